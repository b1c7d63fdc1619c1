package app.directions2;

import androidx.datastore.preferences.protobuf.l1_2;

import coroutines.SuspendContinuation;
import suspending.ContinuationBase;
import suspending.ContinuationMetadata;

// Continuation state of the suspending parseDirectionsResponse call.
@ContinuationMetadata(
        c = "com.mapbox.navigation.base.internal.utils.DirectionsResponseUtilsKt",
        f = "DirectionsResponseUtils.kt",
        l = {20},
        m = "parseDirectionsResponse"
)
public final class ParseDirectionsResponseContinuation extends ContinuationBase {

    public int label;
    public Object result;
    // Keeps label and result between suspensions of parseDirectionsResponse. The caller's
    // continuation goes to the base class.
    public ParseDirectionsResponseContinuation(SuspendContinuation<? super ParseDirectionsResponseContinuation> continuation) {
        super((SuspendContinuation)continuation);
    }
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set, and its lower bits carry over. The call is then
        // re-entered with null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return l1_2.n(null, null, null, null, this);
    }
}
