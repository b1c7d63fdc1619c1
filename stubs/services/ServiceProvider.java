// Stand-in for kotlinx-coroutines' service-loaded provider type (R8 rewrote the ServiceLoader lookup to a fixed list).
package services;

public interface ServiceProvider {
}
