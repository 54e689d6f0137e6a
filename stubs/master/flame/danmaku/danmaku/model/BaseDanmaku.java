// Stand-in for DanmakuFlameMaster's BaseDanmaku: one danmaku item (text, start time, look, measured size).
package master.flame.danmaku.danmaku.model;

public class BaseDanmaku {
    public static final int TYPE_SCROLL_RL = 1;

    public int type = TYPE_SCROLL_RL;
    public CharSequence text;
    public long time;
    public float textSize;
    public int textColor;
    public int textShadowColor;
    public int borderColor;
    public int padding;
    public byte priority;
    public boolean isLive;
    public float paintWidth;
    public float paintHeight;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
