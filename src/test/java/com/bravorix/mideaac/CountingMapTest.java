/*
 * Checks CountingMap's arithmetic, its handling of zero counts and its read-only live map view.
 */
package com.bravorix.mideaac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Map;
import org.junit.Test;

public class CountingMapTest {
    @Test
    public void countsKeys() {
        // Traced: a starts at 5 and increment makes 6; getAndDecrement returns 6 and leaves 5, and
        // decrement then gives 4. b goes to 3, then 5. c reads 0 before becoming 1, then getAndSet
        // returns 1 and stores 9, so the sum is 4 + 5 + 9 = 18.
        CountingMap<String> counts = CountingMap.copyOf(Map.of("a", 5L));
        counts.increment("a");
        counts.add("b", 3);
        assertEquals(6, counts.getAndDecrement("a"));
        assertEquals(3, counts.getAndAdd("b", 2));
        assertEquals(0, counts.getAndIncrement("c"));
        assertEquals(1, counts.getAndSet("c", 9));
        assertEquals(4, counts.decrement("a"));

        assertEquals(Map.of("a", 4L, "b", 5L, "c", 9L), counts.asMap());
        assertEquals(18, counts.sum());
        assertEquals(3, counts.size());
        assertTrue(counts.containsKey("b"));
        assertEquals(5, counts.get("b"));
        // A missing key reads as 0, not null.
        assertEquals(0, counts.get("missing"));
        counts.clear();
        assertTrue(counts.isEmpty());
    }

    @Test
    public void zeroCountersArePlaceholders() {
        CountingMap<String> counts = CountingMap.create();
        counts.add("zero", 1);
        // zero now holds 0 but still counts in size, so zero entries stay until they are removed.
        counts.decrement("zero");
        counts.add("kept", 2);
        assertEquals(2, counts.size());
        // removeIfZero is false both for a non-zero key and for an absent one.
        assertFalse(counts.removeIfZero("kept"));
        assertFalse(counts.removeIfZero("missing"));

        // add returns the new value, here 0 + 7.
        assertEquals(7, counts.add("zero", 7));
        counts.getAndAdd("zero", -7);
        assertTrue(counts.removeIfZero("zero"));
        assertFalse(counts.containsKey("zero"));

        // getAndSet with 0 makes another zero entry, and removeZeros drops it along with any
        // others.
        counts.getAndSet("other", 0);
        counts.removeZeros();
        assertEquals(Map.of("kept", 2L), counts.asMap());
    }

    @Test
    public void getAndRemoveReturnsLastValue() {
        CountingMap<String> counts = CountingMap.create();
        counts.add("a", 5);
        assertEquals(5, counts.getAndRemove("a"));
        assertFalse(counts.containsKey("a"));
        // After removal the key is absent, so a second getAndRemove gives 0.
        assertEquals(0, counts.getAndRemove("a"));
    }

    @Test
    public void asMapIsReadOnlyAndShowsCounts() {
        CountingMap<String> counts = CountingMap.create();
        Map<String, Long> view = counts.asMap();
        // The view is taken before the add yet shows a=2, so it reads live counts; writes through
        // it throw.
        counts.add("a", 2);
        assertEquals(Long.valueOf(2), view.get("a"));
        assertThrows(UnsupportedOperationException.class, () -> view.put("a", 1L));
        assertEquals("{a=2}", counts.toString());
    }
}
