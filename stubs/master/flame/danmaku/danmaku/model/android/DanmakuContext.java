// Stand-in for DanmakuFlameMaster's DanmakuContext: the settings a DanmakuView draws with.
package master.flame.danmaku.danmaku.model.android;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    /** How long an item takes to cross the view, in ms. */
    public long scrollDuration = 4000;
    public int frameUpdateRate = 16;
    public BaseCacheStuffer cacheStuffer = new SimpleTextCacheStuffer();
    public BaseCacheStuffer.Proxy cacheStufferProxy;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    public DanmakuContext setFrameUpdateRate(int frameMillis) {
        frameUpdateRate = Math.max(1, frameMillis);
        return this;
    }

    public DanmakuContext setScrollDuration(long millis) {
        scrollDuration = millis;
        return this;
    }

    public DanmakuContext setCacheStuffer(BaseCacheStuffer stuffer, BaseCacheStuffer.Proxy proxy) {
        cacheStuffer = stuffer;
        cacheStufferProxy = proxy;
        return this;
    }
}
