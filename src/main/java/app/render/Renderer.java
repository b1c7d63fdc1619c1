package app.render;

/**
 * Draws one render item (only used as a type).
 */
public interface Renderer {
}
