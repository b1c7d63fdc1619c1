// Stand-in for ExoPlayer's Ac4Util.SyncFrameInfo in the ads SDK (not served).
package com.google.android.gms.internal.ads;

public final class v0_2 {
  public final int sampleRate;
  public final int frameSize;
  public final int sampleCount;

  /**
   * Holds only sample rate, frame size and sample count; ExoPlayer's SyncFrameInfo also carries
   * bitstream version and channel count.
   */
  public v0_2(int sampleRate, int frameSize, int sampleCount) {
    this.sampleRate = sampleRate;
    this.frameSize = frameSize;
    this.sampleCount = sampleCount;
  }
}
