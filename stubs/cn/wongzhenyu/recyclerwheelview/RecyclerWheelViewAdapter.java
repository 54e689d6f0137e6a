// Stand-in for RecyclerWheelView's adapter (cn.wongzhenyu, not served by the registry): the item in the
// middle of the wheel is the selected one and is bound through onBindSelectedViewHolder.
package cn.wongzhenyu.recyclerwheelview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerWheelViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  int selectedPosition = 0;

  public abstract int getWheelItemCount();

  public abstract void onBindNotSelectedViewHolder(RecyclerView.ViewHolder holder, int position);

  public abstract void onBindSelectedViewHolder(RecyclerView.ViewHolder holder, int position);

  public abstract RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent);

  public abstract void onSelectedItemPosition(int position);

  void select(int position) {
    if (position == selectedPosition || position < 0 || position >= getWheelItemCount()) return;
    int old = selectedPosition;
    selectedPosition = position;
    notifyItemChanged(old);
    notifyItemChanged(position);
    onSelectedItemPosition(position);
  }

  @NonNull
  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return onCreateItemViewHolder(parent);
  }

  @Override
  public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if (position == selectedPosition) onBindSelectedViewHolder(holder, position);
    else onBindNotSelectedViewHolder(holder, position);
  }

  @Override
  public int getItemCount() {
    return getWheelItemCount();
  }
}
