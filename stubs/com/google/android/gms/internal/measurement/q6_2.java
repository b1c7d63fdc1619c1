// Stand-in for the R8-renamed protobuf ByteString shaded into play-services-measurement (not served): k() is the size, f(i) the byte at i.
package com.google.android.gms.internal.measurement;

public final class q6_2 {
    private final byte[] bytes;

    public q6_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int k() {
        return bytes.length;
    }

    public byte f(int index) {
        return bytes[index];
    }
}
