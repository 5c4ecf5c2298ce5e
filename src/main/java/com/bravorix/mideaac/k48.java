/*
 * Declares one event, f, that receives an isb error and returns nothing.
 */
package com.bravorix.mideaac;

/** Listens for the ad's failure. */
public interface k48 {
    void f(isb error);
}
