/*
 * Lets the user pick a phone area code from a list fetched through AccountViewModel, and is
 * reachable through the ARouter path below. onCreate starts the request and then builds the
 * RecyclerView and its AreaAdapter over areaList. startObserve appends each non-null areaResult to
 * that list and refreshes the adapter. A tap stores the chosen code and the combined name in
 * UserInfoUtils, returns both as RESULT_OK extras and closes the screen.
 */
package com.alnora.mobile.mine.login

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnora.mobile.mine.R
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.util.UserInfoUtils
import com.zalsaro.network.bean.login.AreaData
import app.feed.items.IntentKeys
import app.databinding2.AreaSelectBinding
import app.viewmodel.AccountViewModel
import adapter.AreaAdapter

@Route(path = "/mobile_mine/AreaActivity")
class AreaActivity : BaseVMActivity<AccountViewModel, AreaSelectBinding>() {

    companion object

    /**
     * The same instance is passed to the AreaAdapter constructor and later to refresh.
     */
    private val areaList = arrayListOf<AreaData.PhoneAreaCode>()
    private var adapter : AreaAdapter? = null

    override fun provideContentViewId(): Int {
        return R.layout.activity_area
    }

    override fun initVM(): AccountViewModel {
        // Built directly rather than through ViewModelProvider, so each initVM call makes a new
        // instance.
        return AccountViewModel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.requestAreaCodes()
        setupRecyclerView()
        setupItemClickListener()
    }

    fun setupRecyclerView(){
        dataBinding.areaList.setHasFixedSize(true)
        dataBinding.areaList.layoutManager = LinearLayoutManager(this)
        adapter = AreaAdapter(areaList, this)
        dataBinding.areaList.adapter = adapter
    }

    /**
     * Dereferences adapter with !!, so it must run after setupRecyclerView, which is the order
     * onCreate uses.
     */
    fun setupItemClickListener(){
        adapter!!.setOnMyItemClickListener{ pos , list: ArrayList<AreaData.PhoneAreaCode>  ->
            onAreaSelected(pos, list)
        }
    }

    override fun startObserve() {
        viewModel.areaResult.observe(this) {
            it ?: return@observe
            // Appends rather than replaces, so a second emission adds its entries after those of
            // the first.
            areaList.addAll(it.phoneAreaCodeList)
            adapter!!.refresh(areaList)
        }
    }

    private fun onAreaSelected(pos: Int, list: ArrayList<AreaData.PhoneAreaCode>){
        val phoneAreaCode = list[pos]
        // For areaName A and phoneAreaCode 12 this gives "A 12"; only the bare code goes to
        // setAreaNum and AREA_NUM.
        val fullAreaName  = "${phoneAreaCode.areaName} ${phoneAreaCode.phoneAreaCode}"
        UserInfoUtils.setAreaNum(phoneAreaCode.phoneAreaCode)
        UserInfoUtils.saveFullAreaCode(fullAreaName)
        val intent = Intent()
        intent.putExtra(IntentKeys.AREA_NAME, fullAreaName)
        intent.putExtra(IntentKeys.AREA_NUM, phoneAreaCode.phoneAreaCode)
        setResult(RESULT_OK, intent)
        finish()
    }
}
