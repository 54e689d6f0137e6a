/*
 * Holds typed references to the four child views of a device row, so callers reach them without
 * lookups. A concrete subclass passes the views in through the constructor, already cast, and does
 * the rebinding work.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DeviceItemBinding extends ViewDataBinding {

    public final TextView currentDevice;
    public final ImageView delete;
    public final TextView deviceName;
    public final ImageView deviceType;
    /**
     * Parameters follow the alphabetical order of the field names, and subclasses must pass their
     * slots in that same order.
     */
    public DeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView currentDevice
        , ImageView delete
        , TextView deviceName
        , ImageView deviceType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentDevice = currentDevice;
        this.delete = delete;
        this.deviceName = deviceName;
        this.deviceType = deviceType;
    }
}
