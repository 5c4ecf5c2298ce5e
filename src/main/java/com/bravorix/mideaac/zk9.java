package com.bravorix.mideaac;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads an HttpRequestParcel back from the fields that writeToParcel wrote, by id. */
public final class zk9 implements Parcelable.Creator<HttpRequestParcel> {
    @Override
    public HttpRequestParcel createFromParcel(Parcel source) {
        int end = ParcelFieldReader.openObject(source);
        String url = null;
        String[] headerNames = null;
        String[] headerValues = null;
        while (source.dataPosition() < end) {
            switch (ParcelFieldReader.nextFieldId(source)) {
                case 1:
                    url = ParcelFieldReader.readString(source);
                    break;
                case 2:
                    headerNames = ParcelFieldReader.readStringArray(source);
                    break;
                case 3:
                    headerValues = ParcelFieldReader.readStringArray(source);
                    break;
                default:
                    ParcelFieldReader.skipField(source);
            }
        }
        return new HttpRequestParcel(url, headerNames, headerValues);
    }

    @Override
    public HttpRequestParcel[] newArray(int size) {
        return new HttpRequestParcel[size];
    }
}
