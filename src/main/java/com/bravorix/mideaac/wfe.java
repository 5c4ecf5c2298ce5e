/*
 * Its single method b() returns an untyped Object, so callers must cast the result.
 */
package com.bravorix.mideaac;

/** Provides a value. */
public interface wfe {
    Object b();
}
