/*
 * Holds the four TextViews of the notice-detail layout: content, date, time and title.
 * NoticeDetailBindingImpl passes them from binding slots 5, 4, 3 and 2, and the constructor stores
 * them unchanged after the ViewDataBinding setup.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NoticeDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentView;
    @NonNull
    public final TextView dateView;
    @NonNull
    public final TextView timeView;
    @NonNull
    public final TextView titleView;

    public NoticeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView contentView
            , TextView dateView
            , TextView timeView
            , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.titleView = titleView;
    }
}
