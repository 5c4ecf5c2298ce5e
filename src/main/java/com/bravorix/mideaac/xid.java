/*
 * Declares one callback, f, that receives a Throwable and returns nothing.
 */
package com.bravorix.mideaac;

/** Takes the exception of a task that an executor rejected. */
public interface xid {
    void f(Throwable error);
}
