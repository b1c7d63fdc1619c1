package request;

/**
 * A resource request as reported to resource-load observers (only used as a type).
 */
public final class ResourceRequest {
}
