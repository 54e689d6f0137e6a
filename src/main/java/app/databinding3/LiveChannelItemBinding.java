/*
 * Binds a favourite live-channel row. setContent stores the channel data, marks it dirty and
 * schedules a rebind. executeBindings later reads the poster, logo and name and pushes them into
 * the poster image and name text. Bit 0x1 marks new content and 0x2 a full invalidation. Bits 0x4
 * and 0x8, chosen during binding, decide whether the logo is read as the poster fallback.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalsaro.network.bean.FavoritesLiveChannel;
import com.zalsaro.ott.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.zalsaro.common.BR;
import com.zalsaro.common.expand.DataBindingEx;
import androidx.appcompat.content.res.AppCompatResources;

public class LiveChannelItemBinding extends AbstractLiveChannelItemBinding {
  public static final ViewDataBinding.IncludedLayouts includes = null;

  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  static {
    // Only the playing indicator is looked up by id. The poster and name carry bound expressions,
    // so mapBindings finds them by their layout binding tags, filling slots 1 and 2 of the
    // four-slot array.
    viewsWithIds.put(R.id.playing_img, 3);
  }
  // views
  @NonNull
  public final LinearLayout rootLayout;

  public LiveChannelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
  }
  public LiveChannelItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.zalsaro.common.views.RoundImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (com.zalsaro.common.views.GifView) bindings[3]
        );
    // Removes the binding tags that were used to locate these views. The root's tag is cleared the
    // same way below.
    this.poster.setTag(null);
    this.channelName.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls inside the 0x3 mask that executeBindings checks. The first pass therefore
        // binds the row even before setContent is called, with a null content giving a null poster
        // URL and null name.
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
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any id other than content returns false. A value that is not a FavoritesLiveChannel.Content
    // throws ClassCastException.
    if (BR.content == variableId) {
      setContent((FavoritesLiveChannel.Content) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Sets bit 0x1 under the lock before notifying BR.content observers and requesting a rebind. The
   * next executeBindings then sees the change.
   */
  @Override
  public void setContent(@Nullable FavoritesLiveChannel.Content Content) {
    this.content = Content;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.content);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    // Copies and clears the flags in one locked step. A setContent call that arrives during
    // binding sets fresh bits and queues another pass rather than being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String contentPoster = null;
    java.lang.String contentChannelName = null;
    com.zalsaro.network.bean.FavoritesLiveChannel.Content content = this.content;
    java.lang.String contentLogo = null;
    java.lang.String contentPoster1 = null;
    boolean contentPosterEmpty = false;

    // Either new content (0x1) or full invalidation (0x2) requires re-reading the data. A null
    // content leaves the poster and name null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (content != null) {
          // read content.poster
          contentPoster1 = content.getPoster();
          // read content.channelName
          contentChannelName = content.getChannelName();
        }

        // read content.poster.empty
        contentPosterEmpty = (contentPoster1 != null ? contentPoster1.length() : 0) == 0;
        // Records the empty check as local bit 0x8 for an empty poster or 0x4 otherwise. A null or
        // zero-length poster sets 0x8.
        if((dirtyFlags & 0x3L) != 0) {
          if(contentPosterEmpty) {
              dirtyFlags |= 0x8L;
          }
          else {
              dirtyFlags |= 0x4L;
          }
        }
    }
    // The logo is read only when 0x8 was set, that is, only when it will be used. With a null
    // content it stays null.
    if ((dirtyFlags & 0x8L) != 0) {

        if (content != null) {
          // read content.logo
          contentLogo = content.getLogo();
        }
    }
    // Example: poster "" and logo "x.png" yield "x.png". Poster "a.jpg" yields "a.jpg" and the
    // logo is never read.
    if ((dirtyFlags & 0x3L) != 0) {
        // an empty poster falls back to the channel logo
        contentPoster = ((contentPosterEmpty) ? (contentLogo) : (contentPoster1));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both views change only on passes where content or invalidation was dirty. The placeholder
      // drawable is looked up from the poster view's context on each such pass.
      DataBindingEx.bindImgUrl(this.poster, contentPoster, AppCompatResources.getDrawable(this.poster.getContext(), R.drawable.placeholder_banner_1500x840));
      TextViewBindingAdapter.setText(this.channelName, contentChannelName);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
