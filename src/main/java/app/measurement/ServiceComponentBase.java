/*
 * Gives engine components the service and its AppMeasurementImpl. impl is copied from service.impl
 * once at construction, so a later change to that field isn't seen.
 */
package app.measurement;

/**
 * Base of the engine's components: the engine, and the app container it serves.
 */
public abstract class ServiceComponentBase {
    public final AppMeasurementService appService;
    public final AppMeasurementImpl impl;

    public ServiceComponentBase(AppMeasurementService service) {
        this.appService = service;
        this.impl = service.impl;
    }
}
