// Stand-in for the Mapbox Maps SDK's ViewAnnotationAnchor: which side of a view sits on its point.
package com.mapbox.maps;

/**
 * The SDK's enum also has the corner anchors TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT and BOTTOM_RIGHT,
 * which this stub lacks.
 */
public enum ViewAnnotationAnchor { CENTER, TOP, BOTTOM, LEFT, RIGHT }
