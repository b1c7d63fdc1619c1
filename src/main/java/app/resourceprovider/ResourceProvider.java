package app.resourceprovider;

/**
 * Supertype of resource-provider listeners (declares no members).
 */
public interface ResourceProvider {
}
