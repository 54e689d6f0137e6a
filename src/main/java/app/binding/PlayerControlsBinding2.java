/*
 * Declares typed fields for a player control layout. It covers a SuperRenderView; a
 * ConstraintLayout control root with a back button, guidelines and a shadow; ad related views
 * (countdown, time, skip, a link with its url text, a mute checkbox); a full screen checkbox; and
 * a loading progress bar. The implementing subclass fills every field from its mapped view array,
 * and the constructor only stores the references it is given.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.player.elreFen.renderView.SuperRenderView;

public abstract class PlayerControlsBinding2 extends ViewDataBinding {

    public final LinearLayout adCountdown;
    public final LinearLayout adLink;
    public final CheckBox adMute;
    public final TextView adTime;
    public final View bottomShadow;
    public final ConstraintLayout controlRoot;
    public final CheckBox fullScreen;
    public final Guideline guidelineBottom;
    public final Guideline guidelineTop;
    public final TextView linkUrl;
    public final ProgressBar loadingProgress;
    public final ImageButton playerBack;
    public final SuperRenderView renderView;
    public final TextView skipAd;

    /**
     * Parameters follow field order, not layout order, and the subclass passes bindings[] slots to
     * match. Adding a view means editing both lists together.
     */
    public PlayerControlsBinding2(Object bindingComponent, View root, int localFieldCount, LinearLayout adCountdown, LinearLayout adLink, CheckBox adMute, TextView adTime, View bottomShadow, ConstraintLayout controlRoot, CheckBox fullScreen, Guideline guidelineBottom, Guideline guidelineTop, TextView linkUrl, ProgressBar loadingProgress, ImageButton playerBack, SuperRenderView renderView, TextView skipAd) {
        super(bindingComponent, root, localFieldCount);
        this.adCountdown = adCountdown;
        this.adLink = adLink;
        this.adMute = adMute;
        this.adTime = adTime;
        this.bottomShadow = bottomShadow;
        this.controlRoot = controlRoot;
        this.fullScreen = fullScreen;
        this.guidelineBottom = guidelineBottom;
        this.guidelineTop = guidelineTop;
        this.linkUrl = linkUrl;
        this.loadingProgress = loadingProgress;
        this.playerBack = playerBack;
        this.renderView = renderView;
        this.skipAd = skipAd;
    }
}
