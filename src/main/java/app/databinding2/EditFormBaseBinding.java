/*
 * Holds the views of a form with email and phone fields, a header and a submit view, for a
 * concrete binding to fill in. The constructor's parameter order differs from the field order, so
 * subclasses must pass views by parameter position. emailLabel and phoneLabel share a type, as do
 * emailInput and phoneNumber, so swapping either pair still compiles.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class EditFormBaseBinding extends ViewDataBinding {
  @NonNull
  public final EditText emailInput;

  @NonNull
  public final TextView emailLabel;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final TextView phoneLabel;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final TextView submitBtn;

  public EditFormBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout header, EditText emailInput, TextView emailLabel, RelativeLayout phoneLayout,
      TextView phoneLabel, EditText phoneNumber, TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.phoneLabel = phoneLabel;
    this.phoneNumber = phoneNumber;
    this.submitBtn = submitBtn;
    this.header = header;
    this.phoneLayout = phoneLayout;
  }
}
