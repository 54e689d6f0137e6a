/*
 * Holds the state TextView and the RecyclerView of an event list as final fields, stored unchanged
 * from the subclass constructor. No variables or rebind logic live here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EventListBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView eventState;

  @NonNull
  public final RecyclerView recyclerView;

  public EventListBindingBase(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView eventState, @NonNull RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventState = eventState;
    this.recyclerView = recyclerView;
  }
}
