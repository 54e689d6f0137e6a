/*
 * Shows filter conditions as a vertical LinearLayout with one horizontal RecyclerView row per
 * group. setGroups builds the rows; each row's list begins with a header entry made from the group
 * itself, followed by its children. A row item can be selected by a click or by matching labelName
 * during setGroups, and either way the listener receives the joined label ids and category ids.
 * getCategoryId reads rows whose group type is "category", and getLabelId reads the others. groups
 * and adapters are index-aligned and set only in setGroups, so the getters need setGroups to have
 * run, and the listener must be set before setGroups.
 */
package com.zalsaro.category.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalsaro.common.views.adapterItemDecoration.LinerItemDecoration;
import com.zalsaro.home.R;
import com.zalsaro.network.bean.category.ConditionInfo;

import java.util.ArrayList;
import java.util.List;

import com.zalsaro.common.util.DensityUtils;
import com.zalsaro.ott.weight.FilterConditionAdapter;

public class FilterConditionView extends LinearLayout {
    public ConditionClickListener conditionClickListener;
    /**
     * Index i here belongs with adapters.get(i) and with the i-th row added by setGroups.
     */
    public List<ConditionInfo.Group> groups;
    public List<FilterConditionAdapter> adapters;

    public FilterConditionView(Context context) {
        this(context, null);
    }

    public FilterConditionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterConditionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT
                , LayoutParams.WRAP_CONTENT);
        setOrientation(VERTICAL);
        setLayoutParams(layoutParams);
    }


    /**
     * The row's own adapter is captured by the lambda in setGroups; adapter1, the one the click
     * library passes in, is not used.
     */
    private void onItemClicked(FilterConditionAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        adapter.setSelectedPosition(position);
        // conditionClickListener must be non-null here.
        conditionClickListener.onConditionChanged(getLabelId(), getCategoryId());
    }


    public void setGroups(List<ConditionInfo.Group> groups, String labelName) {
        adapters = new ArrayList<>();
        this.groups = groups;

        for (int i = 0; i < groups.size(); i++) {

            RecyclerView recyclerView = new RecyclerView(getContext());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT
                    , LayoutParams.WRAP_CONTENT);
            recyclerView.setLayoutParams(layoutParams);
            // The margin is set on the same LayoutParams object the view already holds, so it
            // still takes effect.
            layoutParams.bottomMargin = DensityUtils.dp2px(getContext(), 12F);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.addItemDecoration(new LinerItemDecoration(DensityUtils.dp2px(getContext(), 12F), DensityUtils.dp2px(getContext(), 24F), true));

            List<ConditionInfo.Group.Children> tempList = new ArrayList<>();
            // The adapter gets the empty tempList; it is filled below and passed to setList.
            FilterConditionAdapter adapter = new FilterConditionAdapter(R.layout.tablet_item_vod_filter_condition, tempList);
            adapters.add(adapter);

            recyclerView.setAdapter(adapter);
            addView(recyclerView);

            // The header entry sits at position 0, so children start at 1; e.g. a group with 3
            // children gives positions 0 to 3.
            tempList.add(new ConditionInfo.Group.Children(groups.get(i).getGroupId(), groups.get(i).getGroupName(), groups.get(i).getGroupType()));
            tempList.addAll(groups.get(i).getChildren());
            adapter.setList(tempList);

            adapter.setOnItemClickListener((adapter2, view, position) -> onItemClicked(adapter, adapter2, view, position));

            // Each matching entry is selected and reported; with several matches the last one
            // stays selected and the listener fires once per match.
            for (int j = 0; j < tempList.size(); j++) {
                if (tempList.get(j).getLabelName().equals(labelName)) {
                    adapter.setSelectedPosition(j);
                    conditionClickListener.onConditionChanged(getLabelId(), getCategoryId());
                }
            }
        }
    }

    //可能有多个，使用","分割
    public String getCategoryId() {
        String categoryIds = "";

        if (adapters.size() >= 0 && groups.size() >= 0) {
            for (int i = 0; i < adapters.size(); i++) {
                // groups.get(i) must exist for every adapter index, which holds when both lists
                // come from the same setGroups call.
                if (groups.get(i).getGroupType().equals("category")) {
                    int index = adapters.get(i).getSelectedPosition();

                    // -1 means nothing is selected; the size check skips positions past the end of
                    // the row's list (its header, then the children).
                    if (index != -1 && groups.size() > i && adapters.get(i).getData().size() > index) {
                        // Unlike getLabelId, the header at position 0 counts here: category rows
                        // with selections 2 and 0 give "id2,idHeader,".
                        categoryIds += adapters.get(i).getData().get(index).getLabelId() + ",";
                    }
                }
            }
        }

        // Empty when nothing is selected; otherwise each id is followed by a comma, the last one
        // included.
        return categoryIds;
    }

    //多个
    public String getLabelId() {
        String labelIds = "";

        if (adapters.size() >= 0 && groups.size() >= 0) {
            for (int i = 0; i < adapters.size(); i++) {
                if (!groups.get(i).getGroupType().equals("category")) {
                    int index = adapters.get(i).getSelectedPosition();
                    // Position 0 is the header entry, so it adds nothing: label rows with
                    // selections 0 and 3 give just "id3,".
                    if (index != -1 && index != 0) {
                        labelIds += adapters.get(i).getData().get(index).getLabelId() + ",";
                    }
                }
            }
        }

        return labelIds;
    }

    public void setConditionClickListener(ConditionClickListener conditionClickListener) {
        // Must be set before setGroups, which reports preselected matches at once.
        this.conditionClickListener = conditionClickListener;
    }

    public interface ConditionClickListener {
        /**
         * Each string is either empty or a list of ids that each end in a comma.
         */
        void onConditionChanged(String labelIds, String categoryIds);
    }

}
