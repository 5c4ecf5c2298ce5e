/*
 * Carries a URL and two string arrays of header names and values through a Parcel as
 * SafeParcelable fields 1 to 3. writeToParcel writes them in id order inside one object header,
 * and reading back goes through the HttpRequestParcelCreator named in the class annotation.
 */
package com.bravorix.mideaac;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

@SafeParcelable.Class(creator = "HttpRequestParcelCreator")
public final class HttpRequestParcel extends AbstractSafeParcelable {
    /**
     * Android looks up this public static CREATOR field to rebuild the object from a Parcel, so it
     * must keep this name and type.
     */
    public static final Parcelable.Creator<HttpRequestParcel> CREATOR = new HttpRequestParcelCreator();

    @SafeParcelable.Field(id = 1)
    public final String url;

    @SafeParcelable.Field(id = 2)
    public final String[] headerNames;

    @SafeParcelable.Field(id = 3)
    public final String[] headerValues;

    public HttpRequestParcel(String url, String[] headerNames, String[] headerValues) {
        this.url = url;
        this.headerNames = headerNames;
        this.headerValues = headerValues;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Ids 1 to 3 written below must match the ids on the annotated fields.
        // SafeParcelWriter.finishObjectHeader closes the block opened here.
        int headerStart = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, url, false);
        SafeParcelWriter.writeStringArray(dest, 2, headerNames, false);
        SafeParcelWriter.writeStringArray(dest, 3, headerValues, false);
        SafeParcelWriter.finishObjectHeader(dest, headerStart);
    }
}
