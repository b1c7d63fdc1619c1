// Stand-in for the Mapbox Maps SDK's com.mapbox.maps.TransitionOptions: a style transition's timing.
package com.mapbox.maps;

/**
 * The SDK's TransitionOptions also takes whether symbol placement transitions are enabled; this
 * stub keeps only duration and delay.
 */
public final class TransitionOptions {
  private final Long duration;
  private final Long delay;

  private TransitionOptions(Builder b) { duration = b.duration; delay = b.delay; }

  public Long getDuration() { return duration; }
  public Long getDelay() { return delay; }

  public static final class Builder {
    private Long duration;
    private Long delay;

    public Builder duration(Long duration) { this.duration = duration; return this; }
    public Builder delay(Long delay) { this.delay = delay; return this; }
    public TransitionOptions build() { return new TransitionOptions(this); }
  }
}
