/*
 * Holds the views of the playlist_box_normal layout: two header-area TextViews, a RecyclerView, a
 * RelativeLayout and a further TextView. An instance comes only from bind, called directly or
 * after inflate. bind checks each child id in order and throws a NullPointerException naming the
 * first one that is missing. landscapePictureBox is the root view itself rather than a child, so
 * it and getRoot return the same ConstraintLayout.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class PlaylistBoxNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView boxText;

  @NonNull
  public final RecyclerView cardList;

  @NonNull
  public final TextView descText;

  /**
   * Same object as rootView, because bind sets both from the single root view.
   */
  @NonNull
  public final ConstraintLayout landscapePictureBox;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TextView viewAllButton;

  private PlaylistBoxNormalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView boxText,
      @NonNull RecyclerView cardList, @NonNull TextView descText,
      @NonNull ConstraintLayout landscapePictureBox, @NonNull RelativeLayout rlHeader,
      @NonNull TextView viewAllButton) {
    this.rootView = rootView;
    this.boxText = boxText;
    this.cardList = cardList;
    this.descText = descText;
    this.landscapePictureBox = landscapePictureBox;
    this.rlHeader = rlHeader;
    this.viewAllButton = viewAllButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlaylistBoxNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes produce no layout params until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlaylistBoxNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value for bind. parent must be
    // non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.playlist_box_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlaylistBoxNormalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming the view that was
    // not found.
    missingId: {
      id = R.id.box_text;
      TextView boxText = ViewBindings.findChildViewById(rootView, id);
      if (boxText == null) {
        break missingId;
      }

      id = R.id.card_list;
      RecyclerView cardList = ViewBindings.findChildViewById(rootView, id);
      if (cardList == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      // The root doubles as this view, so there is no lookup or null check, and id keeps
      // desc_text's value. A root that is not a ConstraintLayout fails here with
      // ClassCastException.
      ConstraintLayout landscapePictureBox = (ConstraintLayout) rootView;

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.view_all_button;
      TextView viewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (viewAllButton == null) {
        break missingId;
      }

      // The argument order must follow the constructor: three parameters are TextView, so a swap
      // would still compile and bind the wrong text.
      return new PlaylistBoxNormalBinding((ConstraintLayout) rootView, boxText, cardList, descText,
          landscapePictureBox, rlHeader, viewAllButton);
    }
    // Reached only by a break; the resource name of the last id tried goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
