// Stand-in for the ads SDK's click signal source: a future that its owner completes or fails.
package com.bravorix.mideaac;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

public final class bc9 {
    public final SettableFuture<String> signal = SettableFuture.create();

    public ListenableFuture<String> a() {
        return signal;
    }
}
