// Stand-in for an ads SDK JSON response converter: f turns the JSON into the response object (R8-renamed, not served).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public interface ez {
  Object f(JSONObject json);
}
