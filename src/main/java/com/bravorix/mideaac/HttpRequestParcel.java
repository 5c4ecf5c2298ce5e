package com.bravorix.mideaac;

import android.os.Parcel;
import android.os.Parcelable;

@xt5.a(creator = "HttpRequestParcelCreator")
public final class HttpRequestParcel extends v3 {
    public static final Parcelable.Creator<HttpRequestParcel> CREATOR = new zk9();

    @xt5.c(id = 1)
    public final String url;

    @xt5.c(id = 2)
    public final String[] headerNames;

    @xt5.c(id = 3)
    public final String[] headerValues;

    /**
     * Arrays are stored by reference, not copied.
     */
    public HttpRequestParcel(String url, String[] headerNames, String[] headerValues) {
        this.url = url;
        this.headerNames = headerNames;
        this.headerValues = headerValues;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Ids 1 to 3 written below must match the ids on the annotated fields. wt5.b closes the
        // block opened here.
        int headerStart = wt5.a(dest);
        wt5.Y(dest, 1, url, false);
        wt5.Z(dest, 2, headerNames, false);
        wt5.Z(dest, 3, headerValues, false);
        wt5.b(dest, headerStart);
    }
}
