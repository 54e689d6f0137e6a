/*
 * Binding base for a feedback screen: an included common toolbar binding, two EditText inputs and
 * a submit TextView, all fixed at construction.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.databinding.CommonToolbarNormalBinding;

public abstract class FeedbackBinding extends ViewDataBinding {
    public final EditText contactEmail;
    public final EditText feedbackDetail;
    public final CommonToolbarNormalBinding toolbar;
    public final TextView submit;

    /**
     * The first EditText becomes contactEmail and the second feedbackDetail, so callers must pass
     * them in that order.
     */
    public FeedbackBinding(Object obj, View view, int i, CommonToolbarNormalBinding commonToolbarNormalBinding, EditText editText, EditText editText2, TextView textView) {
        super(obj, view, i);
        this.toolbar = commonToolbarNormalBinding;
        this.contactEmail = editText;
        this.feedbackDetail = editText2;
        this.submit = textView;
    }
}
