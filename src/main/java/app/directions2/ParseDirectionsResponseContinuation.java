/*
 * Holds the resume state of a suspended parseDirectionsResponse call. When the coroutine resumes,
 * invokeSuspend stores the incoming result here and re-enters parseDirectionsResponse with this
 * object.
 */
package app.directions2;

import com.mapbox.navigation.base.internal.utils.DirectionsResponseUtilsKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

// Continuation state of the suspending parseDirectionsResponse call.
@DebugMetadata(
        c = "com.mapbox.navigation.base.internal.utils.DirectionsResponseUtilsKt",
        f = "DirectionsResponseUtils.kt",
        l = {20},
        m = "parseDirectionsResponse"
)
public final class ParseDirectionsResponseContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public ParseDirectionsResponseContinuation(Continuation<? super ParseDirectionsResponseContinuation> continuation) {
        super((Continuation)continuation);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this continuation as already in use, so the
        // re-entered call resumes from it instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return DirectionsResponseUtilsKt.parseDirectionsResponse(null, null, null, null, this);
    }
}
