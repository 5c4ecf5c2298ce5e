package com.bravorix.mideaac;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

/** Shared executors. */
public final class s3a {
    /** Runs each task on the calling thread. */
    public static final Executor f = MoreExecutors.directExecutor();

    private s3a() {}
}
