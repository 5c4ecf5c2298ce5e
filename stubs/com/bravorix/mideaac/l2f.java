// Stand-in for the ads SDK's device readings: the music stream's volume.
package com.bravorix.mideaac;

import android.content.Context;
import android.media.AudioManager;

public final class l2f {
    private l2f() {}

    /** Whether a volume reading can be had. */
    public static boolean b(Context context) {
        return audio(context) != null;
    }

    /** The music stream's volume, as a percentage of its maximum. */
    public static int R(Context context) {
        AudioManager audio = audio(context);
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        return max == 0 ? 0 : audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max;
    }

    private static AudioManager audio(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }
}
