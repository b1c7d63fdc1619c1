// Stand-in for the Mapbox Maps SDK's AnnotationPlugin.createPointAnnotationManager extension.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.maps.plugin.annotation.AnnotationPlugin

/**
 * This stub's extension takes no AnnotationConfig, while the SDK's extension has an optional
 * annotationConfig argument that defaults to null.
 */
fun AnnotationPlugin.createPointAnnotationManager(): PointAnnotationManager = createPointAnnotationManager()
