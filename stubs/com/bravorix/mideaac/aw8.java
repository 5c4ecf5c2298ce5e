// Stand-in for the ads SDK's signal provider: hands out the text signal helper.
package com.bravorix.mideaac;

public final class aw8 {
    private final vv8 helper = new vv8();

    public vv8 c() {
        return helper;
    }
}
