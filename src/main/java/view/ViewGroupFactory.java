/*
 * ViewFactory fixed to ViewGroup, adding no methods of its own.
 */
package view;

import android.view.ViewGroup;

public interface ViewGroupFactory extends ViewFactory<ViewGroup> {
}
