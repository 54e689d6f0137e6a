/*
 * Binding base for a recommendation panel: a close ImageView, a TagFlowLayout, three TextViews
 * (submit, tips, tips2) and a top FrameLayout, all final and set in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class SmartRecommendBinding extends ViewDataBinding {
    public final ImageView close;
    public final TagFlowLayout smartRecommendFlow;
    public final TextView submit;
    public final TextView tips;
    public final TextView tips2;
    public final FrameLayout topView;

    /**
     * The TextView parameters are taken in the order submit, tips, tips2, and topView comes last.
     */
    public SmartRecommendBinding(Object obj, View view, int i, ImageView imageView, TagFlowLayout tagFlowLayout, TextView textView, TextView textView2, TextView textView3, FrameLayout frameLayout) {
        super(obj, view, i);
        this.close = imageView;
        this.smartRecommendFlow = tagFlowLayout;
        this.submit = textView;
        this.tips = textView2;
        this.tips2 = textView3;
        this.topView = frameLayout;
    }
}
