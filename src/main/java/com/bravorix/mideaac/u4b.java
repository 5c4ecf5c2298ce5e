/*
 * Declares five events with no data, a() to e(), and p, which carries a yx9 reward and two
 * strings.
 */
package com.bravorix.mideaac;

/** Listens for the ad's lifecycle and its reward. */
public interface u4b {
    void a();

    void b();

    void c();

    void d();

    void e();

    void p(yx9 reward, String state, String zipCode);
}
