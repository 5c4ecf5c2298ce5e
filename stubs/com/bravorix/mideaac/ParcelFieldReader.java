// Stand-in for the Play services parcel reader: reads what wt5 writes.
package com.bravorix.mideaac;

import android.os.Parcel;

public final class ParcelFieldReader {
    private ParcelFieldReader() {}

    /** Opens an object and returns the position where it ends. */
    public static int openObject(Parcel source) {
        if (source.readInt() != wt5.OBJECT_MARK) {
            throw new IllegalArgumentException("Not an object at " + (source.dataPosition() - 4));
        }
        int length = source.readInt();
        return source.dataPosition() + length;
    }

    /** Reads the next field's id; its value follows. */
    public static int nextFieldId(Parcel source) {
        return source.readInt();
    }

    public static String readString(Parcel source) {
        return source.readInt() == 0 ? null : source.readString();
    }

    public static String[] readStringArray(Parcel source) {
        return source.readInt() == 0 ? null : source.createStringArray();
    }

    public static void skipField(Parcel source) {
        int length = source.readInt();
        source.setDataPosition(source.dataPosition() + length);
    }
}
