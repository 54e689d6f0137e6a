/*
 * Shows the tablet search start screen. On create it builds the popular and history lists, then
 * asks SearchViewModel for history and popular tags, whose LiveData observers fill the lists and
 * reveal their headers. Tapping a tag or history entry opens a result screen with the keyword
 * under "key_word". Tapping the search box opens a result screen with no keyword. Each of these
 * finishes this screen without a transition. Deleting history goes through a confirmation dialog,
 * then SearchViewModel.clearSearchHistory, and the clearHistoryResult observer empties the list.
 */
package com.zalsaro.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalsaro.adapter.search.HistoryAdapter
import com.zalsaro.adapter.search.PopularAdapter
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.expand.viewExpand.clickDelay
import com.zalsaro.home.R
import com.zalsaro.network.bean.search.PopularTagData
import app.databinding.BaseSearchBinding
import app.viewmodel.SearchViewModel

class TabletSearchActivity : BaseVMActivity<SearchViewModel, BaseSearchBinding>() {
    private var popularAdapter: PopularAdapter? = null
    private var historyAdapter: HistoryAdapter? = null
    /**
     * Holds the popular labels so a clicked position can be turned into a labelName; it is
     * appended to on every popularTags emission, not replaced.
     */
    private var labels: MutableList<PopularTagData.Label> = mutableListOf()

    override fun provideContentViewId(): Int {
        return R.layout.tablet_activity_search
    }

    override fun initVM(): SearchViewModel {
        return ViewModelProvider(this).get(SearchViewModel::class.java)
    }

    override fun startObserve() {
        viewModel.searchHistory.observe(this) {
            // A null or empty history leaves the header, delete icon and adapter untouched, so
            // they keep whatever state the layout or an earlier emission gave them.
            if (!it?.keywords.isNullOrEmpty()) {
                dataBinding.tvHistory.visibility = View.VISIBLE
                dataBinding.ivDelete.visibility = View.VISIBLE
                historyAdapter?.setList(it?.keywords)
            }
        }
        viewModel.popularTags.observe(this) {
            if (it.labels.isNotEmpty()) {
                dataBinding.tvPopular.visibility = View.VISIBLE
                labels.addAll(it.labels)
                popularAdapter?.setList(it.labels)
            }
        }
        viewModel.clearHistoryResult.observe(this) {
            // Empties the adapter's own list in place and redraws all rows, then hides the header
            // and delete icon.
            historyAdapter?.data?.clear()
            historyAdapter?.notifyDataSetChanged()
            dataBinding.tvHistory.visibility = View.GONE
            dataBinding.ivDelete.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        viewModel.fetchSearchHistory()
        viewModel.fetchSearchPopular()
    }

    private fun initViews() {
        // Popular tags are laid out two per row.
        dataBinding.rvPopular.layoutManager = GridLayoutManager(this, 2)
        popularAdapter = PopularAdapter()
        dataBinding.rvPopular.adapter = popularAdapter
        popularAdapter?.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // The tag name is looked up in labels by the clicked position, not read from the
            // adapter.
            bundle.putString("key_word", labels[position].labelName)
            val intent = Intent(this, TabletMgrSearchResultActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            // Passing 0, 0 removes the transition animation, and finish drops this screen so Back
            // from the results does not return here.
            overridePendingTransition(0, 0)
            finish()
        }

        dataBinding.rvHistory.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        historyAdapter = HistoryAdapter()
        dataBinding.rvHistory.adapter = historyAdapter
        historyAdapter?.setOnItemClickListener { _, _, position ->
            val bundle = Bundle()
            // History keywords are read straight from the adapter's data at the clicked position.
            bundle.putString("key_word", historyAdapter!!.data[position].keyword)
            val intent = Intent(this, TabletSearchResultActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
            overridePendingTransition(0, 0)
            finish()
        }

        dataBinding.searchItem.clickDelay {
            // No key_word extra is sent, so the result screen skips its keyword handling.
            startActivity(Intent(this, TabletSearchResultActivity::class.java))
            overridePendingTransition(0, 0)
            finish()
        }

        dataBinding.icNavBack.setOnClickListener {
            finish()
        }

        dataBinding.ivDelete.clickDelay {
            // Clearing is wired to the cancel listener, whose button carries the dialog_ok text,
            // while the ok button carries dialog_cancel.
            PopTipsDialog.Builder(this)
                .setMessage(getString(R.string.search_sure_to_delete))
                .setOkButtonText(getString(R.string.dialog_cancel))
                .setCancelButtonText(getString(R.string.dialog_ok))
                .setCancelClickListener {
                    // The outcome comes back through clearHistoryResult, which empties the list.
                    viewModel.clearSearchHistory()
                }.create().show()
        }
    }
}
