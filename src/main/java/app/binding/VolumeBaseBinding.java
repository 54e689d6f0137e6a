/*
 * Holds the close icon, SeekBar, title and volumeIcon of a volume panel, set once by a subclass
 * constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class VolumeBaseBinding extends ViewDataBinding
{

    public final ImageView close;
    public final SeekBar seekBar;
    public final TextView title;
    public final ImageView volumeIcon;

    /**
     * The views come in alphabetical field order after the ViewDataBinding arguments.
     */
    public VolumeBaseBinding(Object bindingComponent, View root, int localFieldCount, ImageView close, SeekBar seekBar, TextView title, ImageView volumeIcon)
    {
        super(bindingComponent, root, localFieldCount);
        this.close = close;
        this.seekBar = seekBar;
        this.title = title;
        this.volumeIcon = volumeIcon;
    }
}
