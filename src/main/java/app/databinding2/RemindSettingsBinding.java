/*
 * Binding base for a reminder settings screen, exposing a RelativeLayout, two TextViews and two
 * Switch controls as final fields set in the constructor.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RemindSettingsBinding extends ViewDataBinding {
    public final RelativeLayout allowNoticeParent;
    public final TextView currMode;
    public final TextView recordMode;
    public final Switch remindStart;
    public final Switch remindStop;

    /**
     * The TextViews arrive as currMode then recordMode, and the Switches as remindStart then
     * remindStop.
     */
    public RemindSettingsBinding(Object obj, View view, int i, RelativeLayout relativeLayout, TextView textView, TextView textView2, Switch remindStartSwitch, Switch remindStopSwitch) {
        super(obj, view, i);
        this.allowNoticeParent = relativeLayout;
        this.currMode = textView;
        this.recordMode = textView2;
        this.remindStart = remindStartSwitch;
        this.remindStop = remindStopSwitch;
    }
}
