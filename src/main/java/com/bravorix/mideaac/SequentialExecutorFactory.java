package com.bravorix.mideaac;

import java.util.concurrent.Executor;

public final class SequentialExecutorFactory implements gdb {

    @Override
    public final Object a() {
        Executor parent = gu8.b();
        return new esb(parent);
    }

    public SequentialExecutorFactory(ajb dependency) {}
}
