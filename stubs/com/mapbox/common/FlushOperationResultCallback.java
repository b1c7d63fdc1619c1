// Stand-in for Mapbox common's com.mapbox.common.FlushOperationResultCallback (not served): told the
// outcome of a flush, an error message or None.
package com.mapbox.common;

import com.mapbox.bindgen.Expected;
import com.mapbox.bindgen.None;

public interface FlushOperationResultCallback {
    void run(Expected<String, None> result);
}
