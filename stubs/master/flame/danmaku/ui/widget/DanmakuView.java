// Stand-in for DanmakuFlameMaster's DanmakuView: keeps the danmaku items added to it and draws each one scrolling
// right to left from its time on, by a clock that starts with start() and that the callback may set.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.View;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.model.android.Danmakus;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

public class DanmakuView extends View {
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private final Set<BaseDanmaku> measured = Collections.newSetFromMap(new IdentityHashMap<>());
    private DrawHandler.Callback callback;
    private DanmakuContext config = DanmakuContext.create();
    private Danmakus danmakus = new Danmakus();
    private boolean prepared;
    private boolean started;
    private boolean paused;
    private boolean visible = true;
    private boolean finished;
    private long clockBase;
    private long pausedAt;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        config = context;
        danmakus = parser.getDanmakus();
        prepared = true;
        post(() -> {
            if (prepared && callback != null) callback.prepared();
        });
    }

    public boolean isPrepared() {
        return prepared;
    }

    public boolean isPaused() {
        return paused;
    }

    public void start() {
        start(0);
    }

    public void start(long position) {
        started = true;
        paused = false;
        clockBase = SystemClock.uptimeMillis() - position;
        invalidate();
    }

    public void pause() {
        if (!started || paused) return;
        pausedAt = clock();
        paused = true;
    }

    public void resume() {
        if (!paused) return;
        clockBase = SystemClock.uptimeMillis() - pausedAt;
        paused = false;
        invalidate();
    }

    public void release() {
        started = false;
        prepared = false;
        danmakus.clear();
        measured.clear();
        invalidate();
    }

    public void show() {
        visible = true;
        invalidate();
    }

    public void hide() {
        visible = false;
        invalidate();
    }

    public boolean isShowing() {
        return visible;
    }

    public long getCurrentTime() {
        return timer.currMillisecond;
    }

    public void addDanmaku(BaseDanmaku danmaku) {
        danmakus.addItem(danmaku);
        finished = false;
        invalidate();
    }

    public void removeAllDanmakus() {
        danmakus.clear();
        invalidate();
    }

    private long clock() {
        return paused ? pausedAt : SystemClock.uptimeMillis() - clockBase;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) return;
        timer.update(clock());
        if (callback != null) callback.updateTimer(timer);
        long now = timer.currMillisecond;
        long duration = Math.max(1, config.scrollDuration);
        List<BaseDanmaku> items = danmakus.snapshot();
        boolean pending = false;
        int line = 0;
        for (BaseDanmaku d : items) {
            if (now < d.time) {
                pending = true;
                continue;
            }
            if (!measured.contains(d)) {
                if (config.cacheStufferProxy != null) config.cacheStufferProxy.prepareDrawing(d, false);
                config.cacheStuffer.measure(d, paint, false);
                measured.add(d);
                if (callback != null) callback.danmakuShown(d);
            }
            if (now > d.time + duration) {
                if (measured.remove(d) && config.cacheStufferProxy != null) config.cacheStufferProxy.releaseResource(d);
                continue;
            }
            pending = true;
            if (!visible) continue;
            // Rows are handed out in turn, in the order items are drawn this frame, with no
            // overlap check. Two items in one row can therefore collide, unlike in the library's
            // view, which places each item so that it avoids overlap.
            int lines = Math.max(1, (int) (getHeight() / Math.max(1f, d.paintHeight)));
            float x = getWidth() - (now - d.time) * (getWidth() + d.paintWidth) / duration;
            float y = (line++ % lines) * d.paintHeight;
            config.cacheStuffer.drawDanmaku(d, canvas, x, y, paint);
        }
        if (!pending && !finished) {
            finished = true;
            if (callback != null) callback.drawingFinished();
        }
        if (!paused) postInvalidateDelayed(config.frameUpdateRate);
    }
}
