/*
 * Declares one event, v(), that takes no data and returns nothing.
 */
package com.bravorix.mideaac;

/** Listens for the ad's impression. */
public interface hva {
    void v();
}
