package app.navigation;

/**
 * Progress along the route, handed to progress listeners (only used as a type).
 */
public final class NavigationProgress {
}
