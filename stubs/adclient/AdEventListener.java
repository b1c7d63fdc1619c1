// Stand-in for an ads SDK internal ad-event listener interface (one no-argument event, K).
package adclient;

public interface AdEventListener {
  void K();
}
