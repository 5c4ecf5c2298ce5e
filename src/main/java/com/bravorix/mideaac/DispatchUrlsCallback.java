/*
 * Finishes a deferred dispatch. However the future ends, the sender's URL builder gets the stored
 * text signal plus the future's result, and the built list goes to the event sender.
 */
package com.bravorix.mideaac;

import com.google.common.util.concurrent.FutureCallback;

/** Sends the sender's dispatch URLs once the timeout future ends, with its result as the signal. */
public final class DispatchUrlsCallback implements FutureCallback<Object> {
    public final AdRequestSender sender;
    public final String textSignal;

    public DispatchUrlsCallback(AdRequestSender sender, String textSignal) {
        this.sender = sender;
        this.textSignal = textSignal;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is cast to String, so the future must yield a String or null;
        // buildUrlsWithDspct() is read now, when the future ends.
        sender.eventSender.a(
                sender.urlBuilder.b(
                        sender.adRequest,
                        sender.adConfig,
                        false,
                        textSignal,
                        (String) result,
                        sender.buildUrlsWithDspct()));
    }

    @Override
    public void onFailure(Throwable t) {
        // A failed future still dispatches, with a null second signal.
        onSuccess(null);
    }
}
