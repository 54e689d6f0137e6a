/*
 * Abstract base binding for the feedback screen. It holds final references to the two inputs, the
 * root frame, a text view and the included toolbar child binding, plus the activity that
 * subclasses set through setActivity.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FeedbackBindingBase extends ViewDataBinding {
    public final EditText feedbackContactEmail;
    public final EditText feedbackDetail;
    public final FrameLayout feedbackFrame;
    public final TextView feedbackTitle;
    public final AccountSettingBinding toolbarItem;
    public Activity activity;

    /**
     * Arguments are assigned by name; FeedbackActivityBinding supplies slots 4, 3, 0, 5, 2 in this
     * order.
     */
    public FeedbackBindingBase(Object obj, View view, int i, EditText feedbackContactEmail, EditText feedbackDetail, FrameLayout feedbackFrame, TextView feedbackTitle, AccountSettingBinding toolbarItem) {
        super(obj, view, i);
        this.feedbackContactEmail = feedbackContactEmail;
        this.feedbackDetail = feedbackDetail;
        this.feedbackFrame = feedbackFrame;
        this.feedbackTitle = feedbackTitle;
        this.toolbarItem = toolbarItem;
    }

    public abstract void setActivity(Activity activity);
}
