package com.bravorix.mideaac;

import com.google.common.util.concurrent.ListeningExecutorService;

public final class ExecutorBoundProvider implements cfe {
    public final wfe qkbProvider;

    public ExecutorBoundProvider(
            wfe qkbProvider, wfe executorProvider) {
        this.qkbProvider = qkbProvider;
    }

    /**
     * Each call builds a new v4b from a fresh provider value and hwc.c().
     */
    @Override
    public final Object b() {
        qkb qkb = (qkb) qkbProvider.b();
        ListeningExecutorService executor = hwc.c();
        v4b instance = new v4b(qkb, executor);
        return instance;
    }
}
