// Stand-in for kotlin-stdlib's internal coroutine-from-suspend-function continuation (not usable outside the
// stdlib), in a given context: on its first resume it runs the block with the receiver and hands the block's value to the
// completion, unless the block suspended.
package restricted;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class ContextStartResumable implements Continuation<Object> {
    private final Object receiver;
    private final Continuation<Object> completion;
    private final Function2 block;
    private final CoroutineContext context;

    public ContextStartResumable(Continuation<Object> completion, CoroutineContext context, Function2 block, Object receiver) {
        this.receiver = receiver;
        this.completion = completion;
        this.block = block;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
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
