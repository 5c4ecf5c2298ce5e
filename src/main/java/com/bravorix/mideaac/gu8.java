/*
 * Returns hwc's one shared pool on every call, typed only as a plain Executor.
 */
package com.bravorix.mideaac;

import java.util.concurrent.Executor;

/** Hands out the shared background pool as a plain Executor. */
public final class gu8 {
    private gu8() {}

    public static Executor b() {
        return hwc.c();
    }
}
