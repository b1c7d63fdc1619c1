package app.render;

/**
 * The surface a render callback is attached to (only used as a type).
 */
public interface RenderTarget {
}
