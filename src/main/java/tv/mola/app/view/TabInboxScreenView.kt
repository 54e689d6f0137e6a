/*
 * Shows one inbox category as a vertical list inside a nested scroll view, with a view flipper
 * switching between the list, a loading page and an empty page as the view model reports screen
 * state. On view creation it reads the category, sort order and focus flag back from arguments,
 * registers observers, builds the list, then asks the view model to start with the account's
 * access token. Scrolling to the bottom requests further pages until the view model reports the
 * maximum size. Tapping an item navigates to the detail screen with its id, and the refresh button
 * repeats the initial request.
 */
package tv.mola.app.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.adapter.InboxCardAdapter
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.utils.applyInset
import tv.mola.app.core.utils.show
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.TabInboxScreenViewBinding
import tv.mola.app.model.ScreenState
import tv.mola.app.viewmodel.TabInboxScreenViewModel

class TabInboxScreenView() : Fragment(R.layout.tab_inbox_screen_view) {
    private val TAG = "[TabInboxScreenView]"
    private val viewModel: TabInboxScreenViewModel by viewModel()
    private val binding by viewBinding(TabInboxScreenViewBinding::bind)
    private val accountService: AccountService by inject()
    private var idCategoryInbox: Int = 0
    private var sortBy: String = DESCENDING
    private var isOnFocusBoardingList: Boolean = false
    private lateinit var adapter: InboxCardAdapter
    /**
     * Mirrors the view model's isMaximumSize; while true the scroll listener stops requesting more
     * pages.
     */
    private var isMaximumSize: Boolean = false

    /**
     * The page constants are child indexes of flipperInbox, so their order must match the order of
     * the flipper's children in the layout.
     */
    companion object {
        const val LIST_INBOX_PAGE: Int = 0
        const val LOADING_PAGE: Int = 1
        const val EMPTY_PAGE: Int = 2
        const val ASCENDING = "asc"
        const val DESCENDING = "desc"
    }

    /**
     * The values also go into arguments, so a fragment the system recreates through the
     * no-argument constructor reads them back in onViewCreated. One built through the no-argument
     * constructor otherwise keeps the defaults: category 0, descending sort, and no focus overlay.
     */
    constructor(
        categoryId: Int,
        sortBy: String,
        isOnFocusBoardingList: Boolean = false
    ) : this() {
        this.idCategoryInbox = categoryId
        this.sortBy = sortBy
        this.isOnFocusBoardingList = isOnFocusBoardingList
        arguments = bundleOf("categoryId" to categoryId, "sortBy" to sortBy, "isOnFocusBoardingList" to isOnFocusBoardingList)
    }

    private fun behaviourList() {
        adapter = InboxCardAdapter(requireContext(), this::onItemClicked)
        binding.listInbox.adapter = adapter
        binding.listInbox.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Load the next page once the user scrolls down to the bottom of the content
        binding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, oldScrollY ->
            if(v?.getChildAt(v.childCount - 1)!= null) {
                // True at the bottom: with content 2000 px tall and a viewport of 800 px, it fires
                // once scrollY reaches 1200, and only on downward movement since scrollY must
                // exceed oldScrollY.
                if (scrollY >= (v.getChildAt(v.childCount - 1).measuredHeight - v.measuredHeight) &&
                            scrollY > oldScrollY
                    ) {
                        if(!isMaximumSize) {
                            // Uses the same token, sort and category as the initial load, so
                            // appended pages continue the same query.
                            viewModel.loadPagingOnScroll(accountService.fullAccessToken, sortBy, idCategoryInbox)
                        }
                    }
            }
        })
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    private fun displayPage(page: Int) {
        binding.flipperInbox.displayedChild = page
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            // A missing key yields 0 and the sort falls back to DESCENDING, matching the field
            // defaults.
            idCategoryInbox = getInt("categoryId")
            sortBy = getString("sortBy", DESCENDING)
            isOnFocusBoardingList = getBoolean("isOnFocusBoardingList")
        }
        // LiveData delivers values only once the view lifecycle is started, which is after
        // behaviourList has created the adapter these observers use.
        observerViewModel()
        initView()
        setOnClick()
        behaviourList()
        viewModel.start(accountService.fullAccessToken, sortBy, idCategoryInbox)
    }

    private fun initView() {
        binding.listInbox.applyInset()
        if(isOnFocusBoardingList) {
            // Shown only in focus mode; nothing in this class hides it again.
            binding.disableScroll.show()
        }
    }

    private fun observerViewModel() {
        viewModel.screenStatus.observe(viewLifecycleOwner) { state ->
            when (state) {
                ScreenState.LOADING -> displayPage(LOADING_PAGE)
                ScreenState.READY -> displayPage(LIST_INBOX_PAGE)
                ScreenState.EMPTY -> displayPage(EMPTY_PAGE)
                else -> {}
            }
        }
        viewModel.listDataInbox.observe(viewLifecycleOwner) {
            // A full result replaces the adapter contents and passes the focus flag along, while
            // paged results below are appended through insertData.
            adapter.setData(it, isOnFocusBoardingList)
        }
        viewModel.listDataInboxOnScroll.observe(viewLifecycleOwner) {
            adapter.insertData(it)
        }
        viewModel.isMaximumSize.observe(viewLifecycleOwner){
            // Cached so the scroll listener can check it without querying the view model.
            isMaximumSize = it
            if(isMaximumSize) {
                binding.progressBar.visibility = View.INVISIBLE
            } else {
                binding.progressBar.visibility = View.VISIBLE
            }
        }
    }

    fun onItemClicked(id: String) {
        // The item id becomes the navigation argument of the detail screen.
        val action = InboxScreenViewDirections.actionInboxScreenViewToDetailInboxScreenView(id)
        findNavController().navigate(action)
    }

    private fun refreshData() {
        // Repeats the onViewCreated request with the current category and sort order.
        viewModel.start(accountService.fullAccessToken, sortBy, idCategoryInbox)
    }

    private fun setOnClick() {
        binding.refresh.setOnClickListener {
            refreshData()
        }
    }
}
