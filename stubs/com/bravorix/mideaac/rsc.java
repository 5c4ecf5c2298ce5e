// Stand-in for the ads SDK's ad request: only the setting that AdRequestSender reads from it.
package com.bravorix.mideaac;

public final class rsc {
    public final Response b = new Response();

    public static final class Response {
        public final Settings b = new Settings();
    }

    public static final class Settings {
        public boolean h;
    }
}
