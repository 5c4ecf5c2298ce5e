/*
 * Round-trips HttpRequestParcel through a Robolectric Parcel and checks how the creator handles
 * null arrays, empty arrays and unknown field ids.
 */
package com.bravorix.mideaac;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HttpRequestParcelTest {
    private static HttpRequestParcel readBack(Parcel parcel) {
        // Rewinds first, since writing leaves the position at the end; the parcel is recycled here
        // and must not be used afterwards.
        parcel.setDataPosition(0);
        HttpRequestParcel read = HttpRequestParcel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    private static HttpRequestParcel roundTrip(HttpRequestParcel request) {
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        return readBack(parcel);
    }

    @Test
    public void roundTripKeepsUrlAndHeaders() {
        HttpRequestParcel read = roundTrip(new HttpRequestParcel("https://example.test/a",
                new String[] {"Accept", "X-Id"}, new String[] {"text/plain", "7"}));

        assertEquals("https://example.test/a", read.url);
        assertArrayEquals(new String[] {"Accept", "X-Id"}, read.headerNames);
        assertArrayEquals(new String[] {"text/plain", "7"}, read.headerValues);
    }

    @Test
    public void nullArrayStaysNull() {
        // A null names array stays null and an empty values array stays empty, so the two remain
        // distinct after the trip.
        HttpRequestParcel read = roundTrip(new HttpRequestParcel("u", null, new String[0]));

        assertEquals("u", read.url);
        assertNull(read.headerNames);
        assertArrayEquals(new String[0], read.headerValues);
    }

    @Test
    public void unknownFieldIsSkipped() {
        Parcel parcel = Parcel.obtain();
        // Written by hand: unknown field 9 first, the URL as 1, a null string under 7 (written
        // because the last argument is true), values as 3, and no field 2.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeStringArray(parcel, 9, new String[] {"ignored", "too"}, false);
        SafeParcelWriter.writeString(parcel, 1, "u", false);
        SafeParcelWriter.writeString(parcel, 7, null, true);
        SafeParcelWriter.writeStringArray(parcel, 3, new String[] {"v"}, false);
        // finishObjectHeader stores the total size that validateObjectHeader reads back as the
        // end.
        SafeParcelWriter.finishObjectHeader(parcel, start);

        HttpRequestParcel read = readBack(parcel);

        assertEquals("u", read.url);
        // Field 2 never appears, so headerNames keeps its null start.
        assertNull(read.headerNames);
        assertArrayEquals(new String[] {"v"}, read.headerValues);
    }
}
