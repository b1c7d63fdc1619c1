/*
 * Interface that only extends ResourceProvider and adds no members of its own.
 */
package app.resourceprovider;

public interface ResourceProviderListener extends ResourceProvider {}
