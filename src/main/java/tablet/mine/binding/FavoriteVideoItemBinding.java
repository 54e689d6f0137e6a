/*
 * Declares the video favorites row binding. Eight views are fixed at construction: two rounded
 * images, a check box, three texts, a play icon and a GifView. One mutable Content field holds the
 * bound item. The field is public, but only setContent, implemented in
 * FavoriteVideoItemBindingImpl, also marks it dirty and schedules a rebind.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FavoriteVideoItemBinding extends ViewDataBinding {

    public com.zalsaro.network.bean.FavoritesData.Content content;
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    public final android.widget.CheckBox checkBox;
    public final TextView durationView;
    public final TextView nickNameView;
    public final android.widget.ImageView playView;
    public final com.zalsaro.common.views.GifView playingImageView; 
    public final com.makeramen.roundedimageview.RoundedImageView posterImage;
    public final TextView titleView;

    /**
     * The views arrive in the alphabetical order of their field names, not in layout slot order.
     * The subclass maps slots to parameters.
     */
    public FavoriteVideoItemBinding(Object bindingComponent, View root, int localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView avatarImage
        , android.widget.CheckBox checkBox
        , TextView durationView
        , TextView nickNameView
        , android.widget.ImageView playView
        , com.zalsaro.common.views.GifView playingImageView
        , com.makeramen.roundedimageview.RoundedImageView posterImage
        , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.checkBox = checkBox;
        this.durationView = durationView;
        this.nickNameView = nickNameView;
        this.playView = playView;
        this.playingImageView = playingImageView;
        this.posterImage = posterImage;
        this.titleView = titleView;
    }
    public abstract void setContent(com.zalsaro.network.bean.FavoritesData.Content content);
}
