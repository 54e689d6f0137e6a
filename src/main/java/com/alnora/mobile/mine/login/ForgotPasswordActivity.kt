/*
 * Hosts a two-page password-recovery flow: a ViewPager of ForgetPasswordFragment pages, index 0
 * for phone and 1 for email, with a RadioGroup serving as its tabs. Two listeners keep them in
 * step. Checking a radio moves the pager, and a page change checks the matching radio and swaps
 * the text colours of the two tabs. The pager adapter fills the shared fragments list when
 * onCreate builds it. EmptyViewModel comes from ViewModelProvider, and nothing is observed.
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
import app.databinding2.BaseRadioTabsBinding

@Route(path = "/mobile_mine/ForgotPasswordActivity")
class ForgotPasswordActivity : BaseVMActivity<EmptyViewModel, BaseRadioTabsBinding>(){

    /**
     * Filled by the init block of ForgotPasswordPagerAdapter; its size is the page count.
     */
    private var fragments = mutableListOf<ForgetPasswordFragment>()

    var pageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        // Checking a radio that is already checked does not fire the RadioGroup listener again, so
        // a page change started by a tab tap does not loop back through onTabCheckedChanged. The
        // selected tab gets skin_on_theme and the other gets skin_theme.
        override fun onPageSelected(position: Int) {
            when (position) {
                0 -> {
                    dataBinding.radioGroup.check(R.id.pw_phone)
                    dataBinding.phoneRadio.textColor(R.color.skin_on_theme)
                    dataBinding.emailRadio.textColor(R.color.skin_theme)
                }
                1 -> {
                    dataBinding.radioGroup.check(R.id.pw_email)
                    dataBinding.phoneRadio.textColor(R.color.skin_theme)
                    dataBinding.emailRadio.textColor(R.color.skin_on_theme)
                }
            }
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }


    /**
     * Any id other than pw_phone or pw_email leaves the current page unchanged.
     */
    private fun onTabCheckedChanged(group: RadioGroup, checkedId: Int){
        if (checkedId == R.id.pw_phone){
            dataBinding.viewPager.currentItem = 0
        }
        if (checkedId == R.id.pw_email){
            dataBinding.viewPager.currentItem = 1
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar(R.string.forgot_navigation_title)
        dataBinding.radioGroup.setOnCheckedChangeListener{ group, checkId -> onTabCheckedChanged(group, checkId) }
        dataBinding.viewPager.addOnPageChangeListener(pageChangeListener)
        var adapter = ForgotPasswordPagerAdapter(supportFragmentManager)
        dataBinding.viewPager.adapter = adapter
    }

    /**
     * fms is asserted non-null with !! because FragmentPagerAdapter needs a manager. init clears
     * fragments before adding, so building another adapter replaces the two pages instead of
     * appending more.
     */
    inner class ForgotPasswordPagerAdapter(fms: FragmentManager?) : FragmentPagerAdapter(fms!!){
        init {
            if (fragments == null) {
                fragments = mutableListOf()
            }
            fragments.clear()
            for (i in 0 until 2) {
                fragments.add(ForgetPasswordFragment.newInstance(i))
            }
        }
        /**
         * Returns 2 once init has run.
         */
        override fun getCount(): Int {
            return if (fragments != null) fragments.size else 0
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

    override fun startObserve() {

    }

    override fun initVM(): EmptyViewModel {
        // Scoped to this activity through ViewModelProvider, so the same instance is returned
        // across configuration changes.
        return ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_forgot_password
    }
}
