/*
 * Shows the rewards mall as a two-column grid and lets the user check in for points or open the
 * points record screen. onCreate wires the views, then asks RewardsViewModel for the goods list
 * and the current points. The check-in button calls postIntegralAdd, and a true value on
 * successLiveData opens a CheckInDialog, which onDestroy dismisses.
 */
package com.alnora.mobile.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.checkin.CheckInDialog
import app.databinding2.PointsMallBinding
import app.viewmodel.RewardsViewModel
import com.alnora.mobile.mine.adapter.RewardsMallAdapter
import com.zalsaro.common.base.BaseVMActivity

class RewardsActivity : BaseVMActivity<RewardsViewModel, PointsMallBinding>(){
    /**
     * Starts empty and is passed to the adapter as its initial data.
     */
    var items:List<String> = mutableListOf()
    private lateinit var rewardsMallAdapter:RewardsMallAdapter
    private var popup: CheckInDialog? = null
    override fun initVM(): RewardsViewModel {
        return ViewModelProvider(this).get(RewardsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("Rewards")
        initView()
        viewModel.getIntegralGoodsList()
        viewModel.getCurrentIntegral()
    }

    private fun initView(){
        rewardsMallAdapter = RewardsMallAdapter(R.layout.item_rewards_mall,items)
        val gridLayoutManager = GridLayoutManager(this,2)
        dataBinding.recyclerMall.layoutManager = gridLayoutManager
        dataBinding.recyclerMall.adapter = rewardsMallAdapter
        dataBinding.checkIn.setOnClickListener{
            onRefreshClick(it)
        }
        dataBinding.record.setOnClickListener{
            onRecordClick(it)
        }
    }

    /**
     * Bound to the check-in button; it only posts the point addition, and the dialog is left to
     * the successLiveData observer.
     */
    fun onRefreshClick(view: View){
        viewModel.postIntegralAdd()
    }

    fun onRecordClick(view: View){
        val intent = Intent(this, RewardsRecordActivity::class.java)
        startActivity(intent)
    }

    override fun startObserve() {
        viewModel.successLiveData.observe(this) {success ->
            //积分添加成功，签到成功的积分变化弹窗
            if(success!!){
                popup = CheckInDialog(this)
                popup?.show()
            }
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_rewards
    }

    override fun onDestroy() {
        super.onDestroy()
        popup?.dismiss()
    }
}
