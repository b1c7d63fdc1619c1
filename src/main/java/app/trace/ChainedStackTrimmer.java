/*
 * Caps a stack trace at 1024 frames. Traces of that size or shorter are returned as they are.
 * Longer ones go through the given trimmers in order until one result fits, and
 * MiddleOutStrategy(1024) takes the last result if none fits.
 */
package app.trace;

import com.google.firebase.crashlytics.internal.stacktrace.MiddleOutStrategy;

public final class ChainedStackTrimmer implements StackTraceTrimmer {
    public final StackTraceTrimmer[] trimmers;
    public final MiddleOutStrategy middleOutStrategy = new MiddleOutStrategy(1024);

    public ChainedStackTrimmer(StackTraceTrimmer... trimmers) {
        this.trimmers = trimmers;
    }

    @Override
    public StackTraceElement[] trim(StackTraceElement[] elements) {
        StackTraceElement[] trimmed = elements;
        if(elements.length > 1024) {
            StackTraceTrimmer[] trimmers = this.trimmers;
            // Each trimmer gets the untrimmed trace; stop as soon as a result fits.
            for(int i = 0; i < trimmers.length; ++i) {
                StackTraceTrimmer trimmer = trimmers[i];
                if(trimmed.length <= 1024) {
                    break;
                }
                trimmed = trimmer.trim(elements);
            }
            // For example, with 3000 frames and trimmers returning 1500 and then 1200, the
            // 1200-frame result goes to the middle-out step; with no trimmers at all, the original
            // array does.
            if(trimmed.length > 1024) {
                trimmed = this.middleOutStrategy.getTrimmedStackTrace(trimmed);
            }
        }
        return trimmed;
    }
}
