/*
 * Reads the counter at each call rather than once, so every value it yields is the count at that
 * moment.
 */
package com.bravorix.mideaac;

import com.google.common.base.Function;

import java.util.concurrent.atomic.AtomicLong;

/** Reads a counter's current value, for CountingMap.asMap(). */
public final class CounterValueFunction implements Function<AtomicLong, Long> {
    @Override
    public Long apply(AtomicLong counter) {
        return counter.get();
    }
}
