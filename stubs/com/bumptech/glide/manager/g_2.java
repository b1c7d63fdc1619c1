// Stand-in for a Glide manager interface with one no-argument callback (b).
package com.bumptech.glide.manager;

public interface g_2 {
  void b();
}
