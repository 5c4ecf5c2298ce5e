/*
 * Keeps one process-wide pool, built when the class loads and wrapped as a
 * ListeningExecutorService so callers can attach callbacks to the futures it returns. The pool is
 * a cached one: it starts threads on demand with no upper bound, reuses idle ones and lets them
 * end after sixty idle seconds.
 */
package com.bravorix.mideaac;

import com.google.common.util.concurrent.ListeningExecutorService;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.Executors;

/** Holds the shared background pool. */
public final class hwc {
    /** Daemon threads, so that the pool never keeps a program from ending. */
    private static final ListeningExecutorService BACKGROUND =
            MoreExecutors.listeningDecorator(
                    Executors.newCachedThreadPool(
                            new ThreadFactoryBuilder()
                                    .setDaemon(true)
                                    .setNameFormat("background-%d")
                                    .build()));

    private hwc() {}

    /** Returns the shared background pool. */
    public static ListeningExecutorService c() {
        // The same instance on every call, so shutting it down stops it for all callers.
        return BACKGROUND;
    }
}
