/*
 * Abstract binding that exposes final references to nine views of one layout: five text views, a
 * rounded avatar image, a constraint Group, a linear layout and a recycler view. A subclass
 * constructor supplies every view, already looked up from the inflated layout, and forwards the
 * binding component, root and observed-field count to ViewDataBinding.
 */
package app.databinding3;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class AboutBinding extends ViewDataBinding {

  public final TextView about;

  /**
   * A Group controls the visibility of the views it references, so this one handle toggles them
   * together.
   */
  public final Group aboutGroup;

  public final TextView aboutTitle;

  public final RoundedImageView avatar;

  public final TextView name;

  public final TextView office;

  public final TextView relatedCount;

  public final LinearLayout relatedParent;

  public final RecyclerView relatedRecyclerView;

  public AboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView about, Group aboutGroup, TextView aboutTitle,
      RoundedImageView avatar, TextView name,
      TextView office, TextView relatedCount, LinearLayout relatedParent,
      RecyclerView relatedRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.about = about;
    this.aboutGroup = aboutGroup;
    this.aboutTitle = aboutTitle;
    this.avatar = avatar;
    this.name = name;
    this.office = office;
    this.relatedCount = relatedCount;
    this.relatedParent = relatedParent;
    this.relatedRecyclerView = relatedRecyclerView;
  }
}
