package app.directions2;

import androidx.datastore.preferences.protobuf.l1_2;

import coroutines.SuspendContinuation;
import suspending.ContinuationBase;
import suspending.ContinuationMetadata;

// Continuation state of the suspending parseNativeDirectionsAlternative call.
@ContinuationMetadata(
        c = "com.mapbox.navigation.base.internal.utils.DirectionsResponseUtilsKt",
        f = "DirectionsResponseUtils.kt",
        l = {47},
        m = "parseNativeDirectionsAlternative"
)
public final class ParseNativeAlternativeContinuation extends ContinuationBase {

    public int label;
    public Object result;

    // Keeps label and result between suspensions of parseNativeDirectionsAlternative. The caller's
    // continuation goes to the base class.
    public ParseNativeAlternativeContinuation(SuspendContinuation<? super ParseNativeAlternativeContinuation> continuation) {
        super((SuspendContinuation)continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set, and its lower bits carry over. The call is then
        // re-entered with null arguments and this continuation.
        this.label |= Integer.MIN_VALUE;
        return l1_2.o(null, null, this);
    }
}
