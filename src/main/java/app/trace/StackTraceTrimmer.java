/*
 * Strategy that takes an array of stack frames and returns a possibly shorter array.
 */
package app.trace;

public interface StackTraceTrimmer {
    StackTraceElement[] trim(StackTraceElement[] elements);
}
