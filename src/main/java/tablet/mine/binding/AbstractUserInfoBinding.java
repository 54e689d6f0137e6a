package tablet.mine.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the user-info layout's views only. It declares no variable and no abstract setter, so it
 * carries no bound data.
 */
public abstract class AbstractUserInfoBinding extends ViewDataBinding {

    public final TextView titleText;
    public final RoundedImageView avatarImage;
    public final TextView nameText;
    public final LinearLayout infoContainer;
    public final ImageView arrowIcon;
    public final TextView valueText;
    public final NestedScrollView scrollView;
    public final TextView descText;
    /**
     * A Barrier is a constraint helper that positions other views; it draws nothing itself.
     */
    public final Barrier barrier;
    public final TextView labelText;
    public final TextView countText;
    public final ImageView iconImage;
    public final TextView statusText;
    public final TextView subtitleText;
    public final TextView extraText;
    public final TextView detailText;
    public final TextView timeText;
    public final TextView dateText;
    public final ImageView badgeImage;
    public final Button primaryButton;
    public final LinearLayout buttonContainer;
    public final Button secondaryButton;
    public final TextView hintText;
    public final ConstraintLayout rootLayout;

    /**
     * Twenty-four views are passed in a fixed order. Many neighbouring parameters share a type
     * (TextView, ImageView, Button), so a misordered call still compiles but wires the wrong
     * views.
     */
    public AbstractUserInfoBinding(Object bindingComponent, View root, int fieldCount,
            TextView titleText, RoundedImageView avatarImage, TextView nameText,
            LinearLayout infoContainer, ImageView arrowIcon, TextView valueText,
            NestedScrollView scrollView, TextView descText, Barrier barrier,
            TextView labelText, TextView countText, ImageView iconImage,
            TextView statusText, TextView subtitleText, TextView extraText,
            TextView detailText, TextView timeText, TextView dateText,
            ImageView badgeImage, Button primaryButton, LinearLayout buttonContainer,
            Button secondaryButton, TextView hintText, ConstraintLayout rootLayout) {
        super(bindingComponent, root, fieldCount);
        this.titleText = titleText;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.infoContainer = infoContainer;
        this.arrowIcon = arrowIcon;
        this.valueText = valueText;
        this.scrollView = scrollView;
        this.descText = descText;
        this.barrier = barrier;
        this.labelText = labelText;
        this.countText = countText;
        this.iconImage = iconImage;
        this.statusText = statusText;
        this.subtitleText = subtitleText;
        this.extraText = extraText;
        this.detailText = detailText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.badgeImage = badgeImage;
        this.primaryButton = primaryButton;
        this.buttonContainer = buttonContainer;
        this.secondaryButton = secondaryButton;
        this.hintText = hintText;
        this.rootLayout = rootLayout;
    }

}
