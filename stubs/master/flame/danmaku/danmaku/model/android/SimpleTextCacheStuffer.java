// Stand-in for DanmakuFlameMaster's SimpleTextCacheStuffer: draws an item as one line of text with its padding.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class SimpleTextCacheStuffer extends BaseCacheStuffer {
    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        paint.setTextSize(danmaku.textSize);
        Paint.FontMetrics m = paint.getFontMetrics();
        String text = danmaku.text == null ? "" : danmaku.text.toString();
        danmaku.paintWidth = paint.measureText(text) + 2 * danmaku.padding;
        danmaku.paintHeight = m.descent - m.ascent + 2 * danmaku.padding;
    }

    public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
    }

    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint) {
        drawBackground(danmaku, canvas, left, top);
        paint.setTextSize(danmaku.textSize);
        paint.setColor(danmaku.textColor);
        if (danmaku.textShadowColor != 0) paint.setShadowLayer(2f, 0f, 0f, danmaku.textShadowColor);
        else paint.clearShadowLayer();
        String text = danmaku.text == null ? "" : danmaku.text.toString();
        // The text is drawn as a single line and borderColor is never used. The library's stuffer
        // can also draw multi-line text and a border.
        canvas.drawText(text, left + danmaku.padding, top + danmaku.padding - paint.getFontMetrics().ascent, paint);
    }
}
