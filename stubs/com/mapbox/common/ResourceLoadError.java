// Stand-in for Mapbox common's ResourceLoadError (only used as a type by the project).
package com.mapbox.common;

public final class ResourceLoadError {
}
