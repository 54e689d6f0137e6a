/*
 * Declares typed fields for a volume layout with a title, a close image, a volume icon and a
 * SeekBar. The implementing subclass supplies each view from its mapped array.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VolumeBinding2 extends ViewDataBinding {

    public final ImageView close;
    public final SeekBar seekBar;
    public final TextView title;
    public final ImageView volumeIcon;

    public VolumeBinding2(Object bindingComponent, View root, int localFieldCount, ImageView close, SeekBar seekBar, TextView title, ImageView volumeIcon) {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.seekBar = seekBar;
        this.title = title;
        this.volumeIcon = volumeIcon;
    }
}
