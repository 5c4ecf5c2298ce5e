/*
 * Forwards each execute call to delegate; when delegate throws RejectedExecutionException, the
 * exception goes to rejectionHandler.f instead of propagating to the caller.
 */
package com.bravorix.mideaac;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Wraps an Executor, forwarding execute calls and passing any rejection to a handler.
 */
final class RejectionFallbackExecutor implements Executor {
    public final Executor delegate;
    public final xid rejectionHandler;

    public RejectionFallbackExecutor(Executor delegate, xid rejectionHandler) {
        this.delegate = delegate;
        this.rejectionHandler = rejectionHandler;
    }

    @Override
    public final void execute(Runnable command) {
        try {
            delegate.execute(command);
        } catch (RejectedExecutionException e) {
            // Only RejectedExecutionException is caught; any other exception from delegate still
            // reaches the caller.
            rejectionHandler.f(e);
        }
    }
}
