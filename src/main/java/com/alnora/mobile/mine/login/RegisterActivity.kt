/*
 * Hosts sign-up as two RegisterVerifyFragment pages in a ViewPager, index 0 for phone and 1 for
 * email, with a RadioGroup serving as the tabs. Checking register_phone or register_email moves
 * the pager. A page change recolours the two tabs so the current one uses skin_on_theme. onCreate
 * wires both listeners before building the RegisterPagerAdapter, whose init fills the shared
 * fragments list. No view-model data is observed.
 */
package com.alnora.mobile.mine.login

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import android.widget.RadioGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.alnora.mobile.mine.R
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.expand.viewExpand.textColor
import app.viewmodel.EmptyViewModel
import app.databinding2.RadioRegisterBaseBinding

@Route(path = "/mobile_mine/RegisterActivity")
class RegisterActivity : BaseVMActivity<EmptyViewModel, RadioRegisterBaseBinding>() {
    /**
     * Holds the pages the adapter serves. getItem indexes it directly, so a position past its end
     * throws IndexOutOfBoundsException.
     */
    private var fragments = mutableListOf<RegisterVerifyFragment>()

    var pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        // Only text colours change here; the checked id of the RadioGroup is not set from the
        // page.
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> {
                    dataBinding.registerPhone.textColor(R.color.skin_on_theme)
                    dataBinding.registerEmail.textColor(R.color.skin_theme)
                }
                1 -> {
                    dataBinding.registerPhone.textColor(R.color.skin_theme)
                    dataBinding.registerEmail.textColor(R.color.skin_on_theme)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    /**
     * The two ids differ, so at most one branch applies; any other id leaves the page as it is.
     */
    private fun onTabCheckedChanged(group: RadioGroup, checkedId: Int){
        if (checkedId == R.id.register_phone){
            dataBinding.viewPager.currentItem = 0
        }
        if (checkedId == R.id.register_email){
            dataBinding.viewPager.currentItem = 1
        }
    }

    override fun initVM(): EmptyViewModel {
        // Scoped to this activity through ViewModelProvider, so the same instance is returned
        // across configuration changes.
        return ViewModelProvider(this)[EmptyViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The title is resolved to a String before it is passed to setToolbar.
        setToolbar(getString(R.string.sign_up_title))
        dataBinding.radioGroup.setOnCheckedChangeListener{ group, checkId -> onTabCheckedChanged(group, checkId) }
        dataBinding.viewPager.addOnPageChangeListener(pageChangeListener)
        val adapter = RegisterPagerAdapter(supportFragmentManager)
        dataBinding.viewPager.adapter = adapter
    }

    /**
     * The page count follows the size of fragments. init appends without clearing, so a single
     * adapter yields two pages: newInstance(0) for the phone tab and newInstance(1) for the email tab.
     */
    inner class RegisterPagerAdapter(fm: FragmentManager?) : FragmentPagerAdapter(fm!!){
        init {
            fragments.add(RegisterVerifyFragment.newInstance(0))
            fragments.add(RegisterVerifyFragment.newInstance(1))
        }
        override fun getCount(): Int {
            return if (fragments != null) fragments.size else 0
        }

        /**
         * position stays within 0 and 1 because getCount returns the list size.
         */
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_register
    }

    override fun startObserve() {

    }

}
