package com.zalsaro.ott

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.animation.ObjectAnimator
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding3.SearchFragmentBinding
import app.search.adapter.PopularTagAdapter
import app.search.adapter.SearchHistoryAdapter
import app.viewmodel.SearchViewModel
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.gone
import com.zalsaro.common.expand.viewExpand.visible
import com.zalsaro.common.util.ItemPaddingDecoration
import com.zalsaro.common.views.adapterItemDecoration.ItemDecoration
import com.zalsaro.network.bean.search.PopularTagData
import com.zalsaro.network.bean.search.SearchHistoryData
import com.zalsaro.network.bean.search.SearchHostData
import com.zalsaro.network.bean.search.SearchRecommendData
import com.zalsaro.activity.TabletSearchResultActivity
import com.zalsaro.ott.live.LiveActivity
import com.zalsaro.ott.search.adapter.SearchHotVideoAdapter
import com.zalsaro.ott.vod.VodActivity
import java.util.Collections
import ui.input.showKeyboard

@Route(path = "/mobile/SearchActivity")
class SearchActivity : BaseVMActivity<SearchViewModel, SearchFragmentBinding>() {
    private lateinit var historyTagAdapter: SearchHistoryAdapter
    private var popularTagAdapter: PopularTagAdapter? = null

    /**
     * This same list object is given to SearchHistoryAdapter, so observers change it in place and
     * then call notifyDataChanged; assigning a new list here would leave the adapter on the old
     * one.
     */
    private val historyKeywords by lazy { mutableListOf<SearchHistoryData.Keyword?>() }
    /**
     * Shared with PopularTagAdapter in the same way; it holds at most four labels.
     */
    private val popularLabels by lazy { mutableListOf<PopularTagData.Label?>() }
    private lateinit var animator: ObjectAnimator

    override fun initVM(): SearchViewModel {
        return ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_search
    }

    /**
     * The init calls assign the lateinit adapters before any observer in startObserve can use
     * them. The animator is created before fetchSearchPopular("vod") below, because the
     * popularTags observer calls animator.end() without an isInitialized check.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initHistoryTags()
        initRecommendList()
        initAdapters()
        initPopularTags()
        // 创建ObjectAnimator对象
        animator = ObjectAnimator.ofFloat(dataBinding.recommendRefreshIcon, "rotation", 0f, 360f)

        // set the duration of the animation
        animator.duration = 1200

        // set the number of times to repeat the animation
        animator.repeatCount = 999

        // set the interpolator for the animator
        animator.interpolator = AccelerateDecelerateInterpolator()
        // Each tap restarts the spin; it is ended when the request finishes, whether or not tags
        // arrive, and cancelled at destroy. With 1200 ms per turn and 999 repeats (1000 runs), an
        // unended spin lasts about 1200 s.
        dataBinding.refreshTitleView.setOnClickListener {
            animator.start()
            // invokeOnCompletion may run off the main thread, so runOnUiThread moves the end()
            // call to the UI thread.
            viewModel.fetchSearchPopular().invokeOnCompletion { runOnUiThread { animator.end() } }
        }
        //初始化获取焦点
        dataBinding.searchContentEdit.isFocusable = true
        dataBinding.searchContentEdit.isFocusableInTouchMode = true
        dataBinding.searchContentEdit.requestFocus()
        // Tapping the box focuses it again and opens the keyboard through showKeyboard, for when
        // focus was lost after the first request.
        dataBinding.searchContentEdit.setOnClickListener {
            dataBinding.searchContentEdit.isFocusable = true
            dataBinding.searchContentEdit.isFocusableInTouchMode = true
            dataBinding.searchContentEdit.requestFocus()
            dataBinding.searchContentEdit.showKeyboard(this)
        }
        dataBinding.searchCancelView.setOnClickListener {
            finish()
        }

        // 推荐标题显示隐藏
        dataBinding.searchContentEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming means input made only of spaces, such as "   ", hides the suggestion
                // list and sends no request.
                if (dataBinding.searchContentEdit.text.trim().isEmpty()) {
                    gone(dataBinding.searchRecommendRecyclerView)
                } else {
                    // A request is sent on every character change, with no delay between
                    // keystrokes; the untrimmed text is sent.
                    viewModel.fetchSearchRecommend(dataBinding.searchContentEdit.text.toString())
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        //搜索输入框事件监听
        dataBinding.searchContentEdit.setOnKeyListener { _, keyCode, event ->
            val action = event.action
            // Only ACTION_UP is handled, so one Enter press starts the search once and not also on
            // ACTION_DOWN.
            if (action == KeyEvent.ACTION_UP) {
                when (keyCode) {
                    KeyEvent.KEYCODE_ENTER -> {
                        val searchKey = dataBinding.searchContentEdit.text.trim()
                        if (searchKey.isNotEmpty()) {
                            val bundle = Bundle()
                            // The emptiness check uses trimmed text, but the untrimmed text is
                            // passed on: typing "  cat " sends "  cat ".
                            bundle.putString("key_word", dataBinding.searchContentEdit.text.toString())
                            val intent =
                                Intent(
                                    this, TabletSearchResultActivity::class.java
                                )
                            intent.putExtras(bundle)
                            startActivity(intent)
                            // Clearing the text fires onTextChanged, which hides the suggestion
                            // list before finish().
                            dataBinding.searchContentEdit.setText("")
                            overridePendingTransition(0, 0)
                            finish()
                        }
                    }
                }
            }
            // Returning false leaves the key event unconsumed, so the EditText still gets every
            // key, Enter included.
            false
        }

        // 清空历史搜索弹窗
        dataBinding.deleteHistoryView.setOnClickListener {
            // The history is cleared from the cancel-click listener, and that button carries the
            // R.string.dialog_ok text.
            PopTipsDialog.Builder(this)
                .setOkButtonText(getString(R.string.dialog_cancel))
                .setCancelButtonText(getString(R.string.dialog_ok))
                .setCancelClickListener {
                    viewModel.clearSearchHistory()
                }
                .setMessage(getString(R.string.search_sure_to_delete))
                .create().show()
        }
        viewModel.fetchSearchHistory()
        viewModel.fetchSearchPopular("vod")
        dataBinding.searchCloseIcon.setOnClickListener {
            dataBinding.searchContentEdit.setText("")
        }
    }

    /**
     * Hides the soft keyboard whenever the screen pauses; if the decor view gives no insets
     * controller, nothing happens.
     */
    override fun onPause() {
        super.onPause()
        val controller =
            ViewCompat.getWindowInsetsController(window.decorView)
        controller?.hide(WindowInsetsCompat.Type.ime())
    }

    override fun onDestroy() {
        // The check keeps cancel() from throwing when onCreate stopped before the animator was
        // assigned.
        if (::animator.isInitialized) {
            animator.cancel()
        }
        super.onDestroy()
    }

    override fun startObserve() {
        viewModel.recommendList.observe(this) {
            // A reply can arrive after the box was cleared, so the current text is checked again
            // and an old list is not shown over an empty input.
            if (dataBinding.searchContentEdit.text.trim().isEmpty()) {
                gone(dataBinding.searchRecommendRecyclerView)
            } else {
                visible(dataBinding.searchRecommendRecyclerView)
                searchRecommendAdapter.setList(it)
            }
        }
        viewModel.hostList.observe(this) {
            // An empty or null list leaves the group as it was; this observer only ever makes it
            // visible.
            if (!it.isNullOrEmpty()) {
                dataBinding.hostSearchGroup.visibility = View.VISIBLE
                searchHotVideoAdapter.setList(it)
            }
        }
        viewModel.popularTags.observe(this) {
            // Stops the refresh icon's spin now that the tags have arrived, even when none came.
            animator.end()
            // With null or empty labels the earlier tags stay shown and the group keeps its
            // visibility.
            if (it.labels != null && it.labels.isNotEmpty()) {
                dataBinding.popularGroup.visibility = View.VISIBLE
                popularLabels.clear()
                // Shuffles the emitted list in place, so the view model's copy is reordered too;
                // this needs a mutable list.
                Collections.shuffle(it.labels)
                // Keeps four random labels: 7 labels give the first 4 after shuffling, 3 labels
                // give all 3.
                if (it.labels.size > 4) {
                    popularLabels.addAll(it.labels.subList(0, 4))
                } else {
                    popularLabels.addAll(it.labels)
                }
                // Safe call because the field is nullable, though initPopularTags assigns it in
                // onCreate.
                popularTagAdapter?.notifyDataChanged()
            }
        }

        viewModel.searchHistory.observe(this) {
            if (it.keywords != null && it.keywords.isNotEmpty()) {
                dataBinding.historyGroup.visibility = View.VISIBLE
                // New keywords are appended to what the list already holds.
                historyKeywords.addAll(it.keywords)
                historyTagAdapter.notifyDataChanged()
            }
        }

        viewModel.clearHistoryResult.observe(this) {
            // Runs on any emitted value, empties the shared list and hides the history group.
            historyKeywords.clear()
            dataBinding.historyGroup.visibility = View.GONE
            historyTagAdapter.notifyDataChanged()
        }
    }


    private lateinit var searchHotVideoAdapter: SearchHotVideoAdapter
    private lateinit var searchRecommendAdapter: SearchRecommendAdapter
    private lateinit var contentList: MutableList<SearchHostData.Content>

    /**
     * searchHotVideoAdapter must be assigned before this runs; initAdapters does that first.
     */
    private fun initHotVideoList() {
        val layoutManager = LinearLayoutManager(this)
        dataBinding.searchHostRecyclerView.addItemDecoration(ItemPaddingDecoration(this, 20))
        dataBinding.searchHostRecyclerView.layoutManager = layoutManager
        dataBinding.searchHostRecyclerView.adapter = searchHotVideoAdapter
        searchHotVideoAdapter.setOnItemClickListener { _, _, position ->
            val video = searchHotVideoAdapter.data[position]
            // The activity finishes once the player starts, so going back skips the search screen.
            VodActivity.launch(this, video.assetId, "0")
            finish()
            // 设置跳转动画
            overridePendingTransition(0, 0)
        }

    }

    /**
     * Binds only the suggestion's name into R.id.title; a click is handled by the listener set in
     * initRecommendList.
     */
    class SearchRecommendAdapter : BaseQuickAdapter<SearchRecommendData.Content, BaseViewHolder>(
        R.layout.item_search_recommend
    ) {
        override fun convert(holder: BaseViewHolder, item: SearchRecommendData.Content) {
            holder.setText(R.id.title, item.name)
        }
    }

    private fun initPopularTags() {
        popularTagAdapter =
            PopularTagAdapter(
                popularLabels, dataBinding.popularFlowLayout, this
            )
        dataBinding.popularFlowLayout.adapter = popularTagAdapter
        // position indexes popularLabels, the list the adapter shows; a null label or labelName
        // puts a null key_word extra.
        dataBinding.popularFlowLayout.setOnTagClickListener { _, position, _ ->
            TabletSearchResultActivity()
            val intent = Intent(this, TabletSearchResultActivity::class.java)
            intent.putExtra("key_word", popularLabels[position]?.labelName)
            startActivity(intent)
            // 设置跳转动画
            overridePendingTransition(0, 0)
            finish()
            // Returning true marks the tag click as handled.
            true
        }
    }

    private fun initHistoryTags() {
        historyTagAdapter =
            SearchHistoryAdapter(
                historyKeywords, dataBinding.historyFlowLayout, this
            )
        dataBinding.historyFlowLayout.adapter = historyTagAdapter
        // Same flow as the popular tags, using the stored keyword text.
        dataBinding.historyFlowLayout.setOnTagClickListener { _, position, _ ->
            TabletSearchResultActivity()
            val intent = Intent(this, TabletSearchResultActivity::class.java)
            intent.putExtra("key_word", historyKeywords[position]?.keyword)
            startActivity(intent)
            // 设置跳转动画
            overridePendingTransition(0, 0)
            finish()
            true
        }
    }

    private fun initRecommendList() {
        searchRecommendAdapter = SearchRecommendAdapter()
        searchRecommendAdapter.setOnItemClickListener { _, _, position ->
            val content = searchRecommendAdapter.data[position]
            // Only "vod" and "live" open a player; any other type does nothing, and unlike the
            // other click paths this screen stays open.
            when (content.type) {
                "vod" -> {
                    VodActivity.launch(this, content.id)
                }
                "live" -> {
                    // The live channel id is passed as its string form along with the content id.
                    LiveActivity.openLive(this, content.channelId.toString(), content.id)
                }
            }
        }
        dataBinding.searchRecommendRecyclerView.adapter = searchRecommendAdapter
        val manager = LinearLayoutManager(this)
        dataBinding.searchRecommendRecyclerView.layoutManager = manager
        // The layout manager is passed to ItemDecoration together with the context.
        dataBinding.searchRecommendRecyclerView.addItemDecoration(ItemDecoration(this, manager))
    }

    /**
     * contentList is reset to an empty list here, and the hot video adapter is created just before
     * initHotVideoList uses it.
     */
    private fun initAdapters() {
        contentList = mutableListOf()
        searchHotVideoAdapter = SearchHotVideoAdapter()
        initHotVideoList()
    }
}
