/*
 * Builds a fresh v4b on each b() call from valueProvider's current value, cast to qkb, plus
 * hwc.c().
 */
package com.bravorix.mideaac;

public final class ExecutorBoundProvider implements cfe {
    public final wfe valueProvider;

    public ExecutorBoundProvider(
            wfe valueProvider, wfe executorProvider) {
        this.valueProvider = valueProvider;
    }

    @Override
    public final Object b() {
        return new v4b((qkb) valueProvider.b(), hwc.c());
    }
}
