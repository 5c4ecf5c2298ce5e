/*
 * Passes each received value, cast to yu9, to target through S.
 */
package com.bravorix.mideaac;

public final class DelegatingConsumer implements mnb {
    public final tka target;

    public DelegatingConsumer(tka target) {
        this.target = target;
    }

    @Override
    public final void a(Object value) {
        ((yu9) value).S(target);
    }
}
