// Stand-in for the R8-renamed class i90 of play-services-ads (not served), which holds kotlinx-coroutines' internal Symbol: a named marker object.
package com.google.android.gms.internal.ads;

public final class i90 {
    public final String symbol;

    public i90(String symbol, int kind) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
