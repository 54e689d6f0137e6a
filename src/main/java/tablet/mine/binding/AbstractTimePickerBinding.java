/*
 * Holds the views of a time picker layout: three WheelView columns, a confirm text, a button row
 * and an included top container, plus a mutable activity variable. Subclasses pass the mapped
 * views to the constructor and supply setActivity.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.tablet_mine.timepop.WheelView;

public abstract class AbstractTimePickerBinding extends ViewDataBinding {

    public final WheelView hourWheel;
    public final WheelView minuteWheel;
    public final WheelView periodWheel;
    public final TextView confirmText;
    public final FrameLayout rootFrame;
    /**
     * The only non-final field; it is set through setActivity after construction.
     */
    public Activity activity;
    /**
     * Included-layout binding with its own invalidation and execution, which a subclass must
     * forward.
     */
    public final AccountSettingBinding topContainer;
    public final LinearLayout buttonContainer;

    public AbstractTimePickerBinding(Object bindingComponent, View root, int fieldCount,
            WheelView hourWheel, WheelView minuteWheel, WheelView periodWheel,
            TextView confirmText, FrameLayout rootFrame,
            AccountSettingBinding topContainer, LinearLayout buttonContainer) {
        super(bindingComponent, root, fieldCount);
        this.hourWheel = hourWheel;
        this.minuteWheel = minuteWheel;
        this.periodWheel = periodWheel;
        this.confirmText = confirmText;
        this.rootFrame = rootFrame;
        this.topContainer = topContainer;
        this.buttonContainer = buttonContainer;
    }

    public abstract void setActivity(Activity activity);

}
