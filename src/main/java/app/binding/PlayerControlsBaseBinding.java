/*
 * Holds the eighteen views of a player control panel. They are: close, connect, media list, volume
 * and settings icons; play previous, play state and play next icons; a poster inside a CardView;
 * position and duration texts inside a FrameLayout; the vodSeekBar and timeShiftSeekBar seek bars;
 * a Barrier; a stop label; and a title. A subclass supplies all of them once in its constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBaseBinding extends ViewDataBinding
{

    public final ImageView close;
    public final ImageView connect;
    public final TextView durationTime;
    public final ImageView mediaList;
    public final ImageView playNext;
    public final ImageView playPrevious;
    public final ImageView playState;
    public final TextView positionTime;
    public final ImageView poster;
    /**
     * The card that wraps poster, so it is kept apart from the image itself.
     */
    public final CardView posterCard;
    /**
     * A ConstraintLayout helper that positions other views rather than drawing content of its own.
     */
    public final Barrier seekbarBottom;
    public final ImageView setting;
    public final AppCompatTextView stopPlay;
    /**
     * Parent of positionTime and durationTime, so both can be handled as one unit.
     */
    public final FrameLayout timeLayout;
    /**
     * A separate seek bar from vodSeekBar. Each is its own view with its own state.
     */
    public final SeekBar timeShiftSeekBar;
    public final TextView title;
    public final SeekBar vodSeekBar;
    public final ImageView volume;

    /**
     * Eighteen view arguments in alphabetical field order. A subclass must cast each slot to match
     * this order, not the order of its id table.
     */
    public PlayerControlsBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView close, ImageView connect, TextView durationTime, ImageView mediaList, ImageView playNext, ImageView playPrevious, ImageView playState, TextView positionTime, ImageView poster, CardView posterCard, Barrier seekbarBottom, ImageView setting, AppCompatTextView stopPlay, FrameLayout timeLayout,
                                        SeekBar timeShiftSeekBar, TextView title, SeekBar vodSeekBar, ImageView volume)
    {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.connect = connect;
        this.durationTime = durationTime;
        this.mediaList = mediaList;
        this.playNext = playNext;
        this.playPrevious = playPrevious;
        this.playState = playState;
        this.positionTime = positionTime;
        this.poster = poster;
        this.posterCard = posterCard;
        this.seekbarBottom = seekbarBottom;
        this.setting = setting;
        this.stopPlay = stopPlay;
        this.timeLayout = timeLayout;
        this.timeShiftSeekBar = timeShiftSeekBar;
        this.title = title;
        this.vodSeekBar = vodSeekBar;
        this.volume = volume;
    }
}
