/*
 * Declares one event, s(), that takes no data and returns nothing.
 */
package com.bravorix.mideaac;

/** Listens for the ad's last event. */
public interface xva {
    void s();
}
