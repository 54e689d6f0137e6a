// Stand-in for DanmakuFlameMaster's DanmakuFactory: makes new danmaku items.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class DanmakuFactory {
    /** A new item of the given type (only right-to-left scrolling is drawn), or null for another type. */
    public BaseDanmaku createDanmaku(int type, DanmakuContext context) {
        if (type != BaseDanmaku.TYPE_SCROLL_RL) return null;
        BaseDanmaku danmaku = new BaseDanmaku();
        danmaku.type = type;
        return danmaku;
    }
}
