package oc;

/**
 * Render data handed to render callbacks (only used as a type).
 */
public final class RenderItem {
}
