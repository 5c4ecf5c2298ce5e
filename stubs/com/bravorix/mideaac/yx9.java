// Stand-in for the ads SDK's reward: its type and amount.
package com.bravorix.mideaac;

public final class yx9 {
    public final String type;
    public final int amount;

    public yx9(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }
}
