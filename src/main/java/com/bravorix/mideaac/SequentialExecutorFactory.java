/*
 * Each a() call returns a new Guava sequential executor over gu8.b(), running its tasks one at a
 * time in submission order.
 */
package com.bravorix.mideaac;

import com.google.common.util.concurrent.MoreExecutors;

public final class SequentialExecutorFactory implements gdb {

    @Override
    public final Object a() {
        return MoreExecutors.newSequentialExecutor(gu8.b());
    }

    public SequentialExecutorFactory(ajb dependency) {}
}
