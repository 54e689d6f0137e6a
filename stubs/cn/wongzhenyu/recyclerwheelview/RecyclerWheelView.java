// Stand-in for RecyclerWheelView (cn.wongzhenyu, not served by the registry): a vertical list whose
// item nearest the middle, once scrolling stops, becomes the adapter's selected one.
package cn.wongzhenyu.recyclerwheelview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerWheelView extends RecyclerView {
  private final LinearSnapHelper snapHelper = new LinearSnapHelper();

  public RecyclerWheelView(@NonNull Context context, AttributeSet attrs) {
    super(context, attrs);
    setLayoutManager(new LinearLayoutManager(context));
    snapHelper.attachToRecyclerView(this);
  }

  public void setRecyclerWheelViewAdapter(RecyclerWheelViewAdapter adapter) {
    setAdapter(adapter);
    addOnScrollListener(new OnScrollListener() {
      @Override
      public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        if (newState != SCROLL_STATE_IDLE) return;
        View center = snapHelper.findSnapView(getLayoutManager());
        if (center != null) adapter.select(getChildAdapterPosition(center));
      }
    });
  }
}
