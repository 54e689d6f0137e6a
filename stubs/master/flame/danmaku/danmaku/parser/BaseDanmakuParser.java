// Stand-in for DanmakuFlameMaster's BaseDanmakuParser: supplies a view's first danmaku items.
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.android.Danmakus;

public abstract class BaseDanmakuParser {
    private Danmakus danmakus;

    protected abstract Danmakus parse();

    public Danmakus getDanmakus() {
        if (danmakus == null) {
            danmakus = parse();
            if (danmakus == null) danmakus = new Danmakus();
        }
        return danmakus;
    }
}
