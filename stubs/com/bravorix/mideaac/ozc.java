// Stand-in for the ads SDK's URL builder: fills each URL's {placeholders} from its arguments.
package com.bravorix.mideaac;

import java.util.ArrayList;
import java.util.List;

public final class ozc {
    public List<String> a(rsc request, fsc config, List<String> urls) {
        return new ArrayList<>(urls);
    }

    public List<String> b(
            rsc request, fsc config, boolean repeat, String ms, String sig, List<String> urls) {
        List<String> filled = fill(urls, "{repeat}", repeat ? "1" : "0");
        filled = fill(filled, "{ms}", ms == null ? "" : ms);
        return fill(filled, "{sig}", sig == null ? "" : sig);
    }

    public List<String> c(fsc config, List<String> urls, yx9 reward) {
        return fill(fill(urls, "{reward_type}", reward.type),
                "{reward_amount}", Integer.toString(reward.amount));
    }

    public static List<String> d(int source, int code, List<String> urls) {
        return fill(fill(urls, "{error_source}", Integer.toString(source)),
                "{error_code}", Integer.toString(code));
    }

    public static List<String> e(List<String> urls, String value) {
        return fill(urls, "{e}", value);
    }

    public static List<String> f(List<String> urls, String value) {
        return fill(urls, "{f}", value);
    }

    private static List<String> fill(List<String> urls, String placeholder, String value) {
        List<String> filled = new ArrayList<>(urls.size());
        for (String url : urls) {
            filled.add(url.replace(placeholder, value));
        }
        return filled;
    }
}
