// Stand-in for a Mapbox Navigation drop-in UI internal (not served): one item of a list.
package items;

public interface ListItem {}
