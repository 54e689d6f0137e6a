/*
 * Shows search results on a tablet in two SearchVideoFragment tabs, "vod" and "live", with a
 * search box and a popular tag list. A keyword can come from the launching intent, a tapped tag,
 * or typing. Typing posts message 1001 to the handler one second later. All paths end in
 * searchCurrentFragment: it drops any pending 1001, gives the box text to every tab that
 * implements SearchFragmentService, and starts the search only on the visible tab. onCreate builds
 * the tabs before handling the intent keyword, because searching reads fragmentList. onDestroy
 * removes a pending 1001.
 */
package com.zalsaro.activity

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsaro.adapter.search.PopularAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.mobile.provider.SearchFragmentService
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.PopularTagData
import app.databinding.AbstractSearchBinding
import ui.search.DateFragmentPagerAdapter
import app.search.SearchVideoFragment
import app.viewmodel.SearchViewModel

class TabletSearchResultActivity : BaseVMActivity<SearchViewModel, AbstractSearchBinding>() {
    private var popularAdapter: PopularAdapter? = null
    /**
     * Assigned in setupTabs, and a search before that would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragmentList: MutableList<Fragment>
    private lateinit var titleList: MutableList<String>
    private var pagerAdapter: DateFragmentPagerAdapter? = null
    private var labels: MutableList<PopularTagData.Label> = mutableListOf()
    /**
     * Records the last keyword from the intent or a tag; searches themselves read the box text.
     */
    private var keyword: String = ""

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_search_result
    }

    override fun initVM(): SearchViewModel {
        return ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    override fun startObserve() {
        viewModel.popularTags.observe(this) {
            val newLabels = it.labels
            if (!newLabels.isNullOrEmpty()) {
                dataBinding.tvPopular.visibility = View.VISIBLE
                labels.addAll(newLabels)
                popularAdapter?.setList(newLabels)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initAll()
        setupSearchBox()
        handleIntentKeyword()
        viewModel.fetchSearchPopular()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A search still queued from typing would otherwise fire after the screen is gone.
        handler.removeMessages(1001)
    }

    private fun initAll() {
        setupRecycler()
        setupTabs()
    }

    private fun handleIntentKeyword() {
        val word = intent.getStringExtra("key_word")
        // keyword handed over by the launching screen, if any
        word?.let {
            // A null extra does nothing at all; an empty one only focuses the box.
            if (word.isNotEmpty()) {
                keyword = word
                // simulate user input
                dataBinding.etSearch.setText(keyword)
                // setText above already ran afterTextChanged, which queued 1001;
                // searchCurrentFragment removes it first, so the keyword is searched once now, not
                // again a second later.
                dataBinding.etSearch.setSelection(keyword.length)
                dataBinding.etSearch.requestFocus()

                // Call the same method used by the EditText TextWatcher
                searchCurrentFragment()
            } else {
                dataBinding.etSearch.requestFocus()
            }
        }
    }

    private fun setupSearchBox() {
        dataBinding.etSearch.apply {
            dataBinding.icNavBack.setOnClickListener {
                finish()
            }

            // 实时监听输入内容变化
            dataBinding.etSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // 输入非空时，延迟1秒触发搜索
                    val text = dataBinding.etSearch.text
                    // Blank text queues nothing and does not cancel a queued search. Because 1001
                    // is not removed before queuing, keys typed at 0 ms and 300 ms queue runs at
                    // 1000 ms and 1300 ms. The first run searches the full text and removes the
                    // second.
                    if (text.trim().isNotEmpty()) {
                        this@TabletSearchResultActivity.handler.sendEmptyMessageDelayed(1001, 1000)
                    }
                }
            })
        }
    }

    private fun setupRecycler() {
        dataBinding.rvPopular.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        popularAdapter = PopularAdapter()
        dataBinding.rvPopular.adapter = popularAdapter

        popularAdapter?.setOnItemClickListener { _, _, position ->
            keyword = labels[position].labelName
            dataBinding.etSearch.setText(keyword)
            dataBinding.etSearch.setSelection(keyword.length)
            dataBinding.etSearch.requestFocus()

            searchCurrentFragment()
        }
    }

    /**
     * Built with only a callback, so it posts to the looper of the thread creating the activity;
     * every message is reported handled, and only 1001 does work.
     */
    private var handler: Handler = Handler {
        when(it.what) {
            1001 -> {
                searchCurrentFragment()
                true
            }
            else -> {
                true
            }
        }
    }

    private fun setupTabs() {
        titleList = mutableListOf()
        fragmentList = mutableListOf()
        titleList.add(getString(R.string.search_vod))
        titleList.add(getString(R.string.search_live))

        // The order matches titleList, so tab i shows title i, and the ViewPager's currentItem
        // indexes this list.
        fragmentList.add(SearchVideoFragment.newInstance("vod"))
        fragmentList.add(SearchVideoFragment.newInstance("live"))

        pagerAdapter = DateFragmentPagerAdapter(supportFragmentManager, fragmentList, titleList)
        dataBinding.viewPager.adapter = pagerAdapter


        dataBinding.tabLayout.setTitleIsNotAllCaps(true)
        dataBinding.tabLayout.setupWithViewPager(dataBinding.viewPager)
    }

    private fun searchCurrentFragment() {
        // Cancels the timed search so a direct call is not repeated by the timer.
        handler.removeMessages(1001)
        // Every tab gets the keyword in the box, so switching tabs searches the same term.
        for (item in fragmentList) {
            if (item is SearchFragmentService) item.onRefreshKeyWord(dataBinding.etSearch.text.toString())
        }
        // Only the visible fragment is told to run the search.
        if (fragmentList[dataBinding.viewPager.currentItem] is SearchFragmentService) {
            (fragmentList[dataBinding.viewPager.currentItem] as SearchFragmentService).onSearchKeyWord()
        }
    }

    companion object {

    }
}
