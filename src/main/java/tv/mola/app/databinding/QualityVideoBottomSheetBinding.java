/*
 * Binds the quality_video_bottom_sheet layout, a ConstraintLayout root holding a RecyclerView and
 * a TextView, to typed fields. inflate creates the tree and passes its root to bind, which checks
 * both ids in order and throws if either one is absent.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class QualityVideoBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView qualityRecyclerView;

  @NonNull
  public final TextView titleQuality;

  private QualityVideoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView qualityRecyclerView, @NonNull TextView titleQuality) {
    this.rootView = rootView;
    this.qualityRecyclerView = qualityRecyclerView;
    this.titleQuality = titleQuality;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QualityVideoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the layout root is returned rather than the parent; the parent,
   * if given, only supplies LayoutParams. Passing attachToParent as true with a null parent throws
   * a NullPointerException.
   */
  @NonNull
  public static QualityVideoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quality_video_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QualityVideoBottomSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // qualityRecyclerView is checked first, so if both children are missing the error names
    // quality_recyclerView. title_quality is reported only when the list view was found.
    missingId: {
      id = R.id.quality_recyclerView;
      RecyclerView qualityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (qualityRecyclerView == null) {
        break missingId;
      }

      id = R.id.title_quality;
      TextView titleQuality = ViewBindings.findChildViewById(rootView, id);
      if (titleQuality == null) {
        break missingId;
      }

      return new QualityVideoBottomSheetBinding((ConstraintLayout) rootView, qualityRecyclerView,
          titleQuality);
    }
    // Converts the integer id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
