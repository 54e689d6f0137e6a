// Stand-in for zhpan's IndicatorView: a row of page marks, the current page's mark drawn in the checked colour and width.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import com.zhpan.indicator.option.IndicatorOptions;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float dp = getResources().getDisplayMetrics().density;
    private IndicatorOptions options = new IndicatorOptions();
    private int pageSize;
    private int currentPosition;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public IndicatorOptions getOptions() {
        return options;
    }

    public void setIndicatorOptions(IndicatorOptions options) {
        this.options = options;
        requestLayout();
        invalidate();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        invalidate();
    }

    private float sliderWidth(boolean checked) {
        float w = checked ? options.getCheckedSliderWidth() : options.getNormalSliderWidth();
        return w > 0 ? w : 6 * dp;
    }

    private float sliderHeight() {
        return options.getSliderHeight() > 0 ? options.getSliderHeight() : Math.min(sliderWidth(false), sliderWidth(true));
    }

    private float rowWidth() {
        return pageSize == 0 ? 0 : sliderWidth(true) + (pageSize - 1) * (sliderWidth(false) + 4 * dp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) rowWidth(), widthMeasureSpec), resolveSize((int) sliderHeight(), heightMeasureSpec));
    }

    /**
     * Every mark is drawn as a rounded rectangle and indicatorStyle is never read, so unlike the
     * library's view the style setting changes nothing here. The gap between marks is also fixed
     * at 4dp.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        float left = (getWidth() - rowWidth()) / 2;
        float top = (getHeight() - sliderHeight()) / 2;
        for (int i = 0; i < pageSize; i++) {
            boolean checked = i == currentPosition;
            paint.setColor(checked ? options.getCheckedSliderColor() : options.getNormalSliderColor());
            rect.set(left, top, left + sliderWidth(checked), top + sliderHeight());
            canvas.drawRoundRect(rect, sliderHeight() / 2, sliderHeight() / 2, paint);
            left += sliderWidth(checked) + 4 * dp;
        }
    }
}
