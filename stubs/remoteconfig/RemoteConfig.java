// Stand-in for Firebase Remote Config's internals (not served): the fetched and the activated
// configs and the A/B testing updater that activation hands the experiments to.
package remoteconfig;

import configstore.ConfigLock;
import experiments.ExperimentException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.json.JSONArray;
import org.json.JSONException;

public class RemoteConfig {
  public final ConfigLock fetchedConfigs = new ConfigLock();
  public final ConfigLock activatedConfigs = new ConfigLock();
  public ExperimentUpdater experimentUpdater;

  public interface ExperimentUpdater {
    void update(List<Map<String, String>> experiments) throws ExperimentException;
  }

  /** Each experiment object becomes a map of its string values. */
  public static List<Map<String, String>> parseExperiments(JSONArray experiments) throws JSONException {
    List<Map<String, String>> result = new ArrayList<>();
    for (int i = 0; i < experiments.length(); i++) {
      org.json.JSONObject experiment = experiments.getJSONObject(i);
      Map<String, String> values = new java.util.HashMap<>();
      for (java.util.Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
        String key = keys.next();
        values.put(key, experiment.getString(key));
      }
      result.add(values);
    }
    return result;
  }
}
