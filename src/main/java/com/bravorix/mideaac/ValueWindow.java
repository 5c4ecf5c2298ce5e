/*
 * Immutable holder pairing a jza value with two long bounds, startMillis and endMillis, set once
 * in the constructor.
 */
package com.bravorix.mideaac;

public final class ValueWindow {
    public final jza value;

    public final long startMillis;

    public final long endMillis;

    public ValueWindow(jza value, long start, long end) {
        this.value = value;
        startMillis = start;
        endMillis = end;
    }
}
