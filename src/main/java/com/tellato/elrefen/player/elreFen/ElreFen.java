package com.tellato.elrefen.player.elreFen;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import ad.ui.ViewFactoriesKt;
import app.player.MediaPlayer;
import com.zalsaro.common.CommonManager;
import player.VideoPlayer;

/**
 * The player hub: creates the content and ad players (app/player/MediaPlayer), keeps them by id,
 * and says whether the player UI is laid out for a phone or a tablet.
 */
public class ElreFen {

    public enum DeviceType {
        Phone,
        Tablet
    }

    private static ElreFen instance;

    private final Map<String, VideoPlayer> players = new LinkedHashMap<>();

    private VideoPlayer player;

    private VideoPlayer contentPlayer;

    public static synchronized ElreFen getInstance() {
        if (instance == null) {
            instance = ElreFenFactory.INSTANCE.invoke();
        }
        return instance;
    }

    public static DeviceType getDeviceType() {
        return CommonManager.isTablet() ? DeviceType.Tablet : DeviceType.Phone;
    }

    public static DeviceType getDeviceInfo() {
        return getDeviceType();
    }

    /**
     * The shared content player that every ElreFenView plays through, wrapped so that the media's
     * ADMS ad breaks (MediaData.adSources) and its VAST ad (MediaData.vastUrl, the OTT template's)
     * play on their own ad players around the content.
     */
    public VideoPlayer getPlayer() {
        if (player == null) {
            contentPlayer = DeviceUtils.getInstance().createPlayer();
            player = ViewFactoriesKt.createAdController(ViewFactoriesKt.createAdPlayer(contentPlayer));
        }
        return player;
    }

    public boolean hasPlayer(String id) {
        return players.containsKey(id);
    }

    public void removePlayer(String id) {
        VideoPlayer removed = players.remove(id);
        if (removed != null && removed == contentPlayer) {
            player = null;
            contentPlayer = null;
        }
    }

    /**
     * Resets every kept player, so a player that builds a new engine holds the only decoder.
     */
    public void release() {
        for (VideoPlayer p : players.values().toArray(new VideoPlayer[0])) {
            p.reset();
        }
    }

    public void stop() {
        if (player != null) {
            player.stop();
        }
    }

    public static class DeviceUtils {

        private static final DeviceUtils INSTANCE = new DeviceUtils();

        public static DeviceUtils getInstance() {
            return INSTANCE;
        }

        public VideoPlayer createPlayer() {
            String id = UUID.randomUUID().toString();
            MediaPlayer mediaPlayer = new MediaPlayer(CommonManager.getContext(), id);
            ElreFen.getInstance().players.put(id, mediaPlayer);
            return mediaPlayer;
        }
    }
}
