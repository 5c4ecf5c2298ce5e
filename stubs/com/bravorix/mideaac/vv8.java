// Stand-in for the ads SDK's text signal helper: the view's size as the signal.
package com.bravorix.mideaac;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public final class vv8 {
    /** Returns "WxH" of the view, or null without a view. */
    public String g(Context context, View view, Activity activity) {
        return view == null ? null : view.getWidth() + "x" + view.getHeight();
    }
}
