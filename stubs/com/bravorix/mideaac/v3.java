// Stand-in for the Play services parcelable base class.
package com.bravorix.mideaac;

import android.os.Parcelable;

public abstract class v3 implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
