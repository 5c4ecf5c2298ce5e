/*
 * Its single method returns an untyped Object, so callers must cast the result.
 */
package com.bravorix.mideaac;

/** Makes a value. */
public interface gdb {
    Object a();
}
