// Stand-in for an obfuscated class of the analytics SDK internals (play-services-measurement), which no served jar holds:
// a failure inside the event-editing runtime.
package com.google.android.gms.internal.measurement;

public final class EesException extends Exception {
    public EesException(String message) {
        super(message);
    }
}
