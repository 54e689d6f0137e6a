/*
 * Holds one favorite-channel list item's views as final fields and declares setters for its two
 * variables, a channel name and a FavoritesLiveChannel.Content; a subclass supplies the views and
 * implements the setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zalsaro.common.views.GifView;
import com.zalsaro.network.bean.FavoritesLiveChannel;

public abstract class FavoriteChannelItemBaseBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView description;
    @NonNull
    public final GifView playingImg;
    @NonNull
    public final RoundedImageView poster;
    @NonNull
    public final TextView title;
    @NonNull
    public final View view;
    // variables
    public String mChannelName;
    /**
     * Read by the subclass's executeBindings, which shows this content's channel name as the title
     * text.
     */
    public FavoritesLiveChannel.Content mContent;

    /**
     * Takes views that are already located and stores each one in its field; the root view and
     * local field count go straight to ViewDataBinding.
     */
    public FavoriteChannelItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
        , TextView description
        , GifView playingImg
        , RoundedImageView poster
        , TextView title
        , View view
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.description = description;
        this.playingImg = playingImg;
        this.poster = poster;
        this.title = title;
        this.view = view;
    }
    /**
     * Each implementation decides whether a new value triggers a rebind; null is accepted.
     */
    public abstract void setChannelName(@Nullable String ChannelName);
    public abstract void setContent(@Nullable FavoritesLiveChannel.Content Content);
}
