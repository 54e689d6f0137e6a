/*
 * Builds a vertical stack of horizontal RecyclerViews, one per filter group, and reports the
 * combined selection to a ConditionClickListener. bindGroups creates one FilterConditionAdapter
 * per group in the same order as groups, so getCategoryId and getLabelId can pair adapters.get(i)
 * with groups.get(i). Each row starts with an entry built from the group itself, followed by the
 * group's children. Selecting an entry, by click or by matching the initial label, sets that
 * adapter's selected position and then sends both ID strings to the listener.
 */
package com.zalsaro.ott.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration;
import com.zalsaro.network.bean.category.ConditionInfo;
import com.zalsaro.ott.R;

import java.util.ArrayList;
import java.util.List;

import com.zalsaro.common.util.DensityUtils;

/**
 * 筛选条件选择视图
 */
public class FilterConditionView extends LinearLayout {

    /**
     * This list runs parallel to groups: the adapter at index i shows the row for group i.
     */
    public List<FilterConditionAdapter> adapters;

    public ConditionClickListener conditionListener;

    public List<ConditionInfo.Group> groups;

    public FilterConditionView(Context context) {
        this(context, null);
    }

    public FilterConditionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterConditionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setOrientation(LinearLayout.VERTICAL);
        setLayoutParams(params);
    }

    /**
     * Call setConditionClickListener first whenever label matches an entry, because a match
     * notifies conditionListener directly.
     */
    public void bindGroups(List<ConditionInfo.Group> groups, String label) {
        adapters = new ArrayList();
        this.groups = groups;
        for (int index = 0; index < groups.size(); index++) {
            RecyclerView recyclerView = new RecyclerView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            recyclerView.setLayoutParams(params);
            // The margin is set after setLayoutParams but on the same params object, so it still
            // applies when the row is laid out.
            params.bottomMargin = DensityUtils.dp2px(getContext(), 12f);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            recyclerView.addItemDecoration(new LinerItemDecoration(DensityUtils.dp2px(getContext(), 12f), DensityUtils.dp2px(getContext(), 24f), true));
            List<ConditionInfo.Group.Children> childrenData = new ArrayList();
            FilterConditionAdapter adapter = new FilterConditionAdapter(R.layout.item_filter_condition_top_bar, childrenData);
            adapters.add(adapter);
            recyclerView.setAdapter(adapter);
            addView(recyclerView);
            //子元素
            childrenData.add(new ConditionInfo.Group.Children(groups.get(index).getGroupId(), groups.get(index).getGroupName(), groups.get(index).getGroupType()));
            childrenData.addAll(groups.get(index).getChildren());
            adapter.setList(childrenData);
            adapter.setOnItemClickListener((adp, view, position) -> onItemClick(adapter, adp, view, position));

            for (int childIndex = 0; childIndex < childrenData.size(); childIndex++) {
                // Every entry whose label name equals label is selected and reported. Matches in
                // several rows are each reported in turn, and within one row the last match stays
                // selected.
                if (childrenData.get(childIndex).getLabelName().equals(label)) {
                    adapter.setSelectedPosition(childIndex);
                    conditionListener.onConditionChanged(getLabelId(), getCategoryId());
                }
            }
        }
    }

    private void onItemClick(FilterConditionAdapter adapter, BaseQuickAdapter adp, View view, int position) {
        adapter.setSelectedPosition(position);
        conditionListener.onConditionChanged(getLabelId(), getCategoryId());
    }

    /**
     * 获取选中的分类ID
     */
    public String getCategoryId() {
        String categoryId = "";
        if (adapters.size() < 0) {
            return categoryId;
        }
        if (groups.size() < 0) {
            return categoryId;
        }
        // Only category rows with an in-range selection contribute, and position 0 counts here.
        // Each adds its label ID and a comma, so selections with IDs 5 and 9 give 5,9 with a
        // trailing comma.
        for (int index = 0; index < adapters.size(); index++) {
            if (groups.get(index).getGroupType().equals("category")) {
                int selectedPosition = adapters.get(index).getSelectedPosition();
                if (selectedPosition == -1) {
                    continue;
                }
                if (adapters.get(index).getData().size() > selectedPosition) {
                    categoryId += adapters.get(index).getData().get(selectedPosition).getLabelId() + ",";
                }
            }
        }

        return categoryId;
    }

    public String getLabelId() {
        String categoryId = "";
        if (adapters.size() < 0) {
            return categoryId;
        }
        if (groups.size() < 0) {
            return categoryId;
        }
        // Covers every non-category row and also skips position 0, so a row left on its group
        // entry adds nothing. With nothing else selected, the result is empty.
        for (int index = 0; index < adapters.size(); index++) {
            if (groups.get(index).getGroupType().equals("category")) {
                continue;
            }
            int selectedPosition = adapters.get(index).getSelectedPosition();
            if (selectedPosition == -1) {
                continue;
            }
            if (selectedPosition == 0) {
                continue;
            }
            categoryId += adapters.get(index).getData().get(selectedPosition).getLabelId() + ",";
        }

        return categoryId;
    }

    public void setConditionClickListener(ConditionClickListener conditionListener) {
        this.conditionListener = conditionListener;
    }

    public interface ConditionClickListener {
        void onConditionChanged(String labelId, String categoryId);

    }
}
