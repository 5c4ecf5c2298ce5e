// Stand-in for the Play services parcel writer. An object is a mark and its length, then its fields;
// a field is its id, its length, then its value (length 0 for a null written on purpose).
package com.bravorix.mideaac;

import android.os.Parcel;

public final class wt5 {
    /** The int that opens every object. */
    public static final int OBJECT_MARK = 0x0B1EC7;

    private wt5() {}

    /** Opens an object and returns where its fields start. */
    public static int a(Parcel dest) {
        return openField(dest, OBJECT_MARK);
    }

    /** Closes the object opened at start by filling in its length. */
    public static void b(Parcel dest, int start) {
        writeLength(dest, start);
    }

    public static void Y(Parcel dest, int id, String value, boolean writeNull) {
        if (value == null && !writeNull) {
            return;
        }
        int start = openField(dest, id);
        if (value != null) {
            dest.writeString(value);
        }
        writeLength(dest, start);
    }

    public static void Z(Parcel dest, int id, String[] value, boolean writeNull) {
        if (value == null && !writeNull) {
            return;
        }
        int start = openField(dest, id);
        if (value != null) {
            dest.writeStringArray(value);
        }
        writeLength(dest, start);
    }

    /** Writes the int that opens an object or field, and room for its length. */
    private static int openField(Parcel dest, int id) {
        dest.writeInt(id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    /** Writes the bytes since start into the int just before start. */
    private static void writeLength(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }
}
