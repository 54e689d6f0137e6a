/*
 * Declares the four views and the nullable area code entry of an item binding. A subclass passes
 * the views from its slot array and implements setAreaCode, which stores into areaCode and
 * schedules a rebind.
 */
package tablet.mine.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.login.AreaData;

public abstract class AreaCodeItemBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView areaName;

    @Nullable
    public AreaData.PhoneAreaCode areaCode;

    @NonNull
    public final TextView phoneAreaCode;

    @NonNull
    public final ImageView selectedBackground;

    @NonNull
    public final ImageView selectedIcon;

    public AreaCodeItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull TextView areaName, @NonNull TextView phoneAreaCode
        , @NonNull ImageView selectedBackground, @NonNull ImageView selectedIcon
    ) {
        // The local field count is handed straight to ViewDataBinding; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaName = areaName;
        this.phoneAreaCode = phoneAreaCode;
        this.selectedBackground = selectedBackground;
        this.selectedIcon = selectedIcon;
    }

    public abstract void setAreaCode(@Nullable AreaData.PhoneAreaCode areaCode);

}
