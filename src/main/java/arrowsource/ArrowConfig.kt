package arrowsource

/**
 * Settings of the route-arrow source; no setting is read yet.
 */
class ArrowConfig
