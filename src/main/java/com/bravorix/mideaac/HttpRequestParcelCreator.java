/*
 * Rebuilds an HttpRequestParcel in SafeParcel form. The object header gives the end position, and
 * each field header until then is routed by id: 1 to the URL, 2 to header names and 3 to header
 * values.
 */
package com.bravorix.mideaac;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads an HttpRequestParcel back from the fields that writeToParcel wrote, by id. */
public final class HttpRequestParcelCreator implements Parcelable.Creator<HttpRequestParcel> {
    @Override
    public HttpRequestParcel createFromParcel(Parcel source) {
        int end = SafeParcelReader.validateObjectHeader(source);
        String url = null;
        String[] headerNames = null;
        String[] headerValues = null;
        // Fields may arrive in any order, and an id that never appears leaves its value null, as
        // with the absent field 2 in the tests.
        while (source.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(source);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    url = SafeParcelReader.createString(source, header);
                    break;
                case 2:
                    headerNames = SafeParcelReader.createStringArray(source, header);
                    break;
                case 3:
                    headerValues = SafeParcelReader.createStringArray(source, header);
                    break;
                default:
                    // Unknown ids, such as 7 and 9 in the tests, are skipped by their stored
                    // length, so later known fields still line up.
                    SafeParcelReader.skipUnknownField(source, header);
            }
        }
        return new HttpRequestParcel(url, headerNames, headerValues);
    }

    @Override
    public HttpRequestParcel[] newArray(int size) {
        return new HttpRequestParcel[size];
    }
}
