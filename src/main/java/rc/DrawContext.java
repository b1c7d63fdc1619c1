package rc;

/**
 * Drawing state handed to render callbacks (only used as a type).
 */
public final class DrawContext {
}
