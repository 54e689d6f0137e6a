/*
 * Binds one event item: the event's title is written to the title text, and the status icon is
 * shown only when the event's show status is "2". setEvent stores the event, sets dirty bit 0x1
 * and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags under the lock and updates both views when either bit is set. Poster and time are located
 * by id but not bound here. setVariable routes the event variable id to setEvent and refuses any
 * other id.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnora.mobile.mine.R;
import com.zalsaro.network.bean.event.EventListData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalsaro.common.BR;

public class EventItemBinding extends EventItemBaseBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only poster and time are found by id; the card at slot 0, the title at slot 1 and the status
   * icon at slot 2 are found by mapBindings through their tags.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.poster, 3);
    sViewsWithIds.put(R.id.time, 4);
  }
  // views
  @NonNull
  public final CardView card;

  public EventItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public EventItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.card = (CardView) bindings[0];
    // Tags on the card, status icon and title are cleared once captured; these are the views
    // located without an id.
    this.card.setTag(null);
    this.statusIcon.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit and 0x1 the event bit; executeBindings tests both with the
        // mask 0x3.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (BR.event == variableId) {
          setEvent((EventListData.EventData) variable);
      }
      else {
          // Unknown ids return false, so the caller knows the variable was not consumed.
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setEvent(@Nullable EventListData.EventData Event) {
    this.mEvent = Event;
    synchronized(this) {
      // OR-ing keeps any pending 0x2 bit from invalidateAll instead of overwriting it.
      mDirtyFlags |= 0x1L;
    }
    // Observers of this binding are told the event property changed before the rebind is
    // scheduled.
    notifyPropertyChanged(BR.event);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and then zeroing under the lock means a setEvent arriving during binding sets a
        // fresh bit and triggers another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Read once into a local, so the title and status below come from the same event even if
    // setEvent runs meanwhile.
    EventListData.EventData Event = mEvent;

    int statusIconAndroidViewVisibleB = 0;
    java.lang.String EventShowStatus = null;
    java.lang.String EventTitle = null;
    boolean EventShowStatusEquals2 = false;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null event both strings stay null, so the title is set to null and the icon is
        // hidden.
        if (Event != null) {
          // read event.title
          EventTitle = Event.getTitle();
          // read event.showStatus
          EventShowStatus = Event.getShowStatus();
        }


        // read event.showStatus.equals("2")
        EventShowStatusEquals2 = (EventShowStatus) != null ? EventShowStatus.equals("2") : false;
        if((dirtyFlags & 0x3L) != 0) {
            if(EventShowStatusEquals2) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // the status icon is only shown when the show status is "2"
        statusIconAndroidViewVisibleB = ((EventShowStatusEquals2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Example: showStatus "2" gives VISIBLE; "1", null or no event gives GONE, which also
        // frees the icon's layout space.
        this.statusIcon.setVisibility(statusIconAndroidViewVisibleB);
        // TextViewBindingAdapter.setText returns early when the new text equals the current one,
        // avoiding a needless relayout.
        TextViewBindingAdapter.setText(this.title, EventTitle);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
