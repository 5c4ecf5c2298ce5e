/*
 * Once the click-signal future ends, the adConfig.c URLs are built with that signal and sent
 * through eventSender.c with a type.
 */
package com.bravorix.mideaac;

import com.google.common.util.concurrent.FutureCallback;

/** Sends the response URLs with the click signal, once the signal future ends. */
public final class ResponseUrlsCallback implements FutureCallback<String> {
    public final AdRequestSender sender;

    public ResponseUrlsCallback(AdRequestSender sender) {
        this.sender = sender;
    }

    @Override
    public void onSuccess(String signal) {
        // The type is 2 while d4f reports the screen interactive and 1 otherwise.
        sender.eventSender.c(
                sender.urlBuilder.b(
                        sender.adRequest, sender.adConfig, false, null, signal, sender.adConfig.c),
                d4f.q().a(sender.context) ? 2 : 1);
    }

    @Override
    public void onFailure(Throwable t) {
        // A failed signal sends anyway, with a null signal.
        onSuccess(null);
    }
}
