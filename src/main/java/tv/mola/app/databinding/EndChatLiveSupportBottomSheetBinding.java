/*
 * Gives typed access to the end_chat_live_support_bottom_sheet layout: two buttons, two text views
 * and a nested ConstraintLayout under a ConstraintLayout root. Callers get it through inflate,
 * which builds the tree and delegates to bind, or by calling bind on an existing tree. bind
 * returns only when every child is found.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class EndChatLiveSupportBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageVerifTitle;

  /**
   * A nested layout found by id, separate from the root even though both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout dateLayout;

  @NonNull
  public final Button nopeBtn;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Button yesBtn;

  private EndChatLiveSupportBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ageVerifTitle, @NonNull ConstraintLayout dateLayout,
      @NonNull Button nopeBtn, @NonNull TextView textView3, @NonNull Button yesBtn) {
    this.rootView = rootView;
    this.ageVerifTitle = ageVerifTitle;
    this.dateLayout = dateLayout;
    this.nopeBtn = nopeBtn;
    this.textView3 = textView3;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndChatLiveSupportBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EndChatLiveSupportBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout params only; the inflater never attaches, so attaching
    // happens in the branch below and requires a non-null parent.
    View root = inflater.inflate(R.layout.end_chat_live_support_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EndChatLiveSupportBottomSheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null; id then identifies that view for the
    // message below.
    missingId: {
      id = R.id.age_verif_title;
      TextView ageVerifTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageVerifTitle == null) {
        break missingId;
      }

      id = R.id.date_layout;
      ConstraintLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.nope_btn;
      Button nopeBtn = ViewBindings.findChildViewById(rootView, id);
      if (nopeBtn == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.yes_btn;
      Button yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; otherwise ClassCastException is thrown instead
      // of the missing-view error.
      return new EndChatLiveSupportBottomSheetBinding((ConstraintLayout) rootView, ageVerifTitle,
          dateLayout, nopeBtn, textView3, yesBtn);
    }
    // Maps the id to a name such as package:id/yes_btn so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
