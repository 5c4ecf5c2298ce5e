package com.bravorix.mideaac;

import com.google.common.annotations.Beta;
import com.google.common.annotations.GwtCompatible;
import com.google.common.annotations.J2ktIncompatible;
import com.google.common.base.Preconditions;
import com.google.common.collect.Maps;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import java.io.Serializable;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Keeps a mapping between keys and long counters.
 */
@J2ktIncompatible
@GwtCompatible
public final class CountingMap<K> implements Serializable {

    /**
     * Rule: a zero AtomicLong in the map is a placeholder and is never changed in place. Writers
     * replace it with a new instance. So an instance that reaches zero stays zero.
     */
    public final ConcurrentHashMap<K, AtomicLong> counters;
    /**
     * Built lazily in asMap(). Being transient, it is rebuilt after deserialization.
     */
    public transient Map<K, Long> unmodifiableView;

    public CountingMap(ConcurrentHashMap<K, AtomicLong> counters) {
        this.counters = Preconditions.checkNotNull(counters);
    }

    /** Creates an empty {@code CountingMap} instance. */
    public static <K> CountingMap<K> create() {
        return new CountingMap<>(new ConcurrentHashMap<K, AtomicLong>());
    }

    /**
     * Creates an instance containing counters starting with initial values provided by {@code other}.
     */
    public static <K> CountingMap<K> copyOf(Map<? extends K, ? extends Long> other) {
        CountingMap<K> result = create();
        result.putAll(other);
        return result;
    }

    /** Updates the counter for the given key by adding {@code delta}; Returns the new value. */
    @CanIgnoreReturnValue
    public long add(K key, long delta) {
// Loop until we can successfully update the counter value.
        while (true) {
            // Compare-and-set loop. Any lost race re-reads the current entry.
            AtomicLong atomic = counters.get(key);
            if (atomic == null) {
// Try to initialize the counter to the delta.
                atomic = counters.putIfAbsent(key, new AtomicLong(delta));
                if (atomic == null) {
// Successfully initialized.
                    return delta;
                }
// Another thread beat us to it. Fall through to updating the existing value.
            }

            long oldValue = atomic.get();

            // AtomicLong compares by identity. Installing a new instance means a pending
            // remove(key, old) in getAndRemove cannot drop the new counter.
            if (oldValue == 0) {
// Don't update already zeroed-out values. Zeroed-out values are placeholder
// entries that exist only to prevent concurrent removal and incrementation from conflicting,
// and must not be updated.
// Try to replace the zeroed-out value with a new one.
                if (counters.replace(key, atomic, new AtomicLong(delta))) {
                    return delta;
                }
// Someone else replaced the entry (or perhaps removed it). Start over.
            } else {
// Try to update the existing value.
                long newValue = oldValue + delta;
                // The sum wraps on overflow without error: Long.MAX_VALUE plus 1 gives
                // Long.MIN_VALUE. A result of zero leaves a placeholder that the next write
                // replaces.
                if (atomic.compareAndSet(oldValue, newValue)) {
// Successfully updated the existing value.
                    return newValue;
                }
// Someone else is also updating this value. Try again.
            }
        }
    }

    /**
     * Read-only, and cached after the first call.
     */
    public Map<K, Long> asMap() {
        Map<K, Long> view = unmodifiableView;
        if (view == null) {
            view = Collections.unmodifiableMap(
                    Maps.transformValues(counters, new CounterValueFunction()));
            unmodifiableView = view;
        }
        return view;
    }

    public void clear() {
        counters.clear();
    }

    public boolean containsKey(Object key) {
        return counters.containsKey(key);
    }

    /**
     * Equivalent to {@link #add(Object, long) add}{@code (key, -1L)}; returns new value
     */
    @CanIgnoreReturnValue
    public long decrement(K key) {
        return add(key, -1L);
    }

    /** Returns the current value of the counter for the given key; might be negative or zero. */
    public long get(K key) {
        AtomicLong atomic = counters.get(key);
        // An absent key reads as 0, the same as a zero placeholder.
        return (atomic == null) ? 0L : atomic.get();
    }

    /**
     * Updates the counter for the given key by adding {@code delta}; Returns the previous value.
     */
    @CanIgnoreReturnValue
    public long getAndAdd(K key, long delta) {
// Loop until we can successfully update the counter value.
        while (true) {
            AtomicLong atomic = counters.get(key);
            if (atomic == null) {
// Try to initialize the counter to the delta.
                atomic = counters.putIfAbsent(key, new AtomicLong(delta));
                if (atomic == null) {
// Successfully initialized. Return zero to indicate previous value.
                    return 0L;
                }
// Another thread beat us to it. Fall through to updating the existing value.
            }

            long oldValue = atomic.get();
            if (oldValue == 0) {
// Don't update already zeroed-out values. Zeroed-out values are placeholder
// entries that exist only to prevent concurrent removal and incrementation from conflicting,
// and must not be updated.
// Try to replace the zeroed-out value with a new one.
                if (counters.replace(key, atomic, new AtomicLong(delta))) {
                    // The previous value was the zero placeholder, so 0 is returned.
                    return 0L;
                }
// Someone else replaced the entry (or perhaps removed it). Start over.
            } else {
// Try to update the existing value.
                long newValue = oldValue + delta;
                // Wraps on overflow like add. For example, -1 plus 1 stores 0, which becomes a
                // placeholder.
                if (atomic.compareAndSet(oldValue, newValue)) {
// Successfully updated the existing value.
                    return oldValue;
                }
// Someone else is also updating this value. Try again.
            }
        }
    }

    /** Equivalent to {@link #getAndAdd(Object, long) getAndAdd}{@code (key, -1L)} */
    @CanIgnoreReturnValue
    public long getAndDecrement(K key) {
        return getAndAdd(key, -1L);
    }

    /** Equivalent to {@link #getAndAdd(Object, long) getAndAdd}{@code (key, 1L)} */
    @CanIgnoreReturnValue
    public long getAndIncrement(K key) {
        return getAndAdd(key, 1L);
    }

    /** Equivalent to {@link #add(Object, long) add}{@code (key, 1L)}; returns new value */
    @CanIgnoreReturnValue
    public long increment(K key) {
        return add(key, 1L);
    }

    /**
     * Returns false while zero placeholders remain. Call removeZeros first if those should not
     * count.
     */
    public boolean isEmpty() {
        return counters.isEmpty();
    }

    /** Updates the value associated with the given key to {@code newValue}; Returns the old value. */
    @CanIgnoreReturnValue
    public long getAndSet(K key, long newValue) {
// Loop until we can successfully update the counter value.
        while (true) {
            AtomicLong atomic = counters.get(key);
            if (atomic == null) {
// Try to initialize the counter to the new value.
                atomic = counters.putIfAbsent(key, new AtomicLong(newValue));
                if (atomic == null) {
// Successfully initialized. Return zero to indicate previous value.
                    return 0L;
                }
// Another thread beat us to it. Fall through to updating the existing value.
            }

            long oldValue = atomic.get();
            if (oldValue == 0) {
// Don't update already zeroed-out values. Zeroed-out values are placeholder
// entries that exist only to prevent concurrent removal and incrementation from conflicting,
// and must not be updated.
// Try to replace the zeroed-out value with a new one.
                if (counters.replace(key, atomic, new AtomicLong(newValue))) {
                    return 0L;
                }
// Someone else replaced the entry (or perhaps removed it). Start over.
            } else {
// Try to update the existing value.
                if (atomic.compareAndSet(oldValue, newValue)) {
// Successfully updated the existing value.
                    return oldValue;
                }
// Someone else is also updating this value. Try again.
            }
        }
    }

    public void putAll(Map<? extends K, ? extends Long> values) {
        for (Map.Entry<? extends K, ? extends Long> entry : values.entrySet()) {
            // Each entry overwrites the current count. A null value throws NullPointerException on
            // unboxing.
            getAndSet(entry.getKey(), entry.getValue());
        }
    }

    /** Removes the counter for the given key. Returns the previous value, or zero if not present. */
    @CanIgnoreReturnValue
    public long getAndRemove(K key) {
        AtomicLong oldValue = counters.get(key);
        if (oldValue == null) {
            return 0L; // Not present; return quickly.
        }
// Zero-out the counter, then remove it, so that concurrent calls to add/increment/etc.
// won't see a non-zero value after we read it.
        long result;
        // Zeroes the counter by compare-and-set and keeps the last value read. For example, a
        // count of 5 returns 5 and leaves 0 behind.
        do {
            result = oldValue.get();
        } while (result != 0L && !oldValue.compareAndSet(result, 0L));
        // Removes only if the entry is still this instance. A counter installed meanwhile by add
        // is kept.
        counters.remove(key, oldValue);
        return result;
    }

    /**
     * Removes all counters with zero values.
     */
    public void removeZeros() {
        Iterator<AtomicLong> iterator = counters.values().iterator();
        while (iterator.hasNext()) {
            AtomicLong value = iterator.next();
            // Zero instances are never updated in place, so a zero read here stays zero on that
            // instance.
            if (value != null && value.get() == 0L) {
                iterator.remove();
            }
        }
    }

    /**
     * Conditionally removes exactly zero-valued counters. If the counter at the given key matches
     * {@code 0L} exactly, at the time this method is called, then the counter will be atomically
     * removed, and this method will return {@code true}. In all other cases, including absence of
     * the requested counter, this method will do nothing and will return {@code false}.
     */
    @CanIgnoreReturnValue
    @Beta
    public boolean removeIfZero(K key) {
        AtomicLong atomic = counters.get(key);
        if (atomic == null) {
            return false; // Didn't have a counter to begin with.
        }
        long oldValue = atomic.get();
        if (oldValue != 0L) {
            return false; // Can't remove non-zero counters.
        }

// Our planned update below is zeroing-out the value, which, as a side effect, also
// ensures that concurrent calls to add/increment/etc. will not update it.
        if (oldValue == 0L || atomic.compareAndSet(oldValue, 0L)) {
// Counter is zero, and promised to remain zero, so remove it from the map.
// Even if a concurrent increment attempts to replace this zeroed-out entry, our call
// to remove(...) will successfully remove it anyway.
            counters.remove(key, atomic);
            // The zero instance is dropped only if still mapped. A replacement put in by a
            // concurrent add stays.
            return true;
        }
        return false;
    }

    /** Returns the number of keys. */
    public int size() {
        // Includes zero-valued placeholder entries.
        return counters.size();
    }

    /**
     * Returns a string representation of this counter.
     */
    @Override
    public String toString() {
        return counters.toString();
    }

    /**
     * Returns the sum of all counters in this set.
     */
    public long sum() {
        long sum = 0L;
        for (AtomicLong value : counters.values()) {
            // Iteration is weakly consistent, so concurrent updates may or may not be counted. The
            // total wraps on overflow.
            sum += value.get();
        }
        return sum;
    }
}
