/*
 * onAttach is given a RenderTarget; onDraw receives a DrawContext, the items to draw and
 * RenderParams.
 */
package app.render;

import java.util.List;

import oc.RenderItem;
import oc.RenderParams;
import rc.DrawContext;

public interface RenderCallback {
    void onAttach(RenderTarget renderTarget);

    void onDraw(DrawContext drawContext, List<RenderItem> list, RenderParams renderParams);
}
