// Stand-in for the ads SDK's device helper: whether the screen is interactive.
package com.bravorix.mideaac;

import android.content.Context;
import android.os.PowerManager;

public final class d4f {
    private static final d4f INSTANCE = new d4f();

    private d4f() {}

    public static d4f q() {
        return INSTANCE;
    }

    public static d4f r() {
        return INSTANCE;
    }

    public boolean a(Context context) {
        PowerManager power = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return power != null && power.isInteractive();
    }
}
