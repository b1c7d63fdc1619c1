/*
 * Interface that adds nothing to ResourceLoadObserver; implementers supply its three load
 * callbacks.
 */
package app.resource;

public interface ResourceLoadListener extends ResourceLoadObserver {}
