/*
 * Shows one watchlist category (favorites, reminders or continue watching) as a two-column, paged
 * grid that the view model fills. onViewCreated builds the sort options, wires the views and
 * subscribes to the view model's LiveData. Each onResume reloads from the top with the current
 * sort key. screenStatus switches the flipper between loading, list and empty, and myFavoriteData
 * feeds the adapter. The endless scroll listener asks for more pages while hasNext holds. Item
 * actions either toggle a reminder or remove a continue-watching entry with an undo snackbar, and
 * both rely on categoryId, sortPosition, listSort and selectedActionData.
 */
package tv.mola.app.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.snackbar.Snackbar
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.adapter.MyWatchlistScreenAdapter
import tv.mola.app.adapter.listener.EndlessScrollListener
import tv.mola.app.core.utils.convertDip2Pixels
import tv.mola.app.core.utils.loadImage
import tv.mola.app.core.utils.showOrHide
import tv.mola.app.core.utils.showSnackbar
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.TabMyWatchlistScreenBinding
import tv.mola.app.decoration.GridSpacingItemDecoration
import tv.mola.app.model.ActionLoadingState
import tv.mola.app.model.CardModel
import tv.mola.app.model.FavoriteType
import tv.mola.app.model.MyWatchlistDataModel
import tv.mola.app.model.ScreenState
import tv.mola.app.model.constant.ContentStyle
import tv.mola.app.model.constant.MyWatchlistType
import tv.mola.app.utils.BottomSheetAction
import tv.mola.app.utils.BottomSheetPlaylistOption
import tv.mola.app.utils.BottomSheetSortDialog
import tv.mola.app.viewmodel.TabMyWatchlistScreenViewModel

class TabMyWatchlistScreenView() : Fragment(R.layout.tab_my_watchlist_screen) {
    /**
     * Child indices of flipperMyWatchlist, passed to display to choose the loading spinner, the
     * grid or the empty layout.
     */
    object FlipperParent {
        const val LOADING = 0
        const val LIST = 1
        const val EMPTY = 2
    }

    /**
     * Child indices of viewActionTop; the code here only ever selects ACTION, and only for
     * continue watching.
     */
    object FlipperTop {
        const val SORT = 0
        const val ACTION = 1
    }

    private val TAG = "[TabMyWatchlistSV]"

    private val viewModel: TabMyWatchlistScreenViewModel by viewModel()

    /**
     * Pairs of a visible label and the sort key sent to viewModel.start, indexed by sortPosition.
     * It is empty until onViewCreated fills it, and initViewListener reads it right away.
     */
    private val listSort: MutableList<Pair<String, String>> = mutableListOf()
    private val binding by viewBinding {
        TabMyWatchlistScreenBinding.bind(it)
    }

    /**
     * Only the secondary constructor sets this, so an instance built with the no-argument
     * constructor keeps 0, which matches none of the named branches below and falls into their
     * else cases.
     */
    private var categoryId: Int = 0

    constructor(categoryId: Int) : this() {
        this.categoryId = categoryId
    }

    /**
     * Index into listSort; 0 is the default "latest" entry, and sortIndicator is visible only when
     * this is not 0.
     */
    private var sortPosition = 0

    private lateinit var adapterList: MyWatchlistScreenAdapter
    private lateinit var adapterManager: GridLayoutManager
    private lateinit var endlessScrollListener: EndlessScrollListener
    private lateinit var sortBottomDialog: BottomSheetSortDialog


    /**
     * Last item passed to onActionBottomClick, kept so the undo in the continue-watching snackbar
     * knows what to restore.
     */
    var selectedActionData: MyWatchlistDataModel = MyWatchlistDataModel()

    private var list: List<MyWatchlistDataModel> = ArrayList()

    private fun display(page: Int) {
        binding.flipperMyWatchlist.displayedChild = page
    }

    /**
     * Must run after listSort is filled, because it reads listSort[sortPosition] for the sort
     * label.
     */
    private fun initViewListener() {
        binding.sortIndicator.showOrHide(sortPosition != 0, View.GONE)
        adapterList = MyWatchlistScreenAdapter(requireContext(), categoryId, ::onItemClick, ::onActionBottomClick)
        adapterManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
        // The page number given to onLoadMore is ignored; the view model tracks paging itself and
        // is asked only while myFavoriteModel.hasNext is true.
        endlessScrollListener = object : EndlessScrollListener(adapterManager) {
            override fun onLoadMore(page: Int) {
                if (viewModel.myFavoriteModel.hasNext) {
                    viewModel.loadNextPage(categoryId)
                }
            }
        }
        binding.rvWatchlist.apply {
            layoutManager = adapterManager
            adapter = adapterList
            // 8 dp of spacing converted to pixels; the decoration's span count of 2 matches the
            // grid's two columns.
            val padding = context.convertDip2Pixels(8)
            addItemDecoration(GridSpacingItemDecoration(2, padding, false))
            addOnScrollListener(endlessScrollListener)
        }

        binding.cvSort.setOnClickListener {
            showBottomSheetSort(categoryId)
        }
        binding.layoutSort.tvSort.text = listSort[sortPosition].first
        binding.layoutSort.viewSort.setOnClickListener {
            showBottomSheetSort(categoryId)
        }
        binding.layoutEmpty.buttonAction.setOnClickListener {
            // From the continue-watching empty state, the screen pops back to homeScreenView while
            // keeping it; other categories pop a single entry.
            if (categoryId == MyWatchlistType.CONTINUE_WATCHING) {
                findNavController().popBackStack(R.id.homeScreenView, false)
            } else {
                findNavController().popBackStack()
            }
        }
        // Asks for confirmation first; the cancel callback is empty, so only "yes" deletes all
        // continue-watching entries.
        binding.layoutAction.tvButtonAction.setOnClickListener {
            BottomSheetAction.show(
                this@TabMyWatchlistScreenView.childFragmentManager,
                getString(R.string.bottom_sheet_remove_all_continue_watching_title),
                getString(R.string.bottom_sheet_remove_all_continue_watching_body),
                getString(R.string.cancel),
                getString(R.string.yes),
                { },
                {
                    viewModel.deleteAllContinueWatching()
                }
            )
        }
        // Tapping the empty image retries loading for every category except continue watching.
        binding.layoutEmpty.ivEmpty.setOnClickListener {
            if (categoryId != MyWatchlistType.CONTINUE_WATCHING) {
                viewModel.start(categoryId, listSort[sortPosition].second)
            }
        }
        // Pull-to-refresh reloads with the current sort key; the spinner is cleared in the
        // screenStatus observer.
        binding.root.setOnRefreshListener {
            viewModel.start(categoryId, listSort[sortPosition].second)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is cleared first so repeated onViewCreated calls do not duplicate entries.
        // Reminders map labels to keys in reverse: with sortPosition 0, a reminder list sends
        // "asc", while other categories send "desc".
        listSort.apply {
            clear()
            if (categoryId == MyWatchlistType.REMINDER) {
                add(Pair(getString(R.string.latest), "asc"))
                add(Pair(getString(R.string.oldest), "desc"))
            } else {
                add(Pair(getString(R.string.latest), "desc"))
                add(Pair(getString(R.string.oldest), "asc"))
            }
        }

        initViewListener()
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a detail screen shows the first page again,
        // scrolled to the top.
        binding.rvWatchlist.scrollToPosition(0)
        viewModel.start(categoryId, listSort[sortPosition].second)
    }

    override fun onStop() {
        super.onStop()
    }

    private fun observeViewModel() {
        viewModel.screenStatus.observe(viewLifecycleOwner) { state ->
            binding.root.isRefreshing = false
            when (state) {
                ScreenState.LOADING -> {
                    display(FlipperParent.LOADING)
                    binding.cvSort.visibility = View.GONE
                }
                ScreenState.READY -> {
                    // Reset when data is ready so the scroll listener counts pages again from the
                    // start after a reload or a sort change.
                    endlessScrollListener.resetState()
                    display(FlipperParent.LIST)
                    binding.cvSort.visibility = View.VISIBLE
                    // The "remove all" bar appears only for continue watching; other categories
                    // hide it with GONE.
                    binding.viewActionTop.showOrHide(categoryId == MyWatchlistType.CONTINUE_WATCHING, View.GONE)
                    if (categoryId == MyWatchlistType.CONTINUE_WATCHING) {
                        binding.viewActionTop.displayedChild = FlipperTop.ACTION
                        binding.layoutAction.tvAction.text = getString(R.string.your_watching_activity)
                        binding.layoutAction.tvButtonAction.text = getString(R.string.remove_all)
                    }
                }
                else -> {
                    // Any state other than LOADING or READY shows the empty layout. Its image and
                    // texts depend on the category, and only the last branch shows the action
                    // button.
                    display(FlipperParent.EMPTY)
                    when (categoryId) {
                        MyWatchlistType.FAVORITE -> {
                            context?.loadImage(R.drawable.ic_empty_my_favorite, binding.layoutEmpty.ivEmpty)
                            binding.layoutEmpty.tvEmptyTitle.text = getString(R.string.no_favorite)
                            binding.layoutEmpty.tvEmptyBody.text = getString(R.string.no_any_favorite)
                        }

                        MyWatchlistType.REMINDER -> {
                            context?.loadImage(R.drawable.ic_empty_reminder, binding.layoutEmpty.ivEmpty)
                            binding.layoutEmpty.tvEmptyTitle.text = getString(R.string.empty_reminder_title)
                            binding.layoutEmpty.tvEmptyBody.text = getString(R.string.empty_reminder_body)
                        }

                        else -> {
                            context?.loadImage(R.drawable.ic_empty_my_continue_watching, binding.layoutEmpty.ivEmpty)
                            binding.layoutEmpty.tvEmptyTitle.text = getString(R.string.empty_my_continue_watching_title)
                            binding.layoutEmpty.tvEmptyBody.text = getString(R.string.empty_my_continue_watching_body)
                            binding.layoutEmpty.buttonAction.text = getString(R.string.start_watching)
                            binding.layoutEmpty.buttonAction.visibility = View.VISIBLE
                        }
                    }
                    binding.cvSort.visibility = View.GONE
                }
            }
        }
        // Empty lists are not pushed to the adapter, so the grid keeps its last items; the empty
        // screen is driven by screenStatus instead.
        viewModel.myFavoriteData.observe(viewLifecycleOwner) { list ->
            if (list.isNotEmpty()) {
                adapterList.list = list
            }
        }
        // NEED_LOGIN sends the user to sign in and ERROR shows a toast; other states need no UI
        // here.
        viewModel.reminderLoadingState.observe(viewLifecycleOwner) { state ->
            when (state) {
                ActionLoadingState.NEED_LOGIN -> {
                    findNavController().navigate(R.id.action_global_authScreenView)
                }
                ActionLoadingState.ERROR -> {
                    requireContext().showToast(getString(R.string.failed))
                }
                else -> {}
            }
        }
        // The pair holds the updated item and its adapter position, so only that cell is redrawn.
        viewModel.reminderState.observe(viewLifecycleOwner) { (model, position) ->
            (binding.rvWatchlist.adapter as MyWatchlistScreenAdapter).refreshReminder(model, position)
        }
        // Result of removing continue-watching entries: a failure shows a snackbar with a close
        // action, and success offers undo.
        viewModel.deleteConwatchState.observe(viewLifecycleOwner) { state ->
            when (state) {
                ActionLoadingState.ERROR -> {
                    binding.clBotSnackbar.showSnackbar(getString(R.string.fail_remove_continue_watching), Snackbar.LENGTH_SHORT, getString(R.string.close))
                }
                ActionLoadingState.READY -> {
                    // Undo restores the item held in selectedActionData when the snackbar is
                    // shown, so a later onActionBottomClick does not change which item is restored.
                    val removedData = selectedActionData
                    binding.clBotSnackbar.showSnackbar(
                        getString(R.string.success_remove_continue_watching),
                        Snackbar.LENGTH_SHORT,
                        getString(R.string.undo),
                        { viewModel.undoRemoveContinueWatching(removedData) },
                        R.color.snackbar_background,
                        R.color.true_white,
                        R.color.true_white
                    )
                }
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Stores the item before acting so a later READY snackbar can undo it. Favorites have no
     * branch here, so for them this only updates selectedActionData.
     */
    private fun onActionBottomClick(data: MyWatchlistDataModel, position: Int) {
        selectedActionData = data
        when (categoryId) {
            MyWatchlistType.REMINDER -> {
                viewModel.triggerReminder(data, position)
            } // 2 -> reminder
            MyWatchlistType.CONTINUE_WATCHING -> {
                // The removal runs only from the option sheet's callback, with the item and its
                // grid position.
                BottomSheetPlaylistOption.show(
                    childFragmentManager,
                    ContentStyle.CONTINUE_WATCHING_VIDEO_LANDSCAPE
                ) {
                    viewModel.triggerRemoveContinueWatching(data, position)
                }
            } // 3 -> continue watching
        }
    }

    /**
     * Playlists open the category screen, with the item id passed as both card id and playlist id;
     * every other type opens the movie detail screen by video id.
     */
    private fun onItemClick(data: MyWatchlistDataModel) {
        val nav = if (data.type == FavoriteType.PLAYLIST) {
            MyWatchlistScreenViewDirections.actionMyWatchListScreenViewToCategoryScreenView(cardModel = CardModel(id = data.id), playlistId = data.id)
        } else {
            MyWatchlistScreenViewDirections.actionMyWatchListScreenViewToMovieDetailScreenView(videoId = data.id)
        }

        findNavController().navigate(nav)
    }

    /**
     * A new dialog is built on every open from the current listSort and sortPosition. Picking
     * entry i stores it, closes the sheet, updates the indicator and reloads with
     * listSort[i].second; for example, picking 1 on favorites sends "asc".
     */
    private fun showBottomSheetSort(categoryId: Int) {
        sortBottomDialog = BottomSheetSortDialog.newInstance(
            listSort,
            sortPosition
        ) { i ->
            sortPosition = i
            sortBottomDialog.dismiss()
            binding.sortIndicator.showOrHide(i != 0, View.GONE)
            viewModel.start(categoryId, listSort[i].second)
        }
        sortBottomDialog.show(this@TabMyWatchlistScreenView.childFragmentManager, "BOTTOM_SHEET_SORT")
    }

    /**
     * Clears the scroll listener's paging count when the view goes away; initViewListener builds a
     * new listener for the next view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        endlessScrollListener.resetState()
    }
}
