// Stand-in for the ads SDK's switches d, g and h, each off by default.
package com.bravorix.mideaac;

public final class yc9 {
    public static final yc9 d = new yc9();
    public static final yc9 g = new yc9();
    public static final yc9 h = new yc9();

    private volatile boolean on;

    private yc9() {}

    public Boolean e() {
        return on;
    }

    public void set(boolean on) {
        this.on = on;
    }
}
