/*
 * Supplies a stream of list items plus a separate header value stream.
 */
package app.ui2;

import items.ListItem;
import streams.ItemStream;
import streams.ValueStream;

public interface ItemSource {
    ItemStream<ListItem> getItems();
    ValueStream getHeader();

}
