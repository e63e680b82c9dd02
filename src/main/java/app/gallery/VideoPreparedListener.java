/*
 * Shared, stateless prepared listener that starts each prepared MediaPlayer and pauses it at once,
 * leaving it paused near its start.
 */
package app.gallery;

import android.media.MediaPlayer;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener
{
    public static final VideoPreparedListener INSTANCE = new VideoPreparedListener();

    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
        mediaPlayer.pause();
    }

    private VideoPreparedListener() {}
}
