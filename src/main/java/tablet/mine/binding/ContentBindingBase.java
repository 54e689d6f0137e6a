/*
 * Declares the shared shape of a data binding for a screen. It holds a title, subtitle and hint
 * text, four text-pair button bindings, a constraint layout and an included toolbar binding, plus
 * one presenter variable of type EditInfoFormData. A concrete subclass supplies every view
 * reference through the constructor and implements setPresenter.
 */
package tablet.mine.binding;

import android.view.View;

import tablet.mine.presenter.EditInfoFormData;

public abstract class ContentBindingBase extends androidx.databinding.ViewDataBinding {

    // views
    public final TextPairBindingBase firstButton;
    public final android.widget.TextView titleView;
    public final TextPairBindingBase secondButton;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.widget.TextView subtitleView;
    public final android.widget.TextView hintView;
    public final TextPairBindingBase thirdButton;
    public final TextPairBindingBase fourthButton;
    public final AccountSettingBinding includedToolbar;
    // variables
    public EditInfoFormData mPresenter;

    /**
     * Passes the binding component, root and observed-field count to ViewDataBinding and stores
     * each view reference as given, with no null checks. A subclass must cast its mapped bindings
     * into exactly this parameter order.
     */
    public ContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount
                                 , TextPairBindingBase firstButton, android.widget.TextView titleView, TextPairBindingBase secondButton, androidx.constraintlayout.widget.ConstraintLayout contentLayout, android.widget.TextView subtitleView, android.widget.TextView hintView, TextPairBindingBase thirdButton, TextPairBindingBase fourthButton, AccountSettingBinding includedToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.titleView = titleView;
        this.secondButton = secondButton;
        this.contentLayout = contentLayout;
        this.subtitleView = subtitleView;
        this.hintView = hintView;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.includedToolbar = includedToolbar;
    }
    /**
     * This base class only holds mPresenter; the subclass decides how assigning it updates the
     * bound views.
     */
    public abstract void setPresenter(EditInfoFormData presenter);
}
