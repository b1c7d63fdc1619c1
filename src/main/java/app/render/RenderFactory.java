/*
 * Creates a Renderer for a given RenderItem through create.
 */
package app.render;

import oc.RenderItem;

public interface RenderFactory {
    Renderer create(RenderItem renderItem);
}
