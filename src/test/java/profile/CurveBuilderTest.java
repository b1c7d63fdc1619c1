/*
 * With start and end speeds both 10 the curve has 11 points, the last at curvature 100 and speed
 * 10; with both speeds 0 nothing is added.
 */
package profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class CurveBuilderTest {
  @Test
  public void equalSpeedsRunAtThatSpeedAndZeroSpeedsAddNothing() {
    List<ProfilePoint> steady = CurveBuilder.buildCurve(new ArrayList<>(), 1.0, 10.0, 10.0, 100.0);
    assertEquals(11, steady.size());
    assertEquals(100.0, steady.get(10).curvature, 1e-9);
    assertEquals(10.0, steady.get(10).speed, 1e-9);

    assertTrue(CurveBuilder.buildCurve(new ArrayList<>(), 1.0, 0.0, 0.0, 100.0).isEmpty());
  }
}
