package com.bravorix.mideaac;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class SequentialExecutorFactory implements gdb {

    @Override
    public final Object a() {
        Executor parent = gu8.b();
        return MoreExecutors.newSequentialExecutor(parent);
    }

    public SequentialExecutorFactory(ajb dependency) {}
}
