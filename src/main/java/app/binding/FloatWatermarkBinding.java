/*
 * Declares two image fields for a watermark layout, plus static helpers that inflate
 * R.layout.include_float_watermark without attaching it; inflate uses the default binding
 * component. The concrete instance comes from inflateInternal, which the cast assumes is a
 * FloatWatermarkBinding subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellato.elrefen.R;

public abstract class FloatWatermarkBinding extends ViewDataBinding {

    public final ImageView appLogo;
    public final ImageView limitLogo;

    public FloatWatermarkBinding(Object bindingComponent, View root, int localFieldCount, ImageView appLogo, ImageView limitLogo) {
        super(bindingComponent, root, localFieldCount);
        this.appLogo = appLogo;
        this.limitLogo = limitLogo;
    }

    /**
     * Returns an unattached view tree, so the caller must add getRoot() to a parent.
     */
    public static FloatWatermarkBinding inflate(LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FloatWatermarkBinding inflateWithComponent(LayoutInflater inflater, Object component) {
        return (FloatWatermarkBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_float_watermark, null, false, component);
    }
}
