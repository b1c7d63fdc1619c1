// Stand-in for Mapbox common's ResourceLoadResult (only used as a type by the project).
package com.mapbox.common;

public final class ResourceLoadResult {
}
