/*
 * Lets the user pick any number of recommendation labels from a grid and returns the picked names
 * to the calling activity. onCreate asks AccountViewModel to load the labels; when
 * smartRecommendResult delivers them, startObserve appends them to labelList, marks every position
 * unselected and redraws the grid. LabelAdapter keeps per-position selection in selectedMap,
 * toggled by taps on each card. Both buttons finish with RESULT_OK and an irsLabel extra: confirm
 * sends the comma-joined selected names, skip sends an empty string.
 */
package com.zalsaro.tablet_mine.activity

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.network.bean.login.SmartRecommendData
import com.zalsaro.tablet_mine.R
import app.viewmodel.AccountViewModel
import tablet.mine.binding.TipsGridBindingBase

@Route(path = "/tablet_mine/TabletSmartRecommendActivity")
class TabletSmartRecommendActivity :
    BaseVMActivity<AccountViewModel, TipsGridBindingBase>() {
    /**
     * Shared by the activity and LabelAdapter; positions in this list are the keys of selectedMap.
     */
    private val labelList: MutableList<SmartRecommendData.Label> =
        ArrayList()
    private val adapter = LabelAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadSmartRecommend()
        dataBinding.gridView.adapter = adapter
        dataBinding.submitView.setOnClickListener { onConfirmClicked(it) }
        dataBinding.skipView.setOnClickListener { onClearClicked(it) }
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_mine_activity_smart_recommend
    }

    override fun initVM(): AccountViewModel {
        // Obtained through ViewModelProvider, so the instance is scoped to this activity and
        // survives configuration changes.
        return ViewModelProvider(this).get(AccountViewModel::class.java)
    }

    override fun startObserve() {
        viewModel.smartRecommendResult.observe(this, { responseData: SmartRecommendData? ->
            if (responseData == null) return@observe
            if (responseData.labelList == null) return@observe
            labelList.addAll(responseData.labelList)
            // Must run before the grid redraws, because getView force-unwraps
            // selectedMap[position] and a position without an entry would throw.
            adapter.resetSelection()
            adapter.notifyDataSetChanged()
        })
    }

    //按钮监听事件
    fun onConfirmClicked(view: View?) {
        val intent = Intent()
        // Example: labels A, B, C with positions 0 and 2 selected give "A,C,", since each name is
        // followed by a comma.
        intent.putExtra("irsLabel", adapter.collectSelectedNames())
        setResult(RESULT_OK, intent)
        finish()
    }

    fun onClearClicked(view: View?) {
        val intent = Intent()
        intent.putExtra("irsLabel", "")
        setResult(RESULT_OK, intent)
        finish()
    }

    inner class LabelAdapter : BaseAdapter() {
        var selectedMap = HashMap<Int, Boolean>()
        var selectedNames: String = ""


        override fun getCount(): Int {
            return labelList.size
        }

        override fun getItem(position: Int): SmartRecommendData.Label {
            return labelList[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        fun collectSelectedNames(): String {
            for (i in labelList.indices) {
                // Scans every map entry for each position, so names come out in list order; they
                // are appended onto the selectedNames field rather than a fresh string.
                for ((key, selected) in selectedMap.entries) {
                    if (i == key && selected) selectedNames += labelList[i].name.toString() + ","
                }
            }
            return selectedNames
        }

        fun resetSelection() {
            for (i in labelList.indices) selectedMap[i] = false
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
            val view =
                LayoutInflater.from(this@TabletSmartRecommendActivity)
                    .inflate(R.layout.tablet_mine_item_smart_recommend, null)
            val parentView = view.findViewById<CardView>(R.id.parentView)
            val title = view.findViewById<TextView>(R.id.title)
            val selectIcon = view.findViewById<ImageView>(R.id.selectIcon)
            title.text = labelList[position].name
            parentView.setOnClickListener {
                // Toggles only this position, then redraws the whole grid so each card's color and
                // icon match the map.
                selectedMap[position] = !selectedMap[position]!!
                notifyDataSetChanged()
            }

            // Selected cards use skin_theme and show the icon; unselected ones use skin_card_bg
            // and hide it.
            if (selectedMap[position]!!) {
                parentView.setCardBackgroundColor(
                    ContextCompat.getColor(parentView.context, R.color.skin_theme)
                )
                selectIcon.visible()
            } else {
                parentView.setCardBackgroundColor(
                    ContextCompat.getColor(parentView.context, R.color.skin_card_bg)
                )
                selectIcon.gone()
            }
            return view
        }
    }
}
