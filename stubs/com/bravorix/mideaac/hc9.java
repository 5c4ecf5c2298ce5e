// Stand-in for the ads SDK's flag service: the one store of the ta9 flags' values.
package com.bravorix.mideaac;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class hc9 {
    private static final hc9 INSTANCE = new hc9();

    private final Map<ta9, Object> values = new ConcurrentHashMap<>();

    private hc9() {}

    public static hc9 c() {
        return INSTANCE;
    }

    /** Returns the flag's value, or its default when none is set. */
    public Object a(ta9 key) {
        Object value = values.get(key);
        return value == null ? key.defaultValue : value;
    }

    /** Sets the flag's value; null goes back to the default. */
    public void set(ta9 key, Object value) {
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }
}
