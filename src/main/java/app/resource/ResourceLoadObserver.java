/*
 * Callbacks for a resource load: onStart, onProgress and onComplete each name the ResourceRequest
 * they concern.
 */
package app.resource;

import com.mapbox.bindgen.Expected;
import com.mapbox.common.ResourceLoadError;
import com.mapbox.common.ResourceLoadProgress;
import com.mapbox.common.ResourceLoadResult;

import request.ResourceRequest;

public interface ResourceLoadObserver {
    public void onStart(ResourceRequest request);
    public void onProgress(ResourceRequest request, ResourceLoadProgress progress);
    /**
     * The result holds either a ResourceLoadError or a ResourceLoadResult, so implementations must
     * check which side is present.
     */
    public void onComplete(ResourceRequest request, Expected<ResourceLoadError, ResourceLoadResult> result);    
}
