// Stand-in for play-services-location's internal binder stub base of the location-task callback (obfuscated);
// there is no location service here to call it over a binder.
package app.location2;

public class TaskHolderBase {
}
