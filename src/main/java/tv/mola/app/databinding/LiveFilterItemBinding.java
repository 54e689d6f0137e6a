/*
 * Binds the live_filter_item layout to typed fields: a LinearLayout row holding a check container,
 * a league image, a MaterialCheckBox and a league name label. The one-argument inflate delegates
 * to the three-argument one, and that always ends in bind. bind looks up the four children in a
 * fixed order and stops at the first absent one, so the constructor only ever receives non-null
 * views.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;

import tv.mola.app.R;

public final class LiveFilterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout checkColor;

  @NonNull
  public final ImageView imgLeague;

  @NonNull
  public final MaterialCheckBox isSelected;

  @NonNull
  public final TextView leagueName;

  private LiveFilterItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout checkColor, @NonNull ImageView imgLeague,
      @NonNull MaterialCheckBox isSelected, @NonNull TextView leagueName) {
    this.rootView = rootView;
    this.checkColor = checkColor;
    this.imgLeague = imgLeague;
    this.isSelected = isSelected;
    this.leagueName = leagueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so it only reads layout params from parent; addView does the
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_filter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFilterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, check_color first, so if several ids are absent the
      // exception names the earliest one in this sequence.
      id = R.id.check_color;
      RelativeLayout checkColor = ViewBindings.findChildViewById(rootView, id);
      if (checkColor == null) {
        break missingId;
      }

      id = R.id.img_league;
      ImageView imgLeague = ViewBindings.findChildViewById(rootView, id);
      if (imgLeague == null) {
        break missingId;
      }

      id = R.id.is_selected;
      MaterialCheckBox isSelected = ViewBindings.findChildViewById(rootView, id);
      if (isSelected == null) {
        break missingId;
      }

      id = R.id.league_name;
      TextView leagueName = ViewBindings.findChildViewById(rootView, id);
      if (leagueName == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the given root is another view type.
      return new LiveFilterItemBinding((LinearLayout) rootView, checkColor, imgLeague, isSelected,
          leagueName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
