/*
 * Holds one shared set of app-wide objects, all built at construction: an image cache, an event
 * dispatcher and two location request handlers.
 */
package app.state;

import cache.ImageCache;
import app.location2.LocationRequestHandler;
import ue.EventDispatcher;

public final class AppCaches {
    public final ImageCache imageCache = new ImageCache(2);
    public final EventDispatcher eventBus = new EventDispatcher();
    public final LocationRequestHandler tileQueue = new LocationRequestHandler(3);
    public final LocationRequestHandler tileQueueBackup = new LocationRequestHandler(3);
}
