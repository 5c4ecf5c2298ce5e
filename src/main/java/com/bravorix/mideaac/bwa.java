/*
 * Declares one event, x(), that takes no data and returns nothing.
 */
package com.bravorix.mideaac;

/** Listens for the ad's response. */
public interface bwa {
    void x();
}
