/*
 * Declares the view holder for a device row. Four views, two texts and two images, are handed in
 * by a subclass constructor and kept in final public fields. The base ViewDataBinding receives the
 * root view and the local field count. No variable setter is declared here, so the views are
 * filled by whoever holds the binding.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceItemBinding extends ViewDataBinding {

    public final TextView currentDeviceView;
    public final android.widget.ImageView deleteView;
    public final TextView deviceNameView;
    public final android.widget.ImageView deviceTypeView;

    public DeviceItemBinding(Object bindingComponent, View root, int localFieldCount
        , TextView currentDeviceView
        , android.widget.ImageView deleteView
        , TextView deviceNameView
        , android.widget.ImageView deviceTypeView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.currentDeviceView = currentDeviceView;
        this.deleteView = deleteView;
        this.deviceNameView = deviceNameView;
        this.deviceTypeView = deviceTypeView;
    }
}
