// Stand-in for Mapbox common's LocationEngineRequest (Mapbox common is not served here): how often
// and how precisely locations are asked for; equal when all its values are.
package com.mapbox.common.location.compat;

import java.util.Objects;

public final class LocationEngineRequest {
  private final long interval;
  private final int priority;
  private final float displacement;
  private final long maxWaitTime;
  private final long fastestInterval;

  private LocationEngineRequest(Builder b) {
    interval = b.interval;
    priority = b.priority;
    displacement = b.displacement;
    maxWaitTime = b.maxWaitTime;
    fastestInterval = b.fastestInterval;
  }

  public long getInterval() { return interval; }
  public int getPriority() { return priority; }
  public float getDisplacement() { return displacement; }
  public long getMaxWaitTime() { return maxWaitTime; }
  public long getFastestInterval() { return fastestInterval; }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof LocationEngineRequest)) return false;
    LocationEngineRequest r = (LocationEngineRequest) o;
    return interval == r.interval && priority == r.priority && Float.compare(displacement, r.displacement) == 0
        && maxWaitTime == r.maxWaitTime && fastestInterval == r.fastestInterval;
  }

  @Override
  public int hashCode() { return Objects.hash(interval, priority, displacement, maxWaitTime, fastestInterval); }

  public static final class Builder {
    private final long interval;
    private int priority;
    private float displacement;
    private long maxWaitTime;
    private long fastestInterval;

    public Builder(long interval) { this.interval = interval; }

    public Builder setPriority(int priority) { this.priority = priority; return this; }
    public Builder setDisplacement(float displacement) { this.displacement = displacement; return this; }
    public Builder setMaxWaitTime(long maxWaitTime) { this.maxWaitTime = maxWaitTime; return this; }
    public Builder setFastestInterval(long fastestInterval) { this.fastestInterval = fastestInterval; return this; }
    public LocationEngineRequest build() { return new LocationEngineRequest(this); }
  }
}
