// Generated view binding for layout country_picker.xml.
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import tv.mola.app.R;

/**
 * Binds the country_picker layout, exposing its close image and its RecyclerView. Instances come
 * only from inflate or bind.
 */
public final class CountryPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeCountry;

  @NonNull
  public final RecyclerView listCountry;

  /**
   * Only called by bind after both views were found, so neither field is null.
   */
  private CountryPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeCountry, @NonNull RecyclerView listCountry) {
    this.rootView = rootView;
    this.closeCountry = closeCountry;
    this.listCountry = listCountry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which bind
    // needs. The parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.country_picker, parent, false);
    // A non-null parent is required whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryPickerBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before every lookup so that, on break, it names the view that was
    // missing. For example, it holds list_country when only close_country exists.
    missingId: {
      id = R.id.close_country;
      ImageView closeCountry = ViewBindings.findChildViewById(rootView, id);
      if (closeCountry == null) {
        break missingId;
      }

      id = R.id.list_country;
      RecyclerView listCountry = ViewBindings.findChildViewById(rootView, id);
      if (listCountry == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new CountryPickerBinding((LinearLayout) rootView, closeCountry, listCountry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
