// Stand-in for Firebase Remote Config's fetched config container (not served): its A/B testing
// experiments.
package configstore;

import org.json.JSONArray;

public class ConfigResult {
  /**
   * Holds only the experiments; Remote Config's container also holds the configs and fetch time.
   */
  public final JSONArray abtExperiments;

  public ConfigResult(JSONArray abtExperiments) {
    this.abtExperiments = abtExperiments;
  }
}
