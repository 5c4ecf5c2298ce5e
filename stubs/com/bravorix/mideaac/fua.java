// Stand-in for the ads SDK's own second request: its ad request, its config and two values for its URLs.
package com.bravorix.mideaac;

public final class fua {
    private final rsc request;
    private final fsc config;
    private final Values values;

    public fua(rsc request, fsc config, Values values) {
        this.request = request;
        this.config = config;
        this.values = values;
    }

    public rsc c() {
        return request;
    }

    public fsc b() {
        return config;
    }

    public Values a() {
        return values;
    }

    public static final class Values {
        private final String first;
        private final String second;

        public Values(String first, String second) {
            this.first = first;
            this.second = second;
        }

        public String c() {
            return first;
        }

        public String a() {
            return second;
        }
    }
}
