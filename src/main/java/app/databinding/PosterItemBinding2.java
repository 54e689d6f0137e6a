/*
 * Holds four views of a poster item, already located: an avatar, a marked poster image, a title
 * and the layout that contains them. No bound variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.MarkedImageView;
import com.zalsaro.common.views.RoundImageView;

public abstract class PosterItemBinding2 extends ViewDataBinding {
    // fields
    @NonNull
    public final RoundImageView avatar;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final MarkedImageView poster;
    @NonNull
    public final TextView titleView;

    /**
     * Takes the poster first and the avatar third, unlike the field order, and stores each under
     * its own name.
     */
    public PosterItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MarkedImageView poster
        , ConstraintLayout container
        , RoundImageView avatar
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.container = container;
        this.poster = poster;
        this.titleView = titleView;
    }

}
