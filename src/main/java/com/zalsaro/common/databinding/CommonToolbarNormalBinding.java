package com.zalsaro.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the shared toolbar (common_toolbar_normal): the back button, the title and the
 * purchase-history link (hidden unless a screen shows it).
 */
public abstract class CommonToolbarNormalBinding extends ViewDataBinding {

    public final ImageView back;
    public final TextView title;
    public final ImageView purchaseHistory;

    protected CommonToolbarNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , TextView title
        , ImageView purchaseHistory
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.title = title;
        this.purchaseHistory = purchaseHistory;
    }
}
