// Stand-in for the Play services parcel annotations: names a parcelable's creator and its fields' ids.
package com.bravorix.mideaac;

public interface xt5 {
    /** Names the creator class that reads the annotated parcelable. */
    @interface a {
        String creator();
    }

    /** Gives the id that a field is written under. */
    @interface c {
        int id();
    }
}
