/*
 * TimedTask runs its action on every runOnce call and returns -1 each time, so no further run is
 * requested.
 */
package app.task;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class TimedTaskTest {
  @Test
  public void runsItsActionOnEachRunAndAsksForNoRepeat() {
    AtomicInteger runs = new AtomicInteger();
    TimedTask task = new TimedTask(() -> runs.incrementAndGet(), "timed");
    assertEquals(-1L, task.runOnce());
    assertEquals(-1L, task.runOnce());
    assertEquals(2, runs.get());
  }
}
