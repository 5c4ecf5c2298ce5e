package com.bravorix.mideaac;

/** Dispatches a sender's URLs, on the executor it is given to. */
public final class nka implements Runnable {
    public final AdRequestSender sender;

    public nka(AdRequestSender sender) {
        this.sender = sender;
    }

    @Override
    public void run() {
        AdRequestSender.dispatchUrlsFor(sender);
    }
}
