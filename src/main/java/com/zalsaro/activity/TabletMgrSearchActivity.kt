/*
 * Runs a tablet search screen with four parts: a text box that fetches suggestions as the user
 * types, a flow of past keywords, a flow of up to four shuffled popular tags with a spinning
 * refresh icon, and a two-column grid of hot items. onCreate builds the adapters over lists owned
 * here; startObserve copies view-model results into those same lists and tells the adapters to
 * redraw. Pressing Enter or tapping a tag opens TabletMgrSearchResultActivity with the keyword
 * under "key_word". Hot and suggested items open a detail screen chosen by their type string.
 */
package com.zalsaro.activity

import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.activity.newVod.TabletVodDetailActivity
import com.zalsaro.adapter.search.TabletSearchVideoHotAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.common.expand.viewExpand.getDpInt
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.LogUtil
import com.zalsaro.common.views.adapterItemDecoration.GridSpacingItemDecoration
import com.zalsaro.common.views.adapterItemDecoration.ItemDecoration
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.PopularTagData
import com.zalsaro.network.bean.search.SearchHistoryData
import com.zalsaro.network.bean.search.SearchHostData
import com.zalsaro.network.bean.search.SearchRecommendData
import app.databinding.SearchBaseBinding
import app.viewmodel.SearchViewModel
import ui.input.showKeyboard
import ui.search.PopularTagAdapter
import ui.search.SearchHistoryTagAdapter
import router.RouterHelper
import java.util.Collections

class TabletMgrSearchActivity : BaseVMActivity<SearchViewModel, SearchBaseBinding>() {

    private lateinit var searchVideoHotAdapter: TabletSearchVideoHotAdapter

    private lateinit var searchRecommendAdapter: SearchRecommendAdapter
    private lateinit var popularTagAdapter: PopularTagAdapter
    /**
     * This exact list instance is handed to popularTagAdapter, so observers must clear and refill
     * it in place; assigning a new list would leave the adapter drawing the old one.
     */
    private lateinit var popularDataList: ArrayList<PopularTagData.Label>
    /**
     * Assigned only in onCreate, after the init calls; the refresh click reads it only when the
     * user taps, which is after onCreate has run.
     */
    private lateinit var animator: ObjectAnimator
    /**
     * Shared with historyTagAdapter and read by index in the tag click handler, so its order must
     * match what the flow shows.
     */
    private lateinit var historyDataList: ArrayList<SearchHistoryData.Keyword>
    private lateinit var historyTagAdapter: SearchHistoryTagAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initListeners()
        initHistoryTags()
        initRecommendList()
        initSubViews()
        initPopularTags()
        // Spins the refresh icon while popular tags are reloading
        animator = ObjectAnimator.ofFloat(dataBinding.relatedRefreshIcon, "rotation", 0f, 360f)
        // One spin takes 1.2 s, and 999 repeats give 1000 spins, so it would run about 1200 s
        // unless end() is called. The popularTags observer and the refresh completion handler both
        // call end().
        animator.duration = 1200
        animator.repeatCount = 999
        animator.interpolator = AccelerateDecelerateInterpolator()
        // The first fetch runs without starting the animator, so the observer's end() call has
        // nothing to stop here.
        viewModel.fetchSearchPopular()
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so keywords searched on the result screen appear when the user
        // comes back.
        viewModel.fetchSearchHistory()
    }

    override fun onDestroy() {
        // The isInitialized check avoids an UninitializedPropertyAccessException if onCreate never
        // reached the assignment.
        if (::animator.isInitialized) {
            animator.cancel()
        }
        super.onDestroy()
    }

    override fun provideContentViewId(): Int =
        R.layout.tablet_activity_search_mgr

    override fun initVM(): SearchViewModel =
        SearchViewModel()

    override fun startObserve() {
        viewModel.recommendList.observe(this) { list ->
            if (dataBinding.searchContent.text.trim().isEmpty()) {
                dataBinding.searchRecommend.gone()
            } else {
                dataBinding.searchRecommend.visible()
                searchRecommendAdapter.setList(list)
            }
        }
        viewModel.searchHistory.observe(this) { history ->
            if (!history.keywords.isNullOrEmpty()) {
                historyDataList.clear()
                dataBinding.historyGroup.visibility = View.VISIBLE
                historyDataList.addAll(history.keywords)
                historyTagAdapter.notifyDataChanged()
            }
        }
        // Fires once clearSearchHistory reports back; it empties the shared list and hides the
        // whole history group.
        viewModel.clearHistoryResult.observe(this) {
            historyDataList.clear()
            dataBinding.historyGroup.visibility = View.GONE
            historyTagAdapter.notifyDataChanged()
        }
        viewModel.popularTags.observe(this) { response ->
            animator.end()
            // An empty or null label list leaves the tags already shown in place.
            if (!response.labels.isNullOrEmpty()) {
                dataBinding.relatedGroup.visible()
                popularDataList.clear()
                // Shuffles the response list in place, so each fetch or refresh picks a different
                // subset.
                Collections.shuffle(response.labels)
                // Show at most four randomly picked tags
                if (response.labels.isNotEmpty() && response.labels.size > 4) {
                    // subList(0, 4) takes indices 0 to 3. With 7 labels the flow gets 4; with 3
                    // labels the else branch adds all 3.
                    popularDataList.addAll(response.labels.subList(0, 4))
                } else {
                    popularDataList.addAll(response.labels)
                }
                popularTagAdapter.notifyDataChanged()
            }
        }

        viewModel.hostList.observe(this) { hostList ->
            if (hostList.isNullOrEmpty()) return@observe
            dataBinding.hotSearchGroup.visible()
            searchVideoHotAdapter.setList(hostList)
        }

        viewModel.clearHistoryResult.observe(this) {
            historyDataList.clear()
            dataBinding.historyGroup.visibility = View.GONE
            historyTagAdapter.notifyDataChanged()
        }
    }

    private fun initSubViews() {
        initHotVideos()
    }

    private fun initHotVideos() {
        searchVideoHotAdapter = TabletSearchVideoHotAdapter()
        val gridLayoutManager = GridLayoutManager(
            this,
            2
        )
        // The span count here must match the GridLayoutManager's two columns for the 20 dp spacing
        // to land correctly.
        dataBinding.hotSearchRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                2,
                20f.getDpInt(),
                true
            )
        )
        dataBinding.hotSearchRecyclerView.layoutManager = gridLayoutManager
        dataBinding.hotSearchRecyclerView.adapter = searchVideoHotAdapter
        searchVideoHotAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as SearchHostData.Content
            // Any type other than "vod" goes through the router to the news detail screen, with
            // assetId passed as "article_id".
            if (item.type == "vod") {
                TabletVodDetailActivity.start(this, item.assetId)
                // Passing 0, 0 turns off the activity transition animation.
                overridePendingTransition(0, 0)
            } else {
                RouterHelper.getInstance().build("/tablet_graphics/TabletNewsDetailActivity")
                    .withString("article_id", item.assetId)
                    .navigation()
                overridePendingTransition(0, 0)
            }

        }
    }

    private fun initListeners() {
        dataBinding.searchContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty or whitespace-only text hides the list and skips the request. Otherwise
                // every keystroke sends a request with the untrimmed text.
                if (dataBinding.searchContent.text.trim().isEmpty()) {
                    dataBinding.searchRecommend.gone()
                    return
                }
                viewModel.fetchSearchRecommend(dataBinding.searchContent.text.toString())
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        dataBinding.searchContent.setOnKeyListener { _, keyCode, event ->
            LogUtil.e(">>>>>>>", ">>>>>>>>>")
            // Acting only on ACTION_UP means one Enter press, which sends both a down and an up
            // event, opens the result screen once.
            if (event.action == KeyEvent.ACTION_UP) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (!dataBinding.searchContent.text?.trim().isNullOrEmpty()) {
                        val bundle = Bundle()
                        bundle.putString("key_word", dataBinding.searchContent.text.toString())
                        val intent = Intent(this, TabletMgrSearchResultActivity::class.java)
                        intent.putExtras(bundle)
                        startActivity(intent)
                        // Clearing the box triggers onTextChanged, which hides the suggestion list
                        // before the user returns.
                        dataBinding.searchContent.setText("")
                        overridePendingTransition(0, 0)
                    }
                }
            }
            // Returning false leaves the key unconsumed, so the EditText still handles it
            // normally.
            false
        }

        dataBinding.clearText.clickDelay {
            dataBinding.searchContent.setText("")
        }
        dataBinding.cancel.clickDelay {
            finish()
        }
        dataBinding.deleteHistory.clickDelay {
            // The button texts are crossed: the button showing the dialog_ok text is the one set
            // through setCancelClickListener, and it is what calls clearSearchHistory.
            PopTipsDialog.Builder(this)
                .setWarnIconShowing(true)
                .setMessage(getString(R.string.search_sure_to_delete))
                .setOkButtonText(getString(R.string.dialog_cancel))
                .setCancelButtonText(getString(R.string.dialog_ok))
                .setCancelClickListener { viewModel.clearSearchHistory() }
                .create().show()
        }
        dataBinding.relatedRefresh.clickDelay {
            animator.start()
            // invokeOnCompletion runs after success, failure or cancellation, so the icon always
            // stops. runOnUiThread moves end() onto the main thread because the handler may run
            // elsewhere.
            viewModel.fetchSearchPopular().invokeOnCompletion { runOnUiThread { animator.end() } }
        }
        dataBinding.searchContent.isFocusable = true
        dataBinding.searchContent.isFocusableInTouchMode = true
        // Focus is requested at startup so the box is ready for input as soon as the screen opens.
        dataBinding.searchContent.requestFocus()
        dataBinding.searchContent.setOnClickListener {
            dataBinding.searchContent.isFocusable = true
            dataBinding.searchContent.isFocusableInTouchMode = true
            dataBinding.searchContent.requestFocus()
            // Re-grants focus and opens the soft keyboard each time the box is tapped.
            dataBinding.searchContent.showKeyboard(this)
        }

    }

    private fun initRecommendList() {
        searchRecommendAdapter = SearchRecommendAdapter()
        searchRecommendAdapter.setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as SearchRecommendData.Content
            // Types other than "vod" and "live" are ignored, so tapping such a row does nothing.
            when (item.type) {
                "vod" -> {
                    TabletVodDetailActivity.start(this, item.id)
                }

                "live" -> {
                    TabletLiveActivity.start(
                        this,
                        item.channelId.toString(),
                        item.id
                    )
                }

            }
        }
        val linearLayoutManager = LinearLayoutManager(this)
        dataBinding.searchRecommend.adapter = searchRecommendAdapter
        dataBinding.searchRecommend.layoutManager = linearLayoutManager
        dataBinding.searchRecommend.addItemDecoration(
            ItemDecoration(
                this,
                linearLayoutManager
            )
        )
    }

    private fun initHistoryTags() {
        historyDataList = arrayListOf()
        historyTagAdapter =
            SearchHistoryTagAdapter(historyDataList, dataBinding.historyFlow, this)
        dataBinding.historyFlow.adapter = historyTagAdapter
        // Unlike pressing Enter, a history tag closes this screen after opening the result screen.
        // Returning true marks the tap as handled.
        dataBinding.historyFlow.setOnTagClickListener { view, position, parent ->
            val bundle = Bundle()
            // position indexes the shared list directly, so it relies on the list matching the
            // tags the flow currently shows.
            bundle.putString("key_word", historyDataList[position].keyword)
            val intent = Intent(this, TabletMgrSearchResultActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            overridePendingTransition(0, 0)
            finish()
            true
        }
    }

    private fun initPopularTags() {
        popularDataList = arrayListOf()
        popularTagAdapter =
            PopularTagAdapter(popularDataList, dataBinding.relatedFlow, this)
        dataBinding.relatedFlow.adapter = popularTagAdapter
        dataBinding.relatedFlow.setOnTagClickListener { _, position, _ ->
            val bundle = Bundle()
            // Works like a history tag, sending the label's labelName as the keyword and closing
            // this screen.
            bundle.putString("key_word", popularDataList[position].labelName)
            val intent = Intent(this, TabletMgrSearchResultActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            overridePendingTransition(0, 0)
            finish()
            true
        }
    }

    /**
     * Each suggestion row shows only the item's name in R.id.title; the click handler reads type,
     * id and channelId from the same item.
     */
    class SearchRecommendAdapter :
        BaseQuickAdapter<SearchRecommendData.Content, BaseViewHolder>(R.layout.item_search_recommend) {
        override fun convert(holder: BaseViewHolder, item: SearchRecommendData.Content) {
            holder.setText(R.id.title, item.name)
        }

    }
}
