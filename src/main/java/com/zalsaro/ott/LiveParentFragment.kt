/*
 * Builds a tabbed pager with one LiveChannelFragment page for each child menu passed in through
 * the arguments. The tab title comes from the child's menuName, and the page from its type and
 * categoryId. All setup happens once in initView, and the observer hook is empty.
 */
package com.zalsaro.ott

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.zalsaro.common.base.BaseVMFragment
import com.zalsaro.common.bean.HomeMenuData
import com.zalsaro.common.comm.adapter.FragmentPagerTitleAdapter
import app.viewmodel.HomeViewModel
import app.databinding3.TabPagerBindingBase
import java.util.ArrayList

class LiveParentFragment : BaseVMFragment<HomeViewModel, TabPagerBindingBase>() {

    private val selectedPage: MutableLiveData<Int> = MutableLiveData()
    private var titles: MutableList<String> = ArrayList()
    private var fragments: MutableList<Fragment> = ArrayList()

    companion object{
        fun newInstance(channelInfoList: ArrayList<HomeMenuData.Menu.ChildMenu>): LiveParentFragment{
            val args = Bundle()
            // The "childInfoList" key must match the one initView reads.
            args.putParcelableArrayList("childInfoList", channelInfoList)
            val fragment = LiveParentFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initVM(): HomeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]

    override fun createViewLayoutId(): Int = R.layout.fragment_live_parent

    override fun initView() {

        val childInfoList =
            requireArguments().getParcelableArrayList<HomeMenuData.Menu.ChildMenu>("childInfoList")
        // A missing list leaves both lists empty, so the pager shows no tabs.
        if (childInfoList != null) {

            // Titles and fragments are filled in the same order, so tab i shows child menu i.
            for (info in childInfoList) {
                titles.add(info.menuName)
                fragments.add(LiveChannelFragment.newInstance(info.type, info.categoryId))
            }
        }

        // Init TabLayout
        val adapter = FragmentPagerTitleAdapter(childFragmentManager, fragments, titles)
        dataBinding.viewPager.adapter = adapter
        // setupWithViewPager builds the tabs from the adapter's pages and titles.
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
    }

    override fun startObserve() {

    }

}
