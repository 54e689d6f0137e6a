/*
 * Exposes eleven views of a content-detail layout as public final fields, set once in the
 * constructor after the ViewDataBinding base is built. The views mix widgets, containers and two
 * ConstraintLayout Guidelines. No variables are declared, so a subclass only has to supply the
 * views.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import com.zalsaro.common.views.MarqueeTextView;
import com.zalsaro.common.views.StarBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that ContentInfoBinding binds, in the order its constructor passes them.
 */
public abstract class DetailBaseBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox collectView;
    /**
     * A Guideline is an invisible, zero-size ConstraintLayout helper; the two Guidelines are held
     * here like any other view so their positions can be read or changed.
     */
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineRight;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final StarBar ratingBar;
    @NonNull
    public final LinearLayout ratingContainer;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final MarqueeTextView tvTitle;
    @NonNull
    public final TextView year;
    @NonNull
    public final TextView yearTitle;

    /**
     * The eleven view parameters must come in exactly this order. Several share a type: two
     * Guidelines, two LinearLayouts and two TextViews. A swap among them compiles but binds the
     * wrong view to a field.
     */
    public DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox collectView, Guideline guidelineLeft, Guideline guidelineRight, ConstraintLayout constraintLayout, StarBar ratingBar, LinearLayout ratingContainer, RecyclerView recyclerView, LinearLayout titleLayout, MarqueeTextView tvTitle, TextView year, TextView yearTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collectView = collectView;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.constraintLayout = constraintLayout;
        this.ratingBar = ratingBar;
        this.ratingContainer = ratingContainer;
        this.recyclerView = recyclerView;
        this.titleLayout = titleLayout;
        this.tvTitle = tvTitle;
        this.year = year;
        this.yearTitle = yearTitle;
    }

}
