/*
 * Lets the dispatch run on whichever executor gets this task; with E3 on, nothing is sent until
 * the queued task runs.
 */
package com.bravorix.mideaac;

/** Dispatches a sender's URLs, on the executor it is given to. */
public final class DispatchUrlsTask implements Runnable {
    public final AdRequestSender sender;

    public DispatchUrlsTask(AdRequestSender sender) {
        this.sender = sender;
    }

    @Override
    public void run() {
        AdRequestSender.dispatchUrlsFor(sender);
    }
}
