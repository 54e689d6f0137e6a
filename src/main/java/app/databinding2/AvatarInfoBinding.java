/*
 * Exposes the four views of an avatar row, a RoundedImageView and three TextViews, as final fields
 * filled once by the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AvatarInfoBinding extends ViewDataBinding {
    public final RoundedImageView avatar;
    public final TextView name;
    public final TextView status;
    public final TextView subtitle;

    /**
     * The TextViews arrive in the order name, subtitle, status.
     */
    public AvatarInfoBinding(Object obj, View view, int i, RoundedImageView roundedImageView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.avatar = roundedImageView;
        this.name = textView;
        this.subtitle = textView2;
        this.status = textView3;
    }
}
