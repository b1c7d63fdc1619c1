// Stand-in for the ads SDK's internal event logger (not served): keeps each logged event's
// bundle and hands it to the callback.
package logging;

import android.content.Context;
import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class EventLogger {
  public final List<Bundle> events = new ArrayList<>();

  public interface Callback {
    void onLogged(Bundle event);
  }

  public static void log(Context context, String packageName, Bundle event, Callback callback) {
    event.putString("package", packageName);
    callback.onLogged(event);
  }
}
