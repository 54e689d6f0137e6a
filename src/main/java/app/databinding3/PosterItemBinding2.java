/*
 * Defines typed references for a poster list item that shows both artwork and download status: a
 * selection checkbox, the card and image views of the poster, a cover overlay, episode and title
 * text, and a progress bar with state, percent and detail text. No bindable variables are
 * declared; the constructor stores the twelve views a subclass passes in, root layout included, as
 * final fields, so callers read and update these views directly.
 */
package app.databinding3;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class PosterItemBinding2 extends ViewDataBinding {
    // views
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final FrameLayout coverContainer;
    @NonNull
    public final TextView detailView;
    @NonNull
    public final TextView downloadState;
    @NonNull
    public final TextView episodeCount;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView percentView;
    @NonNull
    public final CardView postParent;
    @NonNull
    public final RoundedImageView poster;
    @NonNull
    public final ImageView posterCover;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView titleView;

    // Raw Bindings
    public PosterItemBinding2(Object bindingComponent, View root, int localFieldCount
        , CheckBox checkbox
        , FrameLayout coverContainer
        , TextView detailView
        , TextView downloadState
        , TextView episodeCount
        , RelativeLayout rootLayout
        , TextView percentView
        , CardView postParent
        , RoundedImageView poster
        , ImageView posterCover
        , ProgressBar progressBar
        , TextView titleView
    ) {
        // The root layout arrives as an ordinary parameter here rather than being kept by the
        // subclass, so rootLayout is reachable through this base type.
        super(bindingComponent, root, localFieldCount);
        this.checkbox = checkbox;
        this.coverContainer = coverContainer;
        this.detailView = detailView;
        this.downloadState = downloadState;
        this.episodeCount = episodeCount;
        this.rootLayout = rootLayout;
        this.percentView = percentView;
        this.postParent = postParent;
        this.poster = poster;
        this.posterCover = posterCover;
        this.progressBar = progressBar;
        this.titleView = titleView;
    }
}
