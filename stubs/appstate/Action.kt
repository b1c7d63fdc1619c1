// Stand-in for Mapbox Navigation drop-in's store Action (ui-app internal, not served).
package appstate

interface Action
