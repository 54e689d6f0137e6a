/*
 * Abstract data-binding holder for a list item that shows a rounded cover image, a title, a
 * subtitle, a description, a time and a check box, plus a bindable favorites content entry. The
 * constructor stores the views it is given and forwards the root and local field count to
 * ViewDataBinding. A concrete subclass supplies the view instances from the inflated layout and
 * implements setContent to push the entry into them.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.network.bean.FavoritesData;

public abstract class BaseFavoritesItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    public FavoritesData.Content mContent;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final RoundedImageView coverImage;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView timeView;

    public BaseFavoritesItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleView
            , CheckBox checkBox
            , TextView subtitleView
            , RoundedImageView coverImage
            , LinearLayout itemLayout
            , TextView descriptionView
            , TextView timeView
            ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.checkBox = checkBox;
        this.subtitleView = subtitleView;
        this.coverImage = coverImage;
        this.itemLayout = itemLayout;
        this.descriptionView = descriptionView;
        this.timeView = timeView;
    }

    /**
     * Concrete subclasses decide how the entry, which may be null, is stored and bound.
     */
    public abstract void setContent(@Nullable FavoritesData.Content content);

}
