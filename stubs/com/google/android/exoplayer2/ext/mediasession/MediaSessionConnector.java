// Stand-in for ExoPlayer ext-mediasession 2.14 (not served): the type of the connector between a player and a media
// session; the project only declares a field of it.
package com.google.android.exoplayer2.ext.mediasession;

import android.support.v4.media.session.MediaSessionCompat;

public class MediaSessionConnector {
    public final MediaSessionCompat mediaSession;

    public MediaSessionConnector(MediaSessionCompat mediaSession) {
        this.mediaSession = mediaSession;
    }
}
