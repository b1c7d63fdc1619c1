// Stand-in for kotlin-stdlib's internal coroutine-from-suspend-function continuation (not usable outside the
// stdlib), in the completion's context: on its first resume it runs the block with the receiver and hands the block's value to the
// completion, unless the block suspended.
package restricted;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class SimpleStartResumable implements Continuation<Object> {
    private final Object receiver;
    private final Continuation<Object> completion;
    private final Function2 block;


    public SimpleStartResumable(Object receiver, Continuation<Object> completion, Function2 block) {
        this.receiver = receiver;
        this.completion = completion;
        this.block = block;
    }

    @Override
    public CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object value;
        try {
            ResultKt.throwOnFailure(result);
            value = block.invoke(receiver, completion);
        } catch (Throwable t) {
            completion.resumeWith(ResultKt.createFailure(t));
            return;
        }
        if (value != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            completion.resumeWith(value);
        }
    }
}
