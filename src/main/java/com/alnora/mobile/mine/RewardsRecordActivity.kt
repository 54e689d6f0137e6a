/*
 * Lists the user's points records in a single-column list and asks RewardsViewModel for them
 * through obtainRecord when the screen is created. When the adapter has no rows it shows an empty
 * view whose check-in button closes this screen.
 */
package com.alnora.mobile.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding2.RecyclerBaseBinding
import app.viewmodel.RewardsViewModel
import com.alnora.mobile.mine.adapter.RewardsRecordAdapter
import com.zalsaro.common.base.BaseVMActivity

class RewardsRecordActivity : BaseVMActivity<RewardsViewModel, RecyclerBaseBinding>() {
    lateinit var recordAdapter: RewardsRecordAdapter
    /**
     * Starts empty and is handed to the adapter as its initial data, so the empty view is what
     * shows at first.
     */
    var items: List<String> = mutableListOf()

    override fun startObserve() {

    }

    private fun onCheckInClick(view: View){
        finish()
    }

    override fun provideContentViewId() = R.layout.activity_rewards_record

    override fun initVM(): RewardsViewModel {
        return ViewModelProvider(this).get(RewardsViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar("Rewards Record")
        recordAdapter = RewardsRecordAdapter(R.layout.item_rewards_record,items)
        // Inflated without a parent because the adapter attaches it as its empty view; the
        // check_in button is looked up on this inflated view, not on the activity layout.
        val emptyView = LayoutInflater.from(this).inflate(R.layout.empty_view_records_record,null)
        emptyView.findViewById<View>(R.id.check_in).setOnClickListener{
            onCheckInClick(it)
        }
        recordAdapter.setEmptyView(emptyView)

        val layoutManager = LinearLayoutManager(this)
        dataBinding.recyclerView.layoutManager = layoutManager
        dataBinding.recyclerView.adapter = recordAdapter
        viewModel.obtainRecord()
    }
}
