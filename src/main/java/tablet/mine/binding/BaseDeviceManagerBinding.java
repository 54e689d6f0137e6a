/*
 * Declares the abstract data-binding holder for a device-management screen, with fields for its
 * frame containers, four row layouts, twenty-two text views, four switches and an included
 * AccountSettingBinding header. Every field is assigned once in the constructor. A concrete
 * subclass inflates the layout, resolves these views, passes them up and supplies setActivity for
 * the public activity variable. Nothing here reads or changes the views after construction; screen
 * code reaches them by field name.
 */
package tablet.mine.binding;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class BaseDeviceManagerBinding extends ViewDataBinding {
  // variables
  public Activity activity;

  // views
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RelativeLayout itemLayout1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final RelativeLayout itemLayout2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final RelativeLayout itemLayout3;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final RelativeLayout itemLayout4;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  @NonNull
  public final Switch switch3;

  @NonNull
  public final Switch switch4;

  @NonNull
  public final TextView textView21;

  /**
   * Unlike the other fields this holds a child binding for an included layout, not a View, so the
   * header's widgets and setters are reached through that binding's own members.
   */
  @NonNull
  public final AccountSettingBinding topContainer;

  @NonNull
  public final TextView textView22;

  /**
   * Each view goes to a field by its argument position. The compiler catches a swapped
   * RelativeLayout and TextView, but swapping two TextView or two Switch arguments would still
   * compile and bind the wrong widget to the field.
   */
  public BaseDeviceManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView textView1, TextView textView2, RelativeLayout itemLayout1,
      TextView textView3, TextView textView4, TextView textView5, RelativeLayout itemLayout2,
      TextView textView6, RelativeLayout itemLayout3, TextView textView7, RelativeLayout itemLayout4,
      TextView textView8, TextView textView9, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, TextView textView14, FrameLayout contentContainer,
      TextView textView15, TextView textView16, TextView textView17, TextView textView18,
      TextView textView19, TextView textView20, Switch switch1, Switch switch2, Switch switch3,
      Switch switch4, TextView textView21, AccountSettingBinding topContainer, TextView textView22) {
    // The base class must be built first; _localFieldCount tells ViewDataBinding how many
    // observable slots to track for change notifications, and it is passed through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.itemLayout1 = itemLayout1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.itemLayout2 = itemLayout2;
    this.textView6 = textView6;
    this.itemLayout3 = itemLayout3;
    this.textView7 = textView7;
    this.itemLayout4 = itemLayout4;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.contentContainer = contentContainer;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.switch1 = switch1;
    this.switch2 = switch2;
    this.switch3 = switch3;
    this.switch4 = switch4;
    this.textView21 = textView21;
    this.topContainer = topContainer;
    this.textView22 = textView22;
  }

  /**
   * Subclasses decide how the activity value is stored and when bindings rerun; the annotation
   * allows a null value.
   */
  public abstract void setActivity(@Nullable Activity value);
}
