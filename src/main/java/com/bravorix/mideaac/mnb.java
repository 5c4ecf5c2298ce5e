/*
 * Its single method takes an untyped Object, so implementations must cast it.
 */
package com.bravorix.mideaac;

/** Takes a value. */
public interface mnb {
    void a(Object value);
}
