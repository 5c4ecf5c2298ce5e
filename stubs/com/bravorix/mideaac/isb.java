// Stand-in for the ads SDK's error: its code.
package com.bravorix.mideaac;

public final class isb {
    public final int S;

    public isb(int code) {
        S = code;
    }
}
