/*
 * Its single method S receives a tka target and returns nothing.
 */
package com.bravorix.mideaac;

/** Takes its target. */
public interface yu9 {
    void S(tka target);
}
