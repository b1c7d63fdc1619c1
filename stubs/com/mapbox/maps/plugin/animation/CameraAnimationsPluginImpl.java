// Stand-in for the Mapbox Maps SDK's camera animations plugin internals (not served): the
// animators it runs, and the accessor that cancels them.
package com.mapbox.maps.plugin.animation;

import android.animation.Animator;
import java.util.ArrayList;
import java.util.List;

public class CameraAnimationsPluginImpl {
  final List<Animator> animators = new ArrayList<>();

  public void registerAnimator(Animator animator) {
    animators.add(animator);
  }

  /** Cancels every running animator of the plugin. */
  public static void a(CameraAnimationsPluginImpl plugin) {
    for (Animator animator : new ArrayList<>(plugin.animators)) animator.cancel();
    plugin.animators.clear();
  }
}
