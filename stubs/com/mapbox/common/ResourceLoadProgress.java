// Stand-in for Mapbox common's ResourceLoadProgress (only used as a type by the project).
package com.mapbox.common;

public final class ResourceLoadProgress {
}
