// Stand-in for the ads SDK's flag keys, each with its default value; hc9 holds their values.
package com.bravorix.mideaac;

public final class ta9 {
    public static final ta9 B3 = new ta9(false);
    public static final ta9 F3 = new ta9(0);
    public static final ta9 G3 = new ta9(100);
    public static final ta9 E3 = new ta9(false);
    public static final ta9 v0 = new ta9(false);
    public static final ta9 y1 = new ta9(false);
    public static final ta9 w3 = new ta9(false);
    public static final ta9 Z0 = new ta9(1000L);
    public static final ta9 Za = new ta9(false);

    public final Object defaultValue;

    private ta9(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
