// Stand-in for Firebase Remote Config (not served here): a fetch reads the values from the app's
// local settings file, assets/remote_config.json (each key's value, a JSON object or a string, as a string), and activates them.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import org.json.JSONObject;

public class FirebaseRemoteConfig {
  private static final String SETTINGS_FILE = "remote_config.json";
  private static FirebaseRemoteConfig instance;
  private final FirebaseApp app;
  private final Map<String, String> values = new HashMap<>();
  private FirebaseRemoteConfigSettings settings;

  private FirebaseRemoteConfig(FirebaseApp app) {
    this.app = app;
  }

  public static synchronized FirebaseRemoteConfig getInstance() {
    if (instance == null) instance = new FirebaseRemoteConfig(FirebaseApp.getInstance());
    return instance;
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    // These settings are never read, so the minimum fetch interval does not throttle fetch here.
    this.settings = settings;
    return Tasks.forResult(null);
  }

  public Task<Boolean> activate() {
    // Values are visible as soon as fetch stores them; this only reports whether any exist, unlike
    // the library's activate, which is true only when fetched values newly replace the active
    // ones.
    return Tasks.forResult(!values.isEmpty());
  }

  public Task<Void> fetch() {
    try (InputStream in = app.getApplicationContext().getAssets().open(SETTINGS_FILE)) {
      JSONObject json = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
      synchronized (values) {
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
          String key = keys.next();
          values.put(key, json.get(key).toString());
        }
      }
      return Tasks.forResult(null);
    } catch (Exception e) {
      return Tasks.forException(e);
    }
  }

  public String getString(String key) {
    synchronized (values) {
      String value = values.get(key);
      return value == null ? "" : value;
    }
  }
}
