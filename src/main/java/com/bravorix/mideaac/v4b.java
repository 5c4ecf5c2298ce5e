/*
 * Pairs a qkb value with the executor that serves it; both fields are final and set once in the
 * constructor, and neither is checked for null.
 */
package com.bravorix.mideaac;

import com.google.common.util.concurrent.ListeningExecutorService;

/** A value bound to the executor that serves it. */
public final class v4b {
    public final qkb value;
    public final ListeningExecutorService executor;

    public v4b(qkb value, ListeningExecutorService executor) {
        this.value = value;
        this.executor = executor;
    }
}
