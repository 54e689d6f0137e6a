/*
 * Holds a poster item's container, rounded poster image and title as final fields for a subclass
 * to fill in; it declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.RoundImageView;

public abstract class TitledPosterItemBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final RoundImageView poster;
    @NonNull
    public final TextView title;

    /**
     * Views arrive in field order: container, poster, title. The other arguments go to
     * ViewDataBinding.
     */
    public TitledPosterItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout container
        , RoundImageView poster
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.poster = poster;
        this.title = title;
    }
}
