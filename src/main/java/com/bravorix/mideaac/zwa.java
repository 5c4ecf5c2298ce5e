/*
 * Declares one event, r(), that takes no data and returns nothing.
 */
package com.bravorix.mideaac;

/** Listens for the moment the ad's URLs may be dispatched. */
public interface zwa {
    void r();
}
