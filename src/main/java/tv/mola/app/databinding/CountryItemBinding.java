// Generated view binding for layout country_item.xml.
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.mola.app.R;

/**
 * Binds the country_item layout's root and three child views. A private constructor limits
 * creation to inflate and bind.
 */
public final class CountryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerCountry;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final ImageView check;

  /**
   * Reached only once all three lookups succeed, so containerCountry, countryName and check are
   * never null.
   */
  private CountryItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerCountry, @NonNull TextView countryName, @NonNull ImageView check) {
    this.rootView = rootView;
    this.containerCountry = containerCountry;
    this.countryName = countryName;
    this.check = check;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent;
    // attachment, if asked for, happens right after. A null parent is passed through here when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.country_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up container_country, country_name and check in that order. The first absent one ends
   * the labelled block and leads to the exception below, so only one missing id is ever reported.
   */
  @NonNull
  public static CountryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_country;
      LinearLayout containerCountry = ViewBindings.findChildViewById(rootView, id);
      if (containerCountry == null) {
        break missingId;
      }

      id = R.id.country_name;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new CountryItemBinding((LinearLayout) rootView, containerCountry, countryName, check);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
