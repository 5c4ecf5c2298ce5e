/*
 * Re-runs sendAfterDelay with maxAttempts minus one and the same refreshDelay; the layout-wait
 * test shows that once tries run out, the URLs dispatch anyway.
 */
package com.bravorix.mideaac;

/** Checks the view's layout again, with one try fewer left. */
public final class SendAfterDelayTask implements Runnable {
    public final AdRequestSender sender;
    public final int maxAttempts;
    public final int refreshDelay;

    public SendAfterDelayTask(AdRequestSender sender, int maxAttempts, int refreshDelay) {
        this.sender = sender;
        this.maxAttempts = maxAttempts;
        this.refreshDelay = refreshDelay;
    }

    @Override
    public void run() {
        sender.sendAfterDelay(maxAttempts - 1, refreshDelay);
    }
}
