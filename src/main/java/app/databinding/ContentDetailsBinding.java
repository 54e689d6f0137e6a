/*
 * Gives typed, final references to the views of a content details screen that code needs to reach:
 * the player area, description and rating texts, like, favorite, share and comment controls, the
 * comment and related-item lists, and the scroll and layout containers. The constructor only
 * stores the views it receives and passes the binding component, root and local field count on to
 * ViewDataBinding. It binds no data and declares no variables, so filling these views is left to
 * the code that holds the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.tellato.elrefen.player.elreFen.ElreFenView;

public abstract class ContentDetailsBinding extends ViewDataBinding {

    /**
     * Typed as the rounded image view rather than plain ImageView, so callers can use its extra
     * methods without a cast.
     */
    @NonNull
    public final RoundedImageView avatar;

    @NonNull
    public final TextView commentCount;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;

    /**
     * A separate list from relatedRecyclerView further down; when attaching adapters, take care to
     * use the intended one of the two.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final TextView commentsTitle;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final ImageView likeIcon;

    /**
     * Declared as TextView, so only TextView methods are reachable through this field, whatever
     * subclass the layout uses.
     */
    @NonNull
    public final TextView commentInput;

    @NonNull
    public final TextView follow;

    @NonNull
    public final ImageView graphicCommentCollect;

    @NonNull
    public final ImageView favoriteIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout graphicCommentEditAll;

    @NonNull
    public final ImageView graphicCommentLike;

    @NonNull
    public final ImageView graphicCommentShare;

    @NonNull
    public final TextView likeCount;

    @NonNull
    public final TextView moreText;

    /**
     * playerFrame is a plain FrameLayout kept next to playerView, the player view itself, so code
     * can reach the container and the player separately.
     */
    @NonNull
    public final FrameLayout playerFrame;

    @NonNull
    public final ElreFenView playerView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView relatedRecyclerView;

    /**
     * Held apart from commentsScroll below; scroll calls must target the intended one of the two.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final NestedScrollView commentsScroll;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    /**
     * Each view argument is marked non-null, but the constructor does no checks and simply stores
     * it, so a null would only surface when the field is used. _localFieldCount goes to the base
     * class, which uses it to size its tracking of observed fields.
     */
    public ContentDetailsBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount, @NonNull RoundedImageView avatar, @NonNull TextView commentCount, @NonNull androidx.constraintlayout.widget.ConstraintLayout contentContainer, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull TextView commentsTitle, @NonNull TextView description, @NonNull TextView ratingText, @NonNull ImageView likeIcon, @NonNull TextView commentInput, @NonNull TextView follow, @NonNull ImageView graphicCommentCollect, @NonNull ImageView favoriteIcon, @NonNull androidx.constraintlayout.widget.ConstraintLayout graphicCommentEditAll, @NonNull ImageView graphicCommentLike, @NonNull ImageView graphicCommentShare, @NonNull TextView likeCount, @NonNull TextView moreText, @NonNull FrameLayout playerFrame, @NonNull ElreFenView playerView, @NonNull androidx.recyclerview.widget.RecyclerView relatedRecyclerView, @NonNull NestedScrollView scrollView, @NonNull NestedScrollView commentsScroll, @NonNull androidx.constraintlayout.widget.ConstraintLayout topLayout, @NonNull androidx.constraintlayout.widget.ConstraintLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
        this.commentCount = commentCount;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
        this.commentsTitle = commentsTitle;
        this.description = description;
        this.ratingText = ratingText;
        this.likeIcon = likeIcon;
        this.commentInput = commentInput;
        this.follow = follow;
        this.graphicCommentCollect = graphicCommentCollect;
        this.favoriteIcon = favoriteIcon;
        this.graphicCommentEditAll = graphicCommentEditAll;
        this.graphicCommentLike = graphicCommentLike;
        this.graphicCommentShare = graphicCommentShare;
        this.likeCount = likeCount;
        this.moreText = moreText;
        this.playerFrame = playerFrame;
        this.playerView = playerView;
        this.relatedRecyclerView = relatedRecyclerView;
        this.scrollView = scrollView;
        this.commentsScroll = commentsScroll;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }

}
