/*
 * Holds the about screen's views as final fields, filled once by the constructor from the subclass
 * that inflates the layout. It also holds the activity variable, which the subclass's setActivity
 * stores and binds. Callers reach each view through these fields, and reach the included top
 * container through its own binding.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.common.views.LineTextView;

/**
 * Base of the about screen: the contact rows, version, privacy and terms links and the top container.
 */
public abstract class AboutBinding extends ViewDataBinding {
  @NonNull
  public final TextView advertisingContent;

  @NonNull
  public final TextView contactUsContentBy;

  @NonNull
  public final TextView contactUsCustomerAdvertising;

  @NonNull
  public final TextView contactUsCustomerLine;

  @NonNull
  public final TextView contactUsCustomerMembership;

  @NonNull
  public final TextView contactUsCustomerSupport;

  @NonNull
  public final TextView contactUsCustomerWeb;

  @NonNull
  public final TextView contactUsEmail;

  @NonNull
  public final TextView contactUsVersion;

  @NonNull
  public final TextView versionValue;

  @NonNull
  public final TextView customerSupportContent;

  @NonNull
  public final TextView emailContent;

  /**
   * A ConstraintLayout Group, so one visibility change here applies to every view it references.
   */
  @NonNull
  public final Group groupContact;

  @NonNull
  public final TextView lineContent;

  @NonNull
  public final FrameLayout mainLayout;

  @NonNull
  public final TextView membershipContent;

  @NonNull
  public final LineTextView privacy;

  @NonNull
  public final LineTextView termsOfService;

  /**
   * The binding of an included layout rather than a view, so it has its own pending state and
   * variables.
   */
  @NonNull
  public final AccountSettingBinding topContainer;

  @NonNull
  public final LineTextView version;

  /**
   * view1 to view8 are held only as plain View, with no narrower type.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final TextView webContent;

  /**
   * Writing this field directly does not mark the binding dirty; setActivity is the path that can
   * schedule a rebind.
   */
  @Nullable
  public Activity activity;

  /**
   * Takes the views in the same order as the fields. The subclass must pass them in that order:
   * many share the TextView type, so a swap would still compile.
   */
  public AboutBinding(Object bindingComponent, View root, int localFieldCount
      , TextView advertisingContent
      , TextView contactUsContentBy
      , TextView contactUsCustomerAdvertising
      , TextView contactUsCustomerLine
      , TextView contactUsCustomerMembership
      , TextView contactUsCustomerSupport
      , TextView contactUsCustomerWeb
      , TextView contactUsEmail
      , TextView contactUsVersion
      , TextView versionValue
      , TextView customerSupportContent
      , TextView emailContent
      , Group groupContact
      , TextView lineContent
      , FrameLayout mainLayout
      , TextView membershipContent
      , LineTextView privacy
      , LineTextView termsOfService
      , AccountSettingBinding topContainer
      , LineTextView version
      , View view1
      , View view2
      , View view3
      , View view4
      , View view5
      , View view6
      , View view7
      , View view8
      , TextView webContent
  ) {
    // localFieldCount is the number of observable local fields the subclass tracks; it goes
    // straight to ViewDataBinding.
    super(bindingComponent, root, localFieldCount);
    this.advertisingContent = advertisingContent;
    this.contactUsContentBy = contactUsContentBy;
    this.contactUsCustomerAdvertising = contactUsCustomerAdvertising;
    this.contactUsCustomerLine = contactUsCustomerLine;
    this.contactUsCustomerMembership = contactUsCustomerMembership;
    this.contactUsCustomerSupport = contactUsCustomerSupport;
    this.contactUsCustomerWeb = contactUsCustomerWeb;
    this.contactUsEmail = contactUsEmail;
    this.contactUsVersion = contactUsVersion;
    this.versionValue = versionValue;
    this.customerSupportContent = customerSupportContent;
    this.emailContent = emailContent;
    this.groupContact = groupContact;
    this.lineContent = lineContent;
    this.mainLayout = mainLayout;
    this.membershipContent = membershipContent;
    this.privacy = privacy;
    this.termsOfService = termsOfService;
    this.topContainer = topContainer;
    this.version = version;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.webContent = webContent;
  }

  /**
   * Abstract, so the layout's concrete binding decides which bindings the activity drives and when
   * they run again.
   */
  public abstract void setActivity(@Nullable Activity activity);
}
