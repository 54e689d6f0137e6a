/*
 * Holds view references for a detail screen built around an ElreFenView player. It also holds a
 * header, scrolling sub-content, two lists, follow, like and share images, and several text
 * labels. No data variables are declared: a subclass locates the twenty views and passes them in
 * through the constructor, and the final fields fix them for the binding's lifetime. Only author
 * and icon are nullable.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellato.elrefen.player.elreFen.ElreFenView;

public abstract class ElreFenDetailBaseBinding extends ViewDataBinding {



    @NonNull
    public final RoundedImageView coverImage;

    /**
     * Nullable, so this text view may be missing from the inflated layout; check it before setting
     * text.
     */
    @Nullable
    public final TextView author;

    @NonNull
    public final TextView count;

    @NonNull
    public final LinearLayout date;

    @NonNull
    public final ImageView follow;

    @Nullable
    public final ImageView icon;

    @NonNull
    public final TextView description;

    @NonNull
    public final LinearLayout info;

    /**
     * One of two RecyclerView fields, the other being recyclerView, so callers must pick the
     * intended list by name.
     */
    @NonNull
    public final RecyclerView mRvRelatedPlayer;

    @NonNull
    public final TextView followText;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView like;

    @NonNull
    public final TextView labelView;

    /**
     * Non-null, so every layout this binding serves is expected to contain the player view.
     */
    @NonNull
    public final ElreFenView playerView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final FrameLayout header;

    @NonNull
    public final NestedScrollView subContent;

    @NonNull
    public final ImageView share;

    @NonNull
    public final TextView captionView;

    /**
     * Twenty views arrive in a fixed parameter order. Many neighbours share a type (TextView,
     * ImageView, RecyclerView), so a swapped argument compiles and quietly binds the wrong view.
     */
    public ElreFenDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RoundedImageView coverImage, TextView author, TextView count, LinearLayout date,
        ImageView follow, ImageView icon, TextView description, LinearLayout info,
        RecyclerView mRvRelatedPlayer, TextView followText, TextView subtitleView, TextView titleView,
        ImageView like, TextView labelView, ElreFenView playerView, RecyclerView recyclerView,
        FrameLayout header, NestedScrollView subContent, ImageView share, TextView captionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.author = author;
        this.count = count;
        this.date = date;
        this.follow = follow;
        this.icon = icon;
        this.description = description;
        this.info = info;
        this.mRvRelatedPlayer = mRvRelatedPlayer;
        this.followText = followText;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.like = like;
        this.labelView = labelView;
        this.playerView = playerView;
        this.recyclerView = recyclerView;
        this.header = header;
        this.subContent = subContent;
        this.share = share;
        this.captionView = captionView;
    }




}
