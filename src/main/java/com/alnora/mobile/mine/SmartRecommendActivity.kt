/*
 * Shows recommendation labels as selectable tags and returns the chosen names to the caller.
 * onCreate requests the labels from AccountViewModel. startObserve copies them into labels, resets
 * checkedStates to all false and redraws. A tag tap flips that position in checkedStates, and
 * LabelTagAdapter reads the map to pick each tag's background. Submit returns the selected names
 * joined with commas under "irsLabel", while close returns an empty string; both use RESULT_OK.
 */
package com.alnora.mobile.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.databinding2.SmartRecommendBinding
import app.viewmodel.AccountViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.network.bean.login.SmartRecommendData
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

@Route(path = "/mobile_mine/SmartRecommendActivity")
class SmartRecommendActivity : BaseVMActivity<AccountViewModel, SmartRecommendBinding>() {

    companion object

    /**
     * The adapter is built over this same list, so new data appears by clearing and refilling it,
     * then calling notifyDataChanged.
     */
    private val labels: MutableList<SmartRecommendData.Label> = ArrayList()
    private var adapter: LabelTagAdapter? = null
    /**
     * Maps position to selected. resetCheckedStates must seed every position before getView or
     * onTagClick reads it, since both unwrap with !!.
     */
    private var checkedStates = hashMapOf<Int, Boolean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.close.setOnClickListener(this::onCancelClick)

        adapter = LabelTagAdapter()
        dataBinding.smartRecommendFlow.adapter = adapter
        dataBinding.smartRecommendFlow.setOnTagClickListener(this::onTagClick)

        viewModel.loadSmartRecommend()


        dataBinding.submit.setOnClickListener(this::onConfirmClick)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_smart_recommend
    }

    override fun initVM(): AccountViewModel {
        return ViewModelProvider(this).get(AccountViewModel::class.java)
    }

    /**
     * 监听数据
     */
    override fun startObserve() {
        viewModel.smartRecommendResult.observe(this) {
            // A null result or a null label list leaves the current tags unchanged.
            if (it == null) return@observe
            if (it.labelList == null) return@observe
            labels.clear()
            labels.addAll(it.labelList)
            // The reset must come before the redraw so that getView finds an entry for each
            // position.
            adapter?.resetCheckedStates()
            adapter?.notifyDataChanged()
        }
    }

    private fun onConfirmClick(view: View){
        // If the adapter was never created, an empty string is returned.
        val sels = adapter?.joinSelectedNames() ?: ""
        val intent = Intent()
        intent.putExtra("irsLabel",sels)
        setResult(RESULT_OK, intent)
        finish()
    }

    /**
     * Flips one position, then redraws every tag so its background matches. Returning true marks
     * the tap as handled.
     */
    private fun onTagClick(view: View, position: Int, parent: FlowLayout): Boolean {
        val v = !checkedStates[position]!!
        checkedStates[position] = v
        adapter?.notifyDataChanged()
        return true
    }

    private fun onCancelClick(view: View){
        val intent = Intent()
        intent.putExtra("irsLabel", "")
        setResult(RESULT_OK, intent)
        finish()
    }
    inner class LabelTagAdapter() : TagAdapter<SmartRecommendData.Label>(labels){
        private var selectedNames = ""

        override fun getView(parent: FlowLayout, position: Int, item: SmartRecommendData.Label): View {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_smart_recommend_flow, parent, false)
            val tv: TextView = v.findViewById<View>(R.id.name) as TextView
            tv.text = item.name

            if (checkedStates[position]!!) {
                //被选中
                tv.setBackgroundResource(R.drawable.common_sp_flow_theme_r20)
            } else {
                //没被选中
                tv.setBackgroundResource(R.drawable.common_sp_flow_secondary_r20)
            }

            return v
        }

        /**
         * Walks positions in list order, so names come out in label order, each followed by a
         * comma. For example, labels A, B, C with positions 0 and 2 selected append "A,C," to
         * selectedNames.
         */
        fun joinSelectedNames(): String{
            val count = labels.size
            for (i in 0 until count) {
                for (item in checkedStates) {
                    if (i == item.key && item.value) {
                        selectedNames += labels[i].name + ","
                    }
                }
            }
            return selectedNames
        }

        /**
         * Seeds a false entry for each current position, which clears any earlier selection.
         */
        fun resetCheckedStates(){
            val count = labels.size
            //初始状态
            for (i in 0 until count) {
                checkedStates.put(i, false)
            }
        }

    }
}
