/*
 * Holds the five view references of the tips grid layout, a grid view and four text views, set
 * once by the constructor.
 */
package tablet.mine.binding;

import android.view.View;

public abstract class TipsGridBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final android.widget.GridView gridView;
    public final android.widget.TextView tipsView;
    public final android.widget.TextView tips2View;
    public final android.widget.TextView skipView;
    public final android.widget.TextView submitView;

    /**
     * The parameter order (grid, skip, submit, tips, tips2) differs from the field order. Each
     * value is stored by name, so the subclass must follow this parameter order.
     */
    public TipsGridBindingBase(Object _bindingComponent, View _root, int _localFieldCount
                                  , android.widget.GridView gridView, android.widget.TextView skipView, android.widget.TextView submitView, android.widget.TextView tipsView, android.widget.TextView tips2View) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gridView = gridView;
        this.tipsView = tipsView;
        this.tips2View = tips2View;
        this.skipView = skipView;
        this.submitView = submitView;
    }
}
