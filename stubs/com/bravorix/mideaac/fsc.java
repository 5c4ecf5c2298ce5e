// Stand-in for the ads SDK's ad config: its format and its tracking URL lists.
package com.bravorix.mideaac;

import java.util.ArrayList;
import java.util.List;

public final class fsc {
    /** The ad format. */
    public int b;
    public List<String> c = new ArrayList<>();
    public List<String> d = new ArrayList<>();
    public List<String> f = new ArrayList<>();
    public List<String> g = new ArrayList<>();
    public List<String> h = new ArrayList<>();
    public List<String> i = new ArrayList<>();
    public List<String> m = new ArrayList<>();
    public List<String> o = new ArrayList<>();
    public List<String> u0 = new ArrayList<>();
}
