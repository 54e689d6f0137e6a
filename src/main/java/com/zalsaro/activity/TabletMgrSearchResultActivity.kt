/*
 * Tabbed search result screen whose ViewPager holds one search fragment per category: three tabs
 * when FeatureFlags.isOttOnly() is true, five otherwise. onCreate fills the search field from the
 * "key_word" extra before it builds the pages, so every page implementing SearchFragmentService
 * gets the initial keyword. It then attaches the key listener and asks the view model for popular
 * searches. Pressing Enter sends the current text to all pages but starts a search only on the
 * visible one.
 */
package com.zalsaro.activity

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment

import app.databinding.SearchToolbarBinding
import app.search.SearchUserFragment
import app.viewmodel.SearchViewModel

import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.comm.adapter.FragmentPagerTitleAdapter
import com.zalsaro.common.mobile.provider.SearchFragmentService
import com.zalsaro.fragment.SearchNewsFragment
import com.zalsaro.fragment.SearchVideoLiveFragment
import com.zalsaro.fragment.SearchVodFragment
import com.zalsaro.home.R

import app.network.FeatureFlags

class TabletMgrSearchResultActivity : BaseVMActivity<SearchViewModel, SearchToolbarBinding>() {

    /**
     * This list and titleList stay index-aligned, so pager position i shows fragmentList[i] under
     * titleList[i]. Both lists are created in setupViewPager.
     */
    private lateinit var fragmentList: MutableList<Fragment>

    private lateinit var titleList: MutableList<String>

    private lateinit var pagerAdapter: FragmentPagerTitleAdapter
    private var keyWord: String = ""

    /**
     * Only key-up events are handled, and false is returned in every case so the field still
     * processes the key normally.
     */
    private fun onSearchKeyEvent(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_UP) {
            return false
        }

        if (keyCode == KeyEvent.KEYCODE_ENTER) {
            // The trimmed text only decides whether to search, and the untrimmed text is what
            // reaches the fragments. For example, "  cat " passes the check and is sent with its
            // spaces.
            val inputText = dataBinding.searchContent?.text?.trim()
            if (inputText.isNullOrEmpty()) {
                return false
            }

            for (item in fragmentList) {
                if (item is SearchFragmentService) {
                    item.onRefreshKeyWord(dataBinding.searchContent.text.toString())
                }
            }

            // currentItem can index fragmentList directly because the adapter was built from this
            // same list.
            val activeTab = fragmentList[dataBinding.viewPager.currentItem]
            if (activeTab is SearchFragmentService) {
                activeTab.onSearchKeyWord()
            }
        }
        return false
    }

    fun onBackClick(view: View) {
        finish()
    }

    /**
     * Clearing only empties the field, and each page keeps its last keyword until Enter is pressed
     * again.
     */
    fun onClearClick(view: View) {
        dataBinding.searchContent.setText("")
    }

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_search_result_mgr
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataBinding.cancel.setOnClickListener{ view ->
            onBackClick(view)
        }

        dataBinding.clearText.setOnClickListener{ view ->
            onClearClick(view)
        }

        // This must run before setupViewPager, because initTabs hands the field's current text to
        // each fragment.
        applyKeyWordFromIntent()

        setupViewPager()
        bindKeyListener()
        viewModel.fetchSearchPopular()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(dataBinding.searchContent.windowToken, 0)
    }


    private fun applyKeyWordFromIntent() {
        val keyword = intent.getStringExtra("key_word")
        // A missing extra leaves the field alone, and an empty one only focuses it. Otherwise the
        // keyword is written with the cursor placed at its end.
        if (keyword != null) {
            if (keyword.length > 0) {
                this.keyWord = keyword
                dataBinding.searchContent.setText(keyword)
                dataBinding.searchContent.setSelection(keyWord.length)
                dataBinding.searchContent.requestFocus()
            } else {
                dataBinding.searchContent.requestFocus()
            }
        }
    }

    private fun initTabs() {
        if (FeatureFlags.isOttOnly()) {
            titleList.add(getString(R.string.search_category_vod))
            titleList.add(getString(R.string.search_category_seasons))
            titleList.add(getString(R.string.search_category_live_event))
            fragmentList.add(SearchVodFragment())
            fragmentList.add(SearchVideoLiveFragment.newInstance("series"))
            fragmentList.add(SearchVideoLiveFragment.newInstance("liveevent"))
        } else {
            titleList.add(getString(R.string.search_category_news))
            titleList.add(getString(R.string.search_category_videos))
            titleList.add(getString(R.string.search_category_vod))
            titleList.add(getString(R.string.search_category_live))
            titleList.add(getString(R.string.search_category_user))
            fragmentList.add(SearchNewsFragment())
            fragmentList.add(SearchVideoLiveFragment.newInstance("wemedia"))
            fragmentList.add(SearchVodFragment())
            fragmentList.add(SearchVideoLiveFragment.newInstance("live"))
            fragmentList.add(SearchUserFragment())
        }
        // Each page receives the field text as it stands now, which is empty when no keyword came
        // with the intent.
        for (item in fragmentList) {
            if (item is SearchFragmentService) {
                item.onRefreshKeyWord(dataBinding.searchContent.text.toString())
            }
        }
    }

    private fun bindKeyListener() {
        dataBinding.searchContent.setOnKeyListener { v, keyCode, event ->
            return@setOnKeyListener onSearchKeyEvent(v, keyCode, event)
        }
    }

    override fun startObserve() {
    }

    private fun setupViewPager() {
        titleList = arrayListOf<String>()
        fragmentList = arrayListOf<Fragment>()

        initTabs()

        pagerAdapter = FragmentPagerTitleAdapter(supportFragmentManager, fragmentList, titleList)
        dataBinding.viewPager.adapter = pagerAdapter
        // Setting the limit to the page count keeps every page alive, so none is rebuilt and loses
        // the keyword it was given.
        dataBinding.viewPager.offscreenPageLimit = fragmentList.size
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
    }

    override fun initVM(): SearchViewModel {
        return SearchViewModel()
    }

    companion object
}
