/*
 * Holds the cast player's views in final public fields, so callers reach each widget by field
 * instead of searching the view tree. A subclass resolves the views, casts each one and passes
 * them to the constructor. The constructor hands the binding component, root and observed-field
 * count to ViewDataBinding, then stores every reference once. Besides plain widgets it keeps
 * mediaListBinding, the binding of an included playlist layout, which CastTabletPlayerBinding
 * registers as contained and forwards its calls to.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AbstractCastTabletPlayerBinding extends ViewDataBinding {

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView connectButton;

    @NonNull
    public final TextView durationText;

    @NonNull
    public final ConstraintLayout leftContainer;

    /**
     * This is a binding object, not a view. Its pending work, invalidation and lifecycle owner are
     * driven by the concrete subclass alongside this binding's own.
     */
    @NonNull
    public final PlaylistBaseBinding mediaListBinding;

    @NonNull
    public final ImageView mediaListButton;

    @NonNull
    public final ImageView playNextButton;

    @NonNull
    public final ImageView playPreviousButton;

    @NonNull
    public final ImageView playStateButton;

    @NonNull
    public final TextView positionText;

    @NonNull
    public final RoundedImageView posterImage;

    @NonNull
    public final Barrier seekbarBottom;

    @NonNull
    public final ImageView settingButton;

    @NonNull
    public final AppCompatTextView stopPlayButton;

    @NonNull
    public final FrameLayout timeLayout;

    @NonNull
    public final SeekBar timeShiftSeekBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final SeekBar vodSeekBar;

    @NonNull
    public final ImageView volumeButton;

    /**
     * Parameter order differs from field order: mediaListBinding comes after posterImage.
     * Arguments are positional, so swapping two adjacent ImageView arguments would still compile
     * but bind the wrong widgets.
     */
    public AbstractCastTabletPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView closeButton, ImageView connectButton, TextView durationText, ConstraintLayout leftContainer,
            ImageView mediaListButton, ImageView playNextButton, ImageView playPreviousButton,
            ImageView playStateButton, TextView positionText, RoundedImageView posterImage,
            PlaylistBaseBinding mediaListBinding, Barrier seekbarBottom, ImageView settingButton,
            AppCompatTextView stopPlayButton, FrameLayout timeLayout, SeekBar timeShiftSeekBar,
            TextView titleText, SeekBar vodSeekBar, ImageView volumeButton) {
        // ViewDataBinding must be built before any field is assigned. _localFieldCount is 1 for
        // the cast player subclass, whose single observed field is the playlist binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.connectButton = connectButton;
        this.durationText = durationText;
        this.leftContainer = leftContainer;
        this.mediaListButton = mediaListButton;
        this.playNextButton = playNextButton;
        this.playPreviousButton = playPreviousButton;
        this.playStateButton = playStateButton;
        this.positionText = positionText;
        this.posterImage = posterImage;
        this.mediaListBinding = mediaListBinding;
        this.seekbarBottom = seekbarBottom;
        this.settingButton = settingButton;
        this.stopPlayButton = stopPlayButton;
        this.timeLayout = timeLayout;
        this.timeShiftSeekBar = timeShiftSeekBar;
        this.titleText = titleText;
        this.vodSeekBar = vodSeekBar;
        this.volumeButton = volumeButton;
    }
}
