// Stand-in for the ads SDK's pinger: records each URL it is asked to send, in order.
package com.bravorix.mideaac;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class otc {
    /** Each URL asked for; those from c() end with their ping type. */
    public final List<String> sent = new CopyOnWriteArrayList<>();

    public void a(List<String> urls) {
        sent.addAll(urls);
    }

    public void c(List<String> urls, int type) {
        for (String url : urls) {
            sent.add(url + " (type " + type + ")");
        }
    }
}
