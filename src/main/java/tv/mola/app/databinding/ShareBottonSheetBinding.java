/*
 * Binds the share bottom sheet layout, a ConstraintLayout whose children are a close image, an
 * image named line, a LinearLayout, a heading text and seven share option texts. inflate builds
 * the view tree and hands it to bind. bind resolves all eleven children by id in order and fails
 * with a NullPointerException naming the first missing id. The class only holds these references
 * and sets no listeners or text.
 */
package tv.mola.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import tv.mola.app.R;

public final class ShareBottonSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView line;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView txtShare;

  /**
   * The seven share option fields are AppCompatTextView, while txtShare is a plain TextView; bind
   * assigns each lookup to exactly these types.
   */
  @NonNull
  public final AppCompatTextView txtShareCopyLink;

  @NonNull
  public final AppCompatTextView txtShareFb;

  @NonNull
  public final AppCompatTextView txtShareIgFeed;

  @NonNull
  public final AppCompatTextView txtShareIgStory;

  @NonNull
  public final AppCompatTextView txtShareMore;

  @NonNull
  public final AppCompatTextView txtShareTwitter;

  @NonNull
  public final AppCompatTextView txtShareWhatsapp;

  /**
   * Eleven view arguments follow the root, in the same order as the call in bind. Because seven of
   * them share the AppCompatTextView type, swapping two such as txtShareFb and txtShareTwitter
   * would still compile but bind the wrong views.
   */
  private ShareBottonSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView line, @NonNull LinearLayout linearLayout, @NonNull TextView txtShare,
      @NonNull AppCompatTextView txtShareCopyLink, @NonNull AppCompatTextView txtShareFb,
      @NonNull AppCompatTextView txtShareIgFeed, @NonNull AppCompatTextView txtShareIgStory,
      @NonNull AppCompatTextView txtShareMore, @NonNull AppCompatTextView txtShareTwitter,
      @NonNull AppCompatTextView txtShareWhatsapp) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.line = line;
    this.linearLayout = linearLayout;
    this.txtShare = txtShare;
    this.txtShareCopyLink = txtShareCopyLink;
    this.txtShareFb = txtShareFb;
    this.txtShareIgFeed = txtShareIgFeed;
    this.txtShareIgStory = txtShareIgStory;
    this.txtShareMore = txtShareMore;
    this.txtShareTwitter = txtShareTwitter;
    this.txtShareWhatsapp = txtShareWhatsapp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareBottonSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the root must be added to a container by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareBottonSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left false here and done separately below, so bind always receives this
    // inflated root.
    View root = inflater.inflate(R.layout.share_botton_sheet, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since attachToParent true leads straight to this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareBottonSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Checks follow the order close_btn, line, linearLayout, then the txt_share ids; if line and
      // txt_share_more are both missing, the message names line.
      id = R.id.line;
      ImageView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.txt_share;
      TextView txtShare = ViewBindings.findChildViewById(rootView, id);
      if (txtShare == null) {
        break missingId;
      }

      // This id is mixed case, and a missing-view message reports it in that form, as
      // txt_share_copyLink.
      id = R.id.txt_share_copyLink;
      AppCompatTextView txtShareCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (txtShareCopyLink == null) {
        break missingId;
      }

      id = R.id.txt_share_fb;
      AppCompatTextView txtShareFb = ViewBindings.findChildViewById(rootView, id);
      if (txtShareFb == null) {
        break missingId;
      }

      id = R.id.txt_share_ig_feed;
      AppCompatTextView txtShareIgFeed = ViewBindings.findChildViewById(rootView, id);
      if (txtShareIgFeed == null) {
        break missingId;
      }

      id = R.id.txt_share_ig_story;
      AppCompatTextView txtShareIgStory = ViewBindings.findChildViewById(rootView, id);
      if (txtShareIgStory == null) {
        break missingId;
      }

      id = R.id.txt_share_more;
      AppCompatTextView txtShareMore = ViewBindings.findChildViewById(rootView, id);
      if (txtShareMore == null) {
        break missingId;
      }

      id = R.id.txt_share_twitter;
      AppCompatTextView txtShareTwitter = ViewBindings.findChildViewById(rootView, id);
      if (txtShareTwitter == null) {
        break missingId;
      }

      id = R.id.txt_share_whatsapp;
      AppCompatTextView txtShareWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (txtShareWhatsapp == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; otherwise ClassCastException is raised after all eleven
      // lookups succeed.
      return new ShareBottonSheetBinding((ConstraintLayout) rootView, closeBtn, line, linearLayout,
          txtShare, txtShareCopyLink, txtShareFb, txtShareIgFeed, txtShareIgStory, txtShareMore,
          txtShareTwitter, txtShareWhatsapp);
    }
    // Reports only the first missing id. Later ids were never looked up, so several missing views
    // surface one per run as each is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
