package com.tellato.elrefen.player.elreFen;

/**
 * What an ElreFenView plays: the play type picks the controller, and time-shift channels give the
 * hours that can be rewound.
 */
public class PlayerConfig {

    public enum PlayType {
        Vod,
        Live,
        LiveEvent,
        TimeShift,
        Catchup,
        ShortVideo,
        TinyVideo
    }

    private PlayType playType = PlayType.Vod;

    private int timeShiftHours;

    public PlayType getPlayType() {
        return playType;
    }

    public void setPlayType(PlayType playType) {
        this.playType = playType;
    }

    public int getTimeShiftHours() {
        return timeShiftHours;
    }

    public void setTimeShift(int hours) {
        this.timeShiftHours = hours;
    }
}
