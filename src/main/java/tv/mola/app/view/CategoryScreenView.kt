/*
 * Shows one category page and routes the user from it to players, nested categories, web views,
 * auth and standings. onViewCreated sets up the bottom sheets and observers, then calls
 * viewModel.start. When screenStatus emits READY, the page builds either a vertical list of
 * playlists or a grid for a single playlist. If that playlist holds exactly one video, the page
 * jumps straight to the player instead. The sort sheet and the description sheet share the shadow,
 * btnSort, the app overlay and the mini radio. A sort choice stays local until Apply pushes it to
 * viewModel and re-registers the observers. Scroll position is saved to viewModel in onStop and
 * restored whenever a new layout manager is built.
 */
package tv.mola.app.view

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.util.ViewPreloadSizeProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.adapter.CategoryMultiPlaylistAdapter
import tv.mola.app.adapter.CategorySinglePlaylistAdapter
import tv.mola.app.adapter.listener.ReminderAdapterContract
import tv.mola.app.core.model.MovieHubChannels
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.ExoRadioService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.service.TrackingService
import tv.mola.app.core.utils.addBotomInset
import tv.mola.app.core.utils.applyInset
import tv.mola.app.core.utils.convertDip2Pixels
import tv.mola.app.core.utils.showSnackbar
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.CategoryScreenBinding
import tv.mola.app.databinding.DescriptionTextBottomSheetBinding
import tv.mola.app.databinding.SortPlaylistBottomSheetBinding
import tv.mola.app.decoration.GridSpacingItemWithHeaderDecoration
import tv.mola.app.model.ActionLoadingState
import tv.mola.app.model.BannerModel
import tv.mola.app.model.CardModel
import tv.mola.app.model.CategoryPageModel
import tv.mola.app.model.PlaylistModel
import tv.mola.app.model.ScreenState
import tv.mola.app.model.StandingsModel
import tv.mola.app.model.constant.ContentStyle
import tv.mola.app.model.constant.PlaylistStyle
import tv.mola.app.utils.BottomSheetShare
import tv.mola.app.utils.TrackingHelper
import tv.mola.app.utils.Utility
import tv.mola.app.viewmodel.CategoryScreenViewModel
import tv.mola.app.viewmodel.ReminderViewModel

class CategoryScreenView : Fragment(R.layout.category_screen) {
    private val TAG = "[CategoryScreenView]"

    // Page position
    private val LOADING_POSITION = 0
    /**
     * LOADING_POSITION, ERROR_POSITION and MAIN_PAGE_POSITION are child indices of
     * binding.viewFlipper, so they must follow the child order in the category_screen layout.
     */
    private val ERROR_POSITION = 1
    private val MAIN_PAGE_POSITION = 2

    // Span count
    private val LANDSCAPE_SPAN_COUNT = 2
    /**
     * Column counts for the single-playlist grid, chosen by the page's content style rather than
     * by device orientation.
     */
    private val PORTRAIT_SPAN_COUNT = 3

    /**
     * Values in dp, turned into pixels with convertDip2Pixels before they reach
     * GridSpacingItemWithHeaderDecoration.
     */
    private val MARGIN_LANDSCAPE = 12
    private val MARGIN_PORTRAIT = 8

    /**
     * Scoped to this fragment, so sort state, scroll state and loaded lists live only as long as
     * this screen's back stack entry.
     */
    internal val viewModel: CategoryScreenViewModel by viewModel()
    /**
     * Koin's sharedViewModel scopes this to the activity, so pending reminder data outlives the
     * trip to the auth screen and is still here when this view is rebuilt.
     */
    private val reminderViewModel: ReminderViewModel by sharedViewModel()
    private val accountService: AccountService by inject()
    private val trackingService: TrackingService by inject()
    private val sharedPrefService: SharedPrefService by inject()
    private val radioService: ExoRadioService by inject()
    /**
     * Supplies cardModel, the utm values and playlistId; all are read once in onViewCreated.
     */
    private val args: CategoryScreenViewArgs by navArgs()
    private val appParamService: AppParamService by inject()
    /**
     * Valid only while the fragment's view exists; onStop and every observer touch it, so they
     * must run inside the view lifecycle.
     */
    val binding by viewBinding(CategoryScreenBinding::bind)
    /**
     * Both behaviors are assigned in initBottomSheet; onStop and the shadow click read them, so
     * initBottomSheet must run before either can fire.
     */
    private lateinit var sheetBehaviorSort: BottomSheetBehavior<LinearLayout>
    private lateinit var sheetBehaviorDescription: BottomSheetBehavior<LinearLayout>
    /**
     * Taken from the included layouts in onViewCreated before any observer is registered, because
     * the sortState observer writes to bottomSheetBinding.
     */
    private lateinit var bottomSheetBinding: SortPlaylistBottomSheetBinding
    private lateinit var bottomSheetDescriptionBinding: DescriptionTextBottomSheetBinding
    /**
     * The page's own card, from the nav args or a categoryId argument; favorite, standings and
     * share actions all use its id, not the id of a tapped item.
     */
    private lateinit var card: CardModel

    /**
     * Empty when the args carry no utm value; passed on to page tracking and to every player
     * navigation started from an item.
     */
    private var utm_source = ""
    private var utm_campaign = ""
    private var utm_medium = ""

    /**
     * Used only when a single-video page forwards to the player.
     */
    private var parentPlaylistId = ""

    /**
     * While the radio is active, the sort layout's bottom inset is left to the radio service
     * instead of applyInset. The recycler view gets applyInset(60), and the other sheets get the
     * default inset.
     */
    private fun applyWindowInsets() {
        if (!radioService.isActive) binding.sortLayout.applyInset()
        if (radioService.isActive) radioService.addRadioBottomInset(true)
        binding.bottomSheetLayoutSort.applyInset()
        binding.bottomSheetLayoutDescriptionText.applyInset()
        binding.shareBottomSheet.root.applyInset()
        binding.recyclerView.applyInset(60)
    }

    private fun initBottomSheet() {
        // Description sheet: its state changes keep btnSort, the shadow, the app overlay and the
        // mini radio in step with whether the sheet is open.
        sheetBehaviorDescription = BottomSheetBehavior.from(binding.bottomSheetLayoutDescriptionText)
        sheetBehaviorDescription.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Posting requestLayout and invalidate runs them on a later frame, after the
                // behavior has finished placing the sheet for the new state.
                bottomSheet.apply {
                    post {
                        requestLayout()
                        invalidate()
                    }
                }
                when (newState) {
                    // Collapsing brings back the sort button and removes the shadow and overlay,
                    // but it leaves the mini radio alone; only HIDDEN shows it again.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.btnSort.visibility = View.VISIBLE
                        binding.shadow.visibility = View.GONE
                        appParamService.showOverlay(false)
                    }

                    // The shadow is not turned on here; onReadMoreClick makes it visible before
                    // expanding.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.btnSort.visibility = View.GONE
                        appParamService.showOverlay(true)
                        radioService.hideMiniRadio()
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        //no action required
                    }

                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        //no action required
                    }

                    // Calls showMiniRadio without checking radioService.isActive; the sort sheet's
                    // HIDDEN branch does check it.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.btnSort.visibility = View.VISIBLE
                        binding.shadow.visibility = View.GONE
                        appParamService.showOverlay(false)
                        radioService.showMiniRadio()
                    }

                    BottomSheetBehavior.STATE_SETTLING -> {
                        //no action required
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
        // Sort sheet: the same state mapping as the description sheet, so either sheet closing
        // restores btnSort and clears the overlay.
        sheetBehaviorSort = BottomSheetBehavior.from(binding.bottomSheetLayoutSort)
        sheetBehaviorSort.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                bottomSheet.apply {
                    post {
                        requestLayout()
                        invalidate()
                    }
                }
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.btnSort.visibility = View.VISIBLE
                        binding.shadow.visibility = View.GONE
                        appParamService.showOverlay(false)
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        radioService.hideMiniRadio()
                        binding.btnSort.visibility = View.GONE
                        appParamService.showOverlay(true)
                    }

                    BottomSheetBehavior.STATE_DRAGGING -> {
                        //no action required
                    }

                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        //no action required
                    }

                    // The mini radio comes back only if the radio is active, matching the isActive
                    // check in applyWindowInsets.
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        if (radioService.isActive) radioService.showMiniRadio()
                        binding.btnSort.visibility = View.VISIBLE
                        binding.shadow.visibility = View.GONE
                        appParamService.showOverlay(false)
                    }

                    BottomSheetBehavior.STATE_SETTLING -> {
                        //no action required
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    /**
     * Held between READY emissions so the previous grid decoration can be removed before a new one
     * is added; otherwise each rebuild would add another copy of the spacing.
     */
    private var spaceDecorator: RecyclerView.ItemDecoration? = null

    /**
     * Every observer is removed before it is re-added, so calling this again from the sort Apply
     * button leaves one observer per LiveData, not two. Re-observing also makes LiveData hand the
     * latest value to the new observer, which rebuilds the list.
     */
    private fun observeViewModel() {
        viewModel.screenStatus.removeObservers(viewLifecycleOwner)
        reminderViewModel.reminderLoadingState.removeObservers(viewLifecycleOwner)
        reminderViewModel.lastReminderData.removeObservers(viewLifecycleOwner)
        viewModel.favoriteViewState.removeObservers(viewLifecycleOwner)
        viewModel.favoriteLoadingState.removeObservers(viewLifecycleOwner)
        reminderViewModel.pendingReminderData.removeObservers(viewLifecycleOwner)
        // LOADING and ERROR only switch the flipper; READY also chooses and builds the adapter and
        // layout manager.
        viewModel.screenStatus.observe(viewLifecycleOwner) { state ->
            when (state) {
                ScreenState.LOADING -> {
                    binding.viewFlipper.displayedChild = LOADING_POSITION
                }
                is ScreenState.ERROR -> {
                    binding.viewFlipper.displayedChild = ERROR_POSITION
                }
                ScreenState.READY -> {
                    // A READY state with both lists empty is shown as the error page, and the
                    // adapter is left unchanged.
                    if (viewModel.multiCategoryList.isEmpty() && viewModel.singleCategoryList.isEmpty()) {
                        binding.viewFlipper.displayedChild = ERROR_POSITION
                        return@observe
                    }
                    // The playlist list is used only when child playlists exist and the page's
                    // playlistStyle is not in PlaylistStyle.arrayCategories; every other case goes
                    // to the single-playlist branch.
                    if (viewModel.hasChildPlaylist &&
                        !(PlaylistStyle.arrayCategories.contains(
                            viewModel.categoryPageData.playlistStyle
                        ))
                    ) {
                        binding.btnSort.visibility = View.VISIBLE
                        // showBottomSheetSort reads isMultiPlaylist to decide whether the newest
                        // and oldest options are offered.
                        viewModel.isMultiPlaylist = true
                        binding.recyclerView.adapter = CategoryMultiPlaylistAdapter(
                            requireContext(),
                            viewModel.categoryPageData,
                            viewModel.bannerList,
                            viewModel.multiCategoryList,
                            ::onViewAllClick,
                            ::onItemClick,
                            ::onShareClickListener,
                            ::onViewFullStandingsClick,
                            ::onReadMoreClick,
                            ::onBannerClick,
                            ::onReminderClick,
                            ::onFavoriteClick,
                            accountService.isLoggedIn,
                            appParamService.playlistLandscapeMax,
                            appParamService.playlistPortraitMax,
                            ::onOptionClick
                        )
                        // A fresh vertical layout manager is built on each READY, so scroll
                        // position survives only through viewModel.stateParcel.
                        val linearLayoutManager = LinearLayoutManager(
                            requireContext(),
                            LinearLayoutManager.VERTICAL,
                            false
                        )
                        // stateParcel is what onStop saved through setScrollState; restoring it
                        // before the manager is attached puts the list back at the old scroll
                        // position.
                        if (viewModel.stateParcel != null) {
                            linearLayoutManager.onRestoreInstanceState(viewModel.stateParcel)
                        }
                        binding.recyclerView.layoutManager = linearLayoutManager
                    } else {
                        viewModel.isMultiPlaylist = false
                        // The grid decoration from an earlier READY is removed even if this page
                        // now shows a single video, so stale spacing never stays on the recycler
                        // view.
                        spaceDecorator?.let {
                            binding.recyclerView.removeItemDecoration(spaceDecorator!!)
                        }
                        // a single video opens the player directly
                        if (viewModel.singleCategoryList.size == 1 && viewModel.singleCategoryList.first().type == "videos") {
                            val videoModel = viewModel.singleCategoryList.first()
                            val action = MainPathGraphDirections.actionGlobalVideoScreenView(
                                videoId = videoModel.id,
                                imageUrl = videoModel.landscapeImage,
                                startAt = videoModel.timePosition,
                                playlistId = parentPlaylistId,
                                seasonNumber = videoModel.seasonNumber?.toString()
                            )
                            // Popping categoryScreenView inclusively before navigating means Back
                            // from the player skips this page.
                            findNavController().popBackStack(
                                R.id.categoryScreenView,
                                true
                            )
                            findNavController().navigate(action)
                        } else {
                            binding.btnSort.visibility = View.VISIBLE
                            // Unlike the playlist adapter, this one also takes the movie hub data
                            // and onHubClick, and has no view-all or standings callbacks.
                            val adapter = CategorySinglePlaylistAdapter(
                                requireContext(),
                                pageData = viewModel.categoryPageData,
                                bannerList = viewModel.bannerList,
                                dataList = viewModel.singleCategoryList,
                                movieHubModel = viewModel.movieHubData,
                                onItemClick = ::onItemClick,
                                onHubClick = ::onHubClick,
                                onReadMoreClick = ::onReadMoreClick,
                                onBannerClick = ::onBannerClick,
                                onShareClickListener = ::onShareClickListener,
                                onReminderClick = ::onReminderClick,
                                onFavoriteClick = ::onFavoriteClick,
                                onOptionClick = ::onOptionClick,
                                isLogin = accountService.isLoggedIn,
                                preloadSizeProvider = ViewPreloadSizeProvider<CardModel>()
                            )
                            binding.recyclerView.adapter = adapter

                            // For example, a contentStyle in ContentStyle.LANDSCAPE_LIST gives 2
                            // columns with a 12 dp margin; any other style keeps 3 columns with 8
                            // dp.
                            var spanCount = PORTRAIT_SPAN_COUNT
                            var marginLeft: Int = MARGIN_PORTRAIT

                            if (ContentStyle.LANDSCAPE_LIST.contains(viewModel.categoryPageData.contentStyle)) {
                                spanCount = LANDSCAPE_SPAN_COUNT
                                marginLeft = MARGIN_LANDSCAPE
                            }

                            // Uses the nullable context, where the rest of this method uses
                            // requireContext.
                            val gl = GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false)
                            // header item spans the full row
                            gl.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                                override fun getSpanSize(position: Int): Int =
                                    if (position == 0) spanCount else 1
                            }

                            // The two full-description portrait styles get an extra 24 dp argument
                            // to the decoration; every other style uses the three-argument
                            // constructor.
                            spaceDecorator =
                                if (viewModel.categoryPageData.contentStyle == ContentStyle.FULL_DESC_HBO_MATCH_PORTRAIT || viewModel.categoryPageData.contentStyle == ContentStyle.FULL_DESC_MATCH_PORTRAIT) {
                                    GridSpacingItemWithHeaderDecoration(
                                        spanCount,
                                        requireContext().convertDip2Pixels(marginLeft),
                                        requireContext().convertDip2Pixels(24),
                                        viewModel.movieHubData
                                    )
                                } else {
                                    GridSpacingItemWithHeaderDecoration(
                                        spanCount,
                                        requireContext().convertDip2Pixels(marginLeft),
                                        viewModel.movieHubData
                                    )
                                }
                            // Sets 16 dp left and right padding and zero top padding, and keeps
                            // the current bottom padding, which applyInset may already have set.
                            binding.recyclerView.apply {
                                setPadding(
                                    requireContext().convertDip2Pixels(16),
                                    0,
                                    requireContext().convertDip2Pixels(16),
                                    paddingBottom
                                )
                            }
                            // Same restoration as in the list branch, applied to the grid manager
                            // before it is attached.
                            if (viewModel.stateParcel != null) {
                                gl.onRestoreInstanceState(viewModel.stateParcel)
                            }
                            binding.recyclerView.layoutManager = gl
                            // The !! cannot fail here because spaceDecorator was assigned a few
                            // lines above in both cases.
                            binding.recyclerView.addItemDecoration(spaceDecorator!!)
                        }
                    }
                    // Also reached after the single-video jump, so the flipper leaves the loading
                    // child before the screen is popped.
                    binding.viewFlipper.displayedChild = MAIN_PAGE_POSITION
                }
                else -> {}
            }
        }

        // Only errors give feedback here; a successful reminder change shows up through
        // lastReminderData.
        reminderViewModel.reminderLoadingState.observe(viewLifecycleOwner) { state ->
            if (state == ActionLoadingState.ERROR) {
                requireContext().showToast(
                    getString(R.string.failed)
                )
            }
        }
        // A null adapter before the first READY makes this a no-op; a non-null adapter must
        // implement ReminderAdapterContract, or the cast throws.
        reminderViewModel.lastReminderData.observe(viewLifecycleOwner) { reminderData ->
            val adapter = binding.recyclerView.adapter as ReminderAdapterContract?
            adapter?.refreshReminder(reminderData)
        }

        // Rebinds only the first adapter item, which is the full-width header in the grid layout,
        // so only that row redraws with the new favorite state.
        viewModel.favoriteViewState.observe(viewLifecycleOwner) {
            // refresh favorite state
            val adapter = binding.recyclerView.adapter
            adapter?.notifyItemChanged(0)
        }

        viewModel.favoriteLoadingState.observe(viewLifecycleOwner) { state ->
            when (state) {
                ActionLoadingState.ERROR -> {
                    requireContext().showToast(
                        getString(R.string.failed)
                    )
                }
                ActionLoadingState.ADDED -> {
                    // favorite has been added
                    binding.clSnackbar.bringToFront()
                    // The action button label is favorite_list; tapping it runs
                    // CategoryScreenViewNavigation built with this fragment.
                    binding.clSnackbar.showSnackbar(
                        getString(R.string.favorited),
                        0,
                        getString(R.string.favorite_list),
                        { CategoryScreenViewNavigation(this@CategoryScreenView)() },
                        R.color.snackbar_background,
                        R.color.colorWhite,
                        R.color.colorWhite
                    )
                }
                else -> {}
            }
        }

        // Data stored by onReminderClick while logged out is replayed here once the user is logged
        // in; if still logged out, the emission is ignored.
        reminderViewModel.pendingReminderData.observe(viewLifecycleOwner) { pendingReminderData ->
            // trigger pending reminder post login
            if (accountService.isLoggedIn) reminderViewModel.triggerReminder(
                accountService.fullAccessToken,
                pendingReminderData.id,
                pendingReminderData.isReminder,
                pendingReminderData.position,
                pendingReminderData.childPosition
            )
        }
    }

    /**
     * Uses the same remove-then-observe pattern as observeViewModel, so the sort sheet's Apply and
     * Close buttons can call it again without stacking observers.
     */
    private fun observeViewModelSort() {
        viewModel.sortState.removeObservers(viewLifecycleOwner)
        radioService.getMiniRadioStatus().removeObservers(viewLifecycleOwner)
        // Marks the active option with the checkmark by passing isAlreadyApply true. The sort
        // indicator on the page stays hidden only for DEFAULT.
        viewModel.sortState.observe(viewLifecycleOwner) { state ->
            when (state) {
                        CategoryScreenViewModel.SortState.DEFAULT -> {
                            setCheckedView(bottomSheetBinding.defaultSort, true)
                            binding.sortIndicator.visibility = View.GONE
                        }
                        CategoryScreenViewModel.SortState.NEWEST -> {
                            setCheckedView(bottomSheetBinding.newestSort, true)
                            binding.sortIndicator.visibility = View.VISIBLE
                        }
                        CategoryScreenViewModel.SortState.OLDEST -> {
                            setCheckedView(bottomSheetBinding.oldestSort, true)
                            binding.sortIndicator.visibility = View.VISIBLE
                        }
                        CategoryScreenViewModel.SortState.NAME_ASCENDING -> {
                            setCheckedView(bottomSheetBinding.aToZSort, true)
                            binding.sortIndicator.visibility = View.VISIBLE
                        }
                        CategoryScreenViewModel.SortState.NAME_DESCENDING -> {
                            setCheckedView(bottomSheetBinding.zToASort, true)
                            binding.sortIndicator.visibility = View.VISIBLE
                        }
                        else -> {}
                }
            }
        // While the mini radio is shown, the sort layout's bottom padding is zeroed and the radio
        // service adds the inset. When it is hidden, the layout's own inset comes back.
        radioService.getMiniRadioStatus().observe(viewLifecycleOwner) {
            if (it) {
                binding.sortLayout.apply {
                    setPadding(paddingLeft, paddingTop, paddingRight, 0)
                }
                radioService.addRadioBottomInset(true)
            } else {
                // requireActivity throws IllegalStateException when the fragment is detached; the
                // catch lets a late emission pass without effect.
                try { binding.sortLayout.addBotomInset(requireActivity()) } catch (e: java.lang.Exception) {
                    //no action required
                }
                radioService.addRadioBottomInset(false)
            }
        }
    }

    /**
     * A blank link does nothing. The checks run in order, so a link containing both "categories"
     * and "watch" opens the category.
     */
    private fun onBannerClick(banner: BannerModel) {
        if (banner.link.isBlank()) return
        when {
            // go to category
            banner.link.contains("categories") -> {
                // The last path segment becomes the category id, opened with the
                // CATEGORIES_PORTRAIT playlist style and an empty content style.
                val id = Utility.getLastPathFromUrl(banner.link)
                val action =
                    MainPathGraphDirections.actionGlobalCategoryScreenView(
                        cardModel = CardModel(
                            id = id,
                            playlistStyle = PlaylistStyle.CATEGORIES_PORTRAIT,
                            contentStyle = ""
                        )
                    )
                findNavController().navigate(action)
            }
            // go to video player
            banner.link.contains("watch") -> {
                // The video id comes from the link's "v" query parameter, and the banner's
                // parentPlaylistId goes with it as the playlist.
                val id = Utility.getQueryParamFromUrl(banner.link, "v")
                val action = MainPathGraphDirections.actionGlobalVideoScreenView(
                    videoId = id,
                    playlistId = banner.parentPlaylistId
                )
                findNavController().navigate(action)
            }
            // open in webview
            else -> {
                val action =
                    MainPathGraphDirections.actionGlobalGenericWebViewScreenView(
                        url = banner.link
                    )
                findNavController().navigate(action)
            }
        }
    }

    /**
     * Logged-out users go to the auth screen without any pending favorite being stored, unlike
     * reminders. The favorite always targets card.id, the page itself.
     */
    private fun onFavoriteClick() {
        if (!accountService.isLoggedIn) {
            // not logged
            findNavController().navigate(R.id.action_global_authScreenView)
            return
        }
        viewModel.triggerFavorite(
            auth = accountService.fullAccessToken,
            videoId = card.id
        )
    }

    /**
     * Hub destinations listed in appParamService.hubLibrariesIds open as a home tab; any other id
     * opens as a category with an empty playlist style and BLANK_VIDEO_PORTRAIT content.
     */
    private fun onHubClick(hubChannel: MovieHubChannels) {
        when (hubChannel.destinationPlaylistId in appParamService.hubLibrariesIds) {
            true -> {
                val action =
                    MainPathGraphDirections.actionGlobalTabHomeScreenView(
                        categoryId = hubChannel.destinationPlaylistId
                    )
                findNavController().navigate(action)
            }
            else -> {
                val action =
                    MainPathGraphDirections.actionGlobalCategoryScreenView(
                        cardModel = CardModel(
                            id = hubChannel.destinationPlaylistId,
                            playlistStyle = "",
                            contentStyle = ContentStyle.BLANK_VIDEO_PORTRAIT
                        ),
                    )
                findNavController().navigate(action)
            }
        }
    }

    /**
     * Cards of type "playlists" open another category page with the whole card as its argument.
     * Any other type opens the player with this page's utm values and the card's own parent
     * playlist.
     */
    private fun onItemClick(data: CardModel) {
        if (data.type == "playlists") {
            val action =
                MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel = data)
            findNavController().navigate(action)
        } else {
            val action =
                MainPathGraphDirections.actionGlobalVideoScreenView(
                    videoId = data.id,
                    utmSource = utm_source,
                    utmMedium = utm_medium,
                    utmCampaign = utm_campaign,
                    playlistId = data.parentPlaylistId,
                    seasonNumber = data.seasonNumber?.toString()
                )
            findNavController().navigate(action)
        }
    }

    /**
     * Passed to both adapters to fill their callback slot; a tap on an option does nothing.
     */
    private fun onOptionClick(typePlaylist: String, cardModel: CardModel, position: Int) {
        // no action required
    }

    /**
     * Fills the description sheet with the page title and description, then expands it. The close
     * button hides the sheet, and the HIDDEN branch restores the sort button and the mini radio.
     */
    private fun onReadMoreClick(categoryPageData: CategoryPageModel) {
        binding.shadow.visibility = View.VISIBLE
        binding.layoutBottomSheet.visibility = View.VISIBLE
        appParamService.showOverlay(true)
        sheetBehaviorDescription.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetDescriptionBinding.apply {
            movieTitle.text = categoryPageData.pageTitle
            descriptionText.text = categoryPageData.pageDescription
            btnCloseBottomSheet.setOnClickListener {
                sheetBehaviorDescription.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    /**
     * When logged out, the reminder is recorded as pending with its list position and child
     * position before the auth screen opens. The pendingReminderData observer replays it after
     * login.
     */
    private fun onReminderClick( cardModel: CardModel, position: Int, childPosition: Int) {
        if (!accountService.isLoggedIn) {
            findNavController().navigate(R.id.action_global_authScreenView)
            reminderViewModel.updateReminder(
                id = cardModel.id,
                isReminder = cardModel.isReminder,
                position = position,
                childPosition = childPosition,
                isPending = true
            )
        } else {
            reminderViewModel.triggerReminder(
                auth = accountService.fullAccessToken,
                id = cardModel.id,
                isReminder = cardModel.isReminder,
                position = position,
                childPosition = childPosition
            )
        }
    }

    /**
     * An HBO playlist style combined with BLANK_VIDEO_PORTRAIT content opens as
     * HBO_MOVIE_BLANK_PORTRAIT; any other combination keeps the playlist's own content style.
     */
    private fun onViewAllClick(data: PlaylistModel) {
        val contentStyle = if (PlaylistStyle.arrayHBO.contains(data.playlistStyle) && data.contentStyle == ContentStyle.BLANK_VIDEO_PORTRAIT) ContentStyle.HBO_MOVIE_BLANK_PORTRAIT else data.contentStyle
        val action =
            MainPathGraphDirections.actionGlobalCategoryScreenView(
                cardModel = CardModel(
                    id = data.viewMorePlaylistId,
                    playlistStyle = data.playlistStyle,
                    contentStyle = contentStyle
                )
            )
        findNavController().navigate(action)
    }

    /**
     * The standingsModel argument is not read; the league id comes from the page's card.
     */
    private fun onViewFullStandingsClick(standingsModel: StandingsModel) {
        val action =
            CategoryScreenViewDirections.actionCategoryScreenViewToStandingsFullTableScreenView(
                leagueId = card.id
            )
        findNavController().navigate(action)
    }

    /**
     * Greys all five options. With isAlreadyApply true, it also removes every checkmark drawable.
     * Taps inside the sheet pass false, so the applied option keeps its checkmark while the user
     * browses.
     */
    private fun resetState(isAlreadyApply: Boolean = false) {
        val listTextView = arrayOf(
            bottomSheetBinding.defaultSort,
            bottomSheetBinding.newestSort,
            bottomSheetBinding.oldestSort,
            bottomSheetBinding.aToZSort,
            bottomSheetBinding.zToASort
        )
        listTextView.forEach { textView ->
            textView?.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.font_grey3
                )
            )
            if (isAlreadyApply) textView?.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                0,
                0
            )
        }
    }

    /**
     * Tapping an option only whitens its text. The checkmark appears only with isAlreadyApply
     * true, which the sortState observer uses once a sort is applied.
     */
    private fun setCheckedView(textView: TextView?, isAlreadyApply: Boolean = false) {
        textView?.apply {
            setTextColor(Color.WHITE)
            if (isAlreadyApply) setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_check_sort_category,
                0
            )
        }
    }

    /**
     * Newest and oldest are offered only for a playlist list that has exactly one playlist, or for
     * a single playlist without child playlists. For example, a list of three playlists hides both
     * options.
     */
    private fun showBottomSheetSort() {
        binding.layoutBottomSheet.visibility = View.VISIBLE
        binding.shadow.visibility = View.VISIBLE
        appParamService.showOverlay(true)
        if (viewModel.isMultiPlaylist) {
            when (viewModel.multiCategoryList.size) {
                1 -> {
                    bottomSheetBinding.newestSort.visibility = View.VISIBLE
                    bottomSheetBinding.oldestSort.visibility = View.VISIBLE
                }
                else -> {
                    bottomSheetBinding.newestSort.visibility = View.GONE
                    bottomSheetBinding.oldestSort.visibility = View.GONE
                }
            }
        } else {
            when (viewModel.hasChildPlaylist) {
                true -> {
                    bottomSheetBinding.newestSort.visibility = View.GONE
                    bottomSheetBinding.oldestSort.visibility = View.GONE
                }
                else -> {
                    bottomSheetBinding.newestSort.visibility = View.VISIBLE
                    bottomSheetBinding.oldestSort.visibility = View.VISIBLE
                }
            }
        }
        radioService.hideMiniRadio()
        sheetBehaviorSort.state = BottomSheetBehavior.STATE_EXPANDED
        // The pending choice starts at DEFAULT each time the sheet opens, not at the view model's
        // current sort, so pressing Apply without a tap goes back to DEFAULT.
        var sortState = CategoryScreenViewModel.SortState.DEFAULT
        bottomSheetBinding.apply {
            defaultSort.setOnClickListener {
                resetState()
                sortState = CategoryScreenViewModel.SortState.DEFAULT
                setCheckedView(defaultSort)
            }
            newestSort.setOnClickListener {
                resetState()
                sortState = CategoryScreenViewModel.SortState.NEWEST
                setCheckedView(newestSort)
            }
            oldestSort.setOnClickListener {
                resetState()
                sortState = CategoryScreenViewModel.SortState.OLDEST
                setCheckedView(oldestSort)
            }
            aToZSort.setOnClickListener {
                resetState()
                sortState = CategoryScreenViewModel.SortState.NAME_ASCENDING
                setCheckedView(aToZSort)
            }
            zToASort.setOnClickListener {
                resetState()
                sortState = CategoryScreenViewModel.SortState.NAME_DESCENDING
                setCheckedView(zToASort)
            }
            // Clears the checkmarks, sorts, then re-observes. The re-registered sortState observer
            // marks the applied option, and the screenStatus observer rebuilds the adapter from
            // the sorted lists.
            btnApply.setOnClickListener {
                // apply state
                resetState(true)
                viewModel.sortPlaylist(sortState)
                observeViewModelSort()
                observeViewModel()
                sheetBehaviorSort.state = BottomSheetBehavior.STATE_HIDDEN
            }
            // Discards the pending choice; re-observing sortState puts the checkmark back on the
            // sort that is still applied.
            btnCloseBottomSheet.setOnClickListener {
                resetState(true)
                observeViewModelSort()
                sheetBehaviorSort.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    /**
     * Zeroes the root's bottom padding on every configuration change and keeps the other sides as
     * they are.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        binding.root.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, 0)
        }
    }

    /**
     * Each resume goes back to DEFAULT sort and clears the checkmarks, so a sort applied earlier
     * does not outlast leaving the screen.
     */
    override fun onResume() {
        resetState(true)
        viewModel.sortPlaylist(CategoryScreenViewModel.SortState.DEFAULT)
        super.onResume()
    }

    /**
     * Shares the page, not an item: the page title and og images, with card.id followed by "?" as
     * the id.
     */
    fun onShareClickListener() {
        val title = viewModel.categoryPageData.pageTitle
        BottomSheetShare.show(
            supportsFragmentManager = childFragmentManager,
            title = title,
            id = "${card.id}?",
            landscapeImage = viewModel.categoryPageData.ogImageLandscape,
            portraitImage = viewModel.categoryPageData.ogImagePortrait,
            isShareFromCategoryScreen = true
        )
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Hiding both sheets fires their HIDDEN callbacks, which restore btnSort and clear the
     * overlay. The cast covers the grid as well, since GridLayoutManager extends
     * LinearLayoutManager.
     */
    override fun onStop() {
        super.onStop()
        sheetBehaviorDescription.state = BottomSheetBehavior.STATE_HIDDEN
        sheetBehaviorSort.state = BottomSheetBehavior.STATE_HIDDEN
        binding.recyclerView.layoutManager?.apply {
            viewModel.setScrollState((this as LinearLayoutManager).onSaveInstanceState())
        }
    }

    /**
     * The bottom sheet bindings are assigned first because the observers registered next write to
     * them; the card is resolved before viewModel.start uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetBinding = binding.bottomSheetSort
        bottomSheetDescriptionBinding = binding.bottomSheetDescriptionText
        initBottomSheet()
        observeViewModel()
        observeViewModelSort()
        applyWindowInsets()
        // A missing cardModel falls back to a default CardModel, and a "categoryId" argument
        // replaces the card either way.
        card = args.cardModel ?: CardModel()
        arguments?.getString("categoryId")?.let {
            // case where categoryId is passed instead of categoryModel
            card = CardModel(
                id = it,
                playlistStyle = PlaylistStyle.CATEGORIES_PORTRAIT,
                contentStyle = ""
            )
        }
        utm_source = args.utmSource ?: ""
        utm_campaign = args.utmCampaign ?: ""
        utm_medium = args.utmMedium ?: ""
        parentPlaylistId = args.playlistId ?: ""
        // Starts loading with the current token, the saved language id, the resolved card and the
        // classement from the app params; the result arrives through screenStatus.
        viewModel.start(
            auth = accountService.fullAccessToken,
            country = sharedPrefService.getlanguageId(),
            card = card,
            classementModel = appParamService.appParams.classement
        )
        // Page content and path are both built from this destination's id and the card id, then
        // tracked together with the utm values.
        val content = TrackingHelper.getPageContent(R.id.categoryScreenView, card.id)
        val path = TrackingHelper.getPath(R.id.categoryScreenView, card.id)
        trackingService.trackPage(
            content,
            path,
            utmSource = utm_source,
            utmMedium = utm_medium,
            utmCampaign = utm_campaign
        )
        binding.btnSort.setOnClickListener {
            showBottomSheetSort()
        }
        // Tapping the shadow closes whichever sheet is open; hiding a sheet that is already hidden
        // changes nothing.
        binding.shadow.setOnClickListener {
            sheetBehaviorDescription.state = BottomSheetBehavior.STATE_HIDDEN
            sheetBehaviorSort.state = BottomSheetBehavior.STATE_HIDDEN
        }
        // Retry repeats the same start call, reading the token and language again at tap time.
        binding.defaultErrorScreenLayout.viewRefresh.setOnClickListener {
            viewModel.start(
                auth = accountService.fullAccessToken,
                country = sharedPrefService.getlanguageId(),
                card = card,
                classementModel = appParamService.appParams.classement
            )
        }
    }
}
