/*
 * Holds the views of a dialog-style screen (an agree text, a scrollable area with a web view,
 * close and top images, a title, a root frame and a top container) plus an Activity variable, as a
 * base that a concrete binding extends. The subclass passes every view to the constructor and
 * implements setActivity to store the activity and schedule a rebind.
 */
package app.databinding;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView agree;
    @NonNull
    public final NestedScrollView contentScrollView;
    @NonNull
    public final ImageView dialogClose;
    @NonNull
    public final ImageView topImage;
    @NonNull
    public final TextView dialogTitle;
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final ConstraintLayout topContainer;
    @NonNull
    public final WebView webView;
    /**
     * Stays null until setActivity is called; the subclass in this package reads it only when the
     * close image is clicked.
     */
    public Activity mActivity;

    /**
     * Each view argument is stored in the final field of the same name; bindingComponent, root and
     * localFieldId go unchanged to ViewDataBinding, which sizes its table of observed fields from
     * localFieldId.
     */
    public ActivityDialogBinding(Object bindingComponent, View root, int localFieldId, TextView agree,
        NestedScrollView contentScrollView, ImageView dialogClose, ImageView topImage,
        TextView dialogTitle, FrameLayout rootFrame, ConstraintLayout topContainer,
        WebView webView) {
        super(bindingComponent, root, localFieldId);
        this.agree = agree;
        this.contentScrollView = contentScrollView;
        this.dialogClose = dialogClose;
        this.topImage = topImage;
        this.dialogTitle = dialogTitle;
        this.rootFrame = rootFrame;
        this.topContainer = topContainer;
        this.webView = webView;
    }

    public abstract void setActivity(Activity activity);

}
