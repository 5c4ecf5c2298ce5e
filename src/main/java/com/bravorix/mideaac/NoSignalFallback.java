/*
 * Ignores whatever failed and always yields null, which stands for no signal.
 */
package com.bravorix.mideaac;

import com.google.common.base.Function;

/** Falls back to no signal when the signal future fails. */
public final class NoSignalFallback implements Function<Throwable, String> {
    @Override
    public String apply(Throwable failure) {
        return null;
    }
}
