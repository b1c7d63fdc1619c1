// Stand-in for Mapbox Navigation drop-in's NavigationState (ui-app internal, not served): the screen's stage.
package navstate

enum class NavigationState { FreeDrive, DestinationPreview, RoutePreview, ActiveNavigation, Arrival }
