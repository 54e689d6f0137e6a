/*
 * Binds the game_restriction_bottom_sheet layout to a title TextView, a Button and a second
 * TextView under a ConstraintLayout root. bind resolves the three ids in order. It either builds
 * the binding with all of them or throws, naming the first id not found. The inflate overloads
 * create the tree and pass it to bind.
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

/**
 * A view binding class for the game_restriction_bottom_sheet layout.
 */
public final class GameRestrictionBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ageRestrictTitle;

  @NonNull
  public final Button btnCloseGame;

  @NonNull
  public final TextView textView3;

  private GameRestrictionBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ageRestrictTitle, @NonNull Button btnCloseGame,
      @NonNull TextView textView3) {
    this.rootView = rootView;
    this.ageRestrictTitle = ageRestrictTitle;
    this.btnCloseGame = btnCloseGame;
    this.textView3 = textView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRestrictionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRestrictionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. The view is attached afterwards by
    // addView when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.game_restriction_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRestrictionBottomSheetBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so the error below names the missing one.
    int id;
    missingId: {
      id = R.id.age_restrict_title;
      TextView ageRestrictTitle = ViewBindings.findChildViewById(rootView, id);
      if (ageRestrictTitle == null) {
        break missingId;
      }

      id = R.id.btn_close_game;
      // Like each lookup here, the found view is cast to the declared type, so a view with this id
      // that is not a Button throws ClassCastException instead of the missing-view error.
      Button btnCloseGame = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseGame == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. The constructor stores the views unchanged, so
      // the public fields point at the same objects that sit in the tree returned by getRoot.
      return new GameRestrictionBottomSheetBinding((ConstraintLayout) rootView, ageRestrictTitle,
          btnCloseGame, textView3);
    }
    // If btn_close_game is absent, age_restrict_title was already found, id is
    // R.id.btn_close_game, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
