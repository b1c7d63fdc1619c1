package tasks

/**
 * Marks a source of map-layer data.
 */
interface LayerSource
