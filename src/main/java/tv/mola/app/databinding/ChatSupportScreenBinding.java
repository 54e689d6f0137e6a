/*
 * Holds the root ScrollView of the chat_support_screen layout and thirteen of its child views,
 * among them three text inputs, three input layouts and two warning texts. Either inflate overload
 * inflates the layout and hands the root to bind. bind finds each child by ID in a fixed order and
 * builds the instance only when every lookup succeeded. Callers then read the fields directly, for
 * example to get text from email, name and message or to fill warningMessage.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import tv.mola.app.R;

public final class ChatSupportScreenBinding implements ViewBinding {
  /**
   * Private and typed as ScrollView, so the root is exposed only through getRoot with that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnChatNow;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final TextInputLayout inputEmail;

  @NonNull
  public final TextInputLayout inputText;

  @NonNull
  public final TextInputEditText message;

  @NonNull
  public final TextInputEditText name;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final MaterialTextView warningMessage;

  @NonNull
  public final MaterialTextView warningMessageEmail;

  /**
   * Private so the only path to an instance is bind, after all thirteen children were found; the
   * arguments are stored unchanged.
   */
  private ChatSupportScreenBinding(@NonNull ScrollView rootView, @NonNull Button btnChatNow,
      @NonNull TextInputEditText email, @NonNull TextInputLayout inputEmail,
      @NonNull TextInputLayout inputText, @NonNull TextInputEditText message,
      @NonNull TextInputEditText name, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView textView2, @NonNull TextView txtEmail, @NonNull TextView txtMessage,
      @NonNull TextView txtName, @NonNull MaterialTextView warningMessage,
      @NonNull MaterialTextView warningMessageEmail) {
    this.rootView = rootView;
    this.btnChatNow = btnChatNow;
    this.email = email;
    this.inputEmail = inputEmail;
    this.inputText = inputText;
    this.message = message;
    this.name = name;
    this.textInputLayout = textInputLayout;
    this.textView2 = textView2;
    this.txtEmail = txtEmail;
    this.txtMessage = txtMessage;
    this.txtName = txtName;
    this.warningMessage = warningMessage;
    this.warningMessageEmail = warningMessageEmail;
  }

  /**
   * Gives back the view that bind received, narrowed to ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent; the root's XML layout attributes are not applied, and the
   * caller adds getRoot() to a container itself.
   */
  @NonNull
  public static ChatSupportScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatSupportScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, while
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.chat_support_screen, parent, false);
    // This needs a non-null parent: a true flag with a null parent throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatSupportScreenBinding bind(@NonNull View rootView) {
    // Every child view is required; the first one not found is reported by its resource name.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the failed view. The
    // block is left either by returning an instance or by breaking to the throw below.
    missingId: {
      id = R.id.btn_chat_now;
      // An ID match on a view of another class makes this assignment throw ClassCastException
      // rather than reporting a missing view.
      Button btnChatNow = ViewBindings.findChildViewById(rootView, id);
      if (btnChatNow == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.input_email;
      TextInputLayout inputEmail = ViewBindings.findChildViewById(rootView, id);
      if (inputEmail == null) {
        break missingId;
      }

      id = R.id.input_text;
      TextInputLayout inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.message;
      TextInputEditText message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextInputEditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.warning_message;
      MaterialTextView warningMessage = ViewBindings.findChildViewById(rootView, id);
      if (warningMessage == null) {
        break missingId;
      }

      id = R.id.warning_message_email;
      MaterialTextView warningMessageEmail = ViewBindings.findChildViewById(rootView, id);
      if (warningMessageEmail == null) {
        break missingId;
      }

      // Runs only after all thirteen checks pass; a root that is not a ScrollView throws
      // ClassCastException here.
      return new ChatSupportScreenBinding((ScrollView) rootView, btnChatNow, email, inputEmail,
          inputText, message, name, textInputLayout, textView2, txtEmail, txtMessage, txtName,
          warningMessage, warningMessageEmail);
    }
    // Example: if warning_message_email is the missing view, the twelve earlier lookups pass, id
    // stays R.id.warning_message_email, and the message ends with its full
    // package:id/warning_message_email style resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
