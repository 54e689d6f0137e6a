/*
 * Shows one category tab of the home screen. It starts the view-model load for its categoryId and
 * switches a ViewFlipper between loading, retry and content panes as the screen state changes. On
 * each ready state it installs a list adapter whose click callbacks are this fragment's methods,
 * which turn taps into Navigation actions or view-model calls. categoryId and isFirst decide the
 * banner id, the start arguments, the adapter type, whether reminder events are handled and
 * whether playlist boxes refresh on return. onViewCreated must register observers and read
 * categoryId from the arguments before start runs.
 */
package tv.mola.app.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.snackbar.Snackbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.adapter.HomeScreenAdapter
import tv.mola.app.adapter.MovieScreenAdapter
import tv.mola.app.core.model.MovieHubChannels
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.showSnackbar
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.TabHomeScreenBinding
import tv.mola.app.model.ActionLoadingState
import tv.mola.app.model.BannerModel
import tv.mola.app.model.CardModel
import tv.mola.app.model.PlaylistModel
import tv.mola.app.model.ScreenState
import tv.mola.app.model.constant.ContentStyle
import tv.mola.app.model.constant.PlaylistStyle
import tv.mola.app.utils.BottomSheetPlaylistOption
import tv.mola.app.utils.Utility
import tv.mola.app.viewmodel.ReminderViewModel
import tv.mola.app.viewmodel.TabHomeScreenViewModel

/**
 * The framework recreates fragments through the no-argument constructor. In that case categoryId
 * comes only from the arguments bundle read in onViewCreated, and isFirst stays false.
 */
class TabHomeScreenView() : Fragment(R.layout.tab_home_screen) {

    /**
     * Leaves isFirst false, so the tab is started with the landing-page banner id and keeps its
     * list padding unless the category is "movies".
     */
    constructor(categoryId: String) : this() {
        this.categoryId = categoryId
    }

    /**
     * A call with a single String resolves to the one-parameter constructor above, because Kotlin
     * prefers the candidate that needs no default values; this one is picked only when isFirst is
     * passed.
     */
    constructor(categoryId: String, isFirst: Boolean = false) : this() {
        this.categoryId = categoryId
        this.isFirst = isFirst
    }

    private val TAG = "[TabHomeScreenView]"
    private val FEATURED_ID = "home-new"
    /**
     * Banner id used only when isFirst is true; other tabs build theirs from the prefix below,
     * e.g. categoryId "sports" gives "landing-page-sports".
     */
    private val BANNER_ID_FEATURED = "desktop-featured"
    private val BANNER_ID_PREFIX = "landing-page-"

    /**
     * Sent, together with the medium below, only for cards whose parentPlaylistId is exactly
     * "Recommended For You".
     */
    private val UTM_SOURCE = "molatv"

    private val UTM_MEDIUM_RECOMMENDATION = "recommendedforyou"


    /**
     * These indexes select ViewFlipper children by position, so they must match the order of the
     * children in the layout.
     */
    private var FLIPPER_MAIN_PAGE = 0
    private val FLIPPER_LOADING = 1
    private val FLIPPER_REFRESH = 2


    private val viewModel by viewModel<TabHomeScreenViewModel>()

    /**
     * Scoped to the activity rather than this fragment, so reminder state outlives navigation to
     * the auth screen and back.
     */
    private val reminderViewModel by sharedViewModel<ReminderViewModel>()
    private val appParamService by inject<AppParamService>()
    private val accountService by inject<AccountService>()
    private val sharedPrefService by inject<SharedPrefService>()

    // Set when the home tab stops, so its playlist boxes are refreshed on return
    private var changeDestination = false

    /**
     * Matched against literal ids: "movies" and "hbo-go" get MovieScreenAdapter, and only "sports"
     * reacts to reminder events.
     */
    private var categoryId: String = ""
    private var isFirst = false


    /**
     * Valid only while the fragment's view exists, which is why every observer below is tied to
     * viewLifecycleOwner.
     */
    private val binding by viewBinding(TabHomeScreenBinding::bind)

    private fun observeViewModel() {
        // ERROR shows the retry pane, whose button calls start again. READY builds a fresh adapter
        // from the view model's current data, so that data must already be filled when READY is
        // posted.
        viewModel.screenStatus.observe(viewLifecycleOwner) {
            when (it) {
                ScreenState.LOADING -> {
                    binding.viewFlipper.displayedChild = FLIPPER_LOADING
                }


                is ScreenState.ERROR -> {

                    binding.viewFlipper.displayedChild = FLIPPER_REFRESH
                }
                ScreenState.READY -> {
                    // The "movies" and "hbo-go" branches build identical MovieScreenAdapter
                    // instances. HomeScreenAdapter takes categoryId after featuredData and an
                    // extra trailing false.
                    if (categoryId == "movies") {
                        binding.categoryList.adapter = MovieScreenAdapter(
                            requireContext(),
                            categoryId,
                            viewModel.bannerData,
                            viewModel.featuredData,
                            viewModel.movieHubData,
                            ::onViewAllClick,
                            ::onItemClick,
                            ::onBannerClick,
                            ::onHubClick,
                            ::onReminderClick,
                            appParamService.playlistLandscapeMax,
                            appParamService.playlistPortraitMax,
                            ::onOptionClick
                        )
                    } else if (categoryId == "hbo-go") {
                        binding.categoryList.adapter = MovieScreenAdapter(
                            requireContext(),
                            categoryId,
                            viewModel.bannerData,
                            viewModel.featuredData,
                            viewModel.movieHubData,
                            ::onViewAllClick,
                            ::onItemClick,
                            ::onBannerClick,
                            ::onHubClick,
                            ::onReminderClick,
                            appParamService.playlistLandscapeMax,
                            appParamService.playlistPortraitMax,
                            ::onOptionClick
                        )
                    }
                    else {
                        binding.categoryList.adapter = HomeScreenAdapter(
                            requireContext(),
                            viewModel.bannerData,
                            viewModel.featuredData,
                            categoryId,
                            viewModel.movieHubData,
                            ::onViewAllClick,
                            ::onItemClick,
                            ::onBannerClick,
                            ::onHubClick,
                            ::onReminderClick,
                            appParamService.playlistLandscapeMax,
                            appParamService.playlistPortraitMax,
                            ::onOptionClick,
                            false
                        )
                    }
                    // Switched only after the adapter is set, so the content pane never shows the
                    // previous adapter's data.
                    binding.viewFlipper.displayedChild = FLIPPER_MAIN_PAGE
                }
                else -> {
                }
            }
        }

        reminderViewModel.reminderLoadingState.observe(viewLifecycleOwner) {
            // Reminder results are acted on only in the sports tab, even though the shared view
            // model emits them for every tab.
            if (categoryId == "sports") {
                when (it) {
                    ActionLoadingState.NEED_LOGIN -> {
                        findNavController().navigate(R.id.action_global_authScreenView)
                    }

                    ActionLoadingState.ERROR -> {
                        requireContext().showToast(getString(R.string.failed))
                    }

                    else -> {
                    }
                }
            }
        }

        // After a refreshPlaylistBox call, re-renders the featured playlists into the existing
        // adapter; if no READY state has set an adapter yet, nothing happens.
        viewModel.refreshPlayingBoxState.observe(viewLifecycleOwner) {
            binding.categoryList.adapter?.let {
                (it as HomeScreenAdapter).refreshList(viewModel.featuredData)
            }
        }

        reminderViewModel.lastReminderData.observe(viewLifecycleOwner) { reminder ->
            if (categoryId == "sports") {
                binding.categoryList.adapter?.let {
                    (it as HomeScreenAdapter).refreshReminder(reminder)
                }
            }

        }
        // Reports the result of triggerRemoveContinueWatching started from the option sheet.
        viewModel.deleteConwatchState.observe(viewLifecycleOwner) {
            when (it) {
                ActionLoadingState.ERROR -> {
                    binding.clBotSnackbar.showSnackbar(
                        getString(R.string.fail_remove_continue_watching),
                        Snackbar.LENGTH_SHORT,
                        getString(R.string.close)
                    )
                }

                // On success the three personal boxes are reloaded by their localized titles and
                // the current language id before the undo snackbar appears.
                ActionLoadingState.READY -> {
                    viewModel.refreshPlaylistBox(
                        listOf(
                            getString(R.string.continue_watching),
                            getString(R.string.my_favorite),
                            getString(R.string.recommendation_for_you)
                        ), sharedPrefService.getlanguageId()
                    )
                    // Undo uses the card held in selectedActionData when the snackbar is shown,
                    // so a later onOptionClick does not change which card is restored.
                    val removedData = selectedActionData
                    binding.clBotSnackbar.showSnackbar(
                        getString(R.string.success_remove_continue_watching),
                        Snackbar.LENGTH_LONG,
                        getString(R.string.undo),
                        { viewModel.undoRemoveContinueWatching(removedData) },
                        R.color.snackbar_background,
                        R.color.true_white,
                        R.color.true_white
                    )
                }

                // After an undo only the boxes are reloaded; no snackbar is shown.
                ActionLoadingState.UNDO -> {
                    viewModel.refreshPlaylistBox(
                        listOf(
                            getString(R.string.continue_watching),
                            getString(R.string.my_favorite),
                            getString(R.string.recommendation_for_you)
                        ), sharedPrefService.getlanguageId()
                    )
                }

                else -> {
                }
            }
        }
        // Replays a stored reminder request, but only if the account is now logged in.
        // onReminderClick stores such a request through updateReminder before sending a logged-out
        // user to the auth screen.
        reminderViewModel.pendingReminderData.observe(viewLifecycleOwner) {
            if (accountService.isLoggedIn) {
                reminderViewModel.triggerReminder(
                    accountService.fullAccessToken,
                    it.id,
                    it.isReminder,
                    it.position,
                    it.childPosition
                )
            }
        }
    }

    /**
     * Routes by substring, checked in order: a link containing both "categories" and "watch" opens
     * the category screen. A "watch" link passes its "v" query parameter as the video id. Any
     * other non-blank link opens in the generic web view.
     */
    private fun onBannerClick(banner: BannerModel) {
        if (banner.link.isBlank()) return
        if (banner.link.contains("categories")) {
            // The category id is taken from Utility.getLastPathFromUrl of the link and shown with
            // the portrait categories style.
            findNavController().navigate(
                MainPathGraphDirections.actionGlobalCategoryScreenView(
                    CardModel(
                        id = Utility.getLastPathFromUrl(banner.link),
                        playlistStyle = PlaylistStyle.CATEGORIES_PORTRAIT,
                        contentStyle = ""
                    ),
                )
            )
        } else if (banner.link.contains("watch")) {
            findNavController().navigate(
                MainPathGraphDirections.actionGlobalVideoScreenView(
                    Utility.getQueryParamFromUrl(banner.link, "v"),
                    playlistId = banner.parentPlaylistId
                )
            )
        } else {
            findNavController().navigate(
                MainPathGraphDirections.actionGlobalGenericWebViewScreenView(
                    banner.link
                )
            )
        }
    }

    /**
     * Holds the card last chosen in the option sheet and stays an empty CardModel until
     * onOptionClick runs; the deleteConwatchState observer reads it for undo.
     */
    private var selectedActionData: CardModel = CardModel()

    /**
     * Hub ids listed in hubLibrariesIds open another instance of this tab with that id as
     * categoryId, read from its arguments and with isFirst false. Other hubs open the category
     * screen with the blank portrait content style.
     */
    private fun onHubClick(hub: MovieHubChannels) {
        if (hub.destinationPlaylistId in appParamService.hubLibrariesIds) {
            findNavController().navigate(
                MainPathGraphDirections.actionGlobalTabHomeScreenView(
                    hub.destinationPlaylistId
                )
            )
        } else {
            findNavController().navigate(
                MainPathGraphDirections.actionGlobalCategoryScreenView(
                    CardModel(id = hub.destinationPlaylistId, playlistStyle = "", contentStyle = ContentStyle.BLANK_VIDEO_PORTRAIT),
                )
            )
        }
    }

    /**
     * Cards of type "playlists" open the category screen; all other cards open the video screen at
     * their saved time position. Only cards from "Recommended For You" add the UTM source and
     * medium.
     */
    private fun onItemClick(card: CardModel) {
        if (card.type == "playlists") {
            if (card.parentPlaylistId == "Recommended For You") {
                findNavController().navigate(
                    MainPathGraphDirections.actionGlobalCategoryScreenView(
                        card,
                        utmSource = UTM_SOURCE,
                        utmMedium = UTM_MEDIUM_RECOMMENDATION,
                        utmCampaign = card.parentPlaylistId
                    )
                )
            } else {
                findNavController().navigate(
                    MainPathGraphDirections.actionGlobalCategoryScreenView(
                        card,
                        utmCampaign = card.parentPlaylistId
                    )
                )
            }
        } else {
            // A null seasonNumber stays null; otherwise it is passed as text, e.g. 2 becomes "2".
            if (card.parentPlaylistId == "Recommended For You") {
                findNavController().navigate(
                    MainPathGraphDirections.actionGlobalVideoScreenView(
                        card.id,
                        imageUrl = card.landscapeImage,
                        startAt = card.timePosition,
                        utmSource = UTM_SOURCE,
                        utmMedium = UTM_MEDIUM_RECOMMENDATION,
                        playlistId = card.parentPlaylistId,
                        seasonNumber = card.seasonNumber?.toString(),
                    )
                )
            } else {
                findNavController().navigate(
                    MainPathGraphDirections.actionGlobalVideoScreenView(
                        card.id,
                        imageUrl = card.landscapeImage,
                        startAt = card.timePosition,
                        playlistId = card.parentPlaylistId,
                        seasonNumber = card.seasonNumber?.toString(),
                    )
                )
            }
        }
    }

    /**
     * Stores the card before the sheet opens, so the undo snackbar later restores this card. The
     * sheet callback removes the item only for the continue-watching landscape style, and the
     * result comes back through deleteConwatchState.
     */
    private fun onOptionClick(contentStyle: String, data: CardModel, _position: Int) {
        selectedActionData = data
        BottomSheetPlaylistOption.show(childFragmentManager, contentStyle) {
            if (contentStyle == ContentStyle.CONTINUE_WATCHING_VIDEO_LANDSCAPE) {
                viewModel.triggerRemoveContinueWatching(data)

            }
        }
    }

    /**
     * A logged-out tap opens the auth screen and records the request, with a final true, instead
     * of sending it. A logged-in tap sends it at once with the full access token, and its result
     * returns through reminderLoadingState.
     */
    private fun onReminderClick(data: CardModel, position: Int, childPosition: Int) {
        if (!accountService.isLoggedIn) {
            findNavController().navigate(R.id.action_global_authScreenView)
            // Stores the id, the current reminder flag and both list positions, so the request can
            // be sent again later through pendingReminderData.
            reminderViewModel.updateReminder(
                data.id,
                data.isReminder,
                position,
                childPosition,
                true
            )
            return
        }
        reminderViewModel.triggerReminder(
            accountService.fullAccessToken,
            data.id,
            data.isReminder,
            position,
            childPosition
        )
    }

    /**
     * Favorite and continue-watching playlists open the watch list screen with the tab argument 1
     * or 3. Every other style opens the category screen using viewMorePlaylistId rather than the
     * playlist's own id.
     */
    private fun onViewAllClick(playlist: PlaylistModel) {
        if (playlist.playlistStyle == PlaylistStyle.FAVORITE) {
            findNavController().navigate(
                HomeScreenViewDirections.actionHomeScreenViewToMyWatchListScreenView(
                    1
                )
            )
        } else if (playlist.playlistStyle == PlaylistStyle.CONTINUE_WATCHING) {
            findNavController().navigate(
                HomeScreenViewDirections.actionHomeScreenViewToMyWatchListScreenView(
                    3
                )
            )

        } else {
            // HBO playlists with content style "2" open with content style "11"
            val contentStyleNew =
                if (PlaylistStyle.arrayHBO.contains(playlist.playlistStyle) &&
                    playlist.contentStyle == ContentStyle.BLANK_VIDEO_PORTRAIT
                ) {
                    ContentStyle.HBO_MOVIE_BLANK_PORTRAIT
                } else {
                    playlist.contentStyle
                }
            findNavController().navigate(
                MainPathGraphDirections.actionGlobalCategoryScreenView(
                    CardModel(
                        id = playlist.viewMorePlaylistId,
                        playlistStyle = playlist.playlistStyle,
                        contentStyle = contentStyleNew
                    ),
                )
            )
        }
    }

    /**
     * The first tab and the "movies" tab drop all list padding; other tabs keep the padding from
     * the layout.
     */
    private fun removeMargin() {
        if (isFirst || categoryId == "movies") {

            binding.categoryList.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * Called from onViewCreated and from the retry button, so every retry restarts the whole load
     * with the current token and language id.
     */
    private fun start() {
        if (isFirst) {
            // The first tab uses the featured banner id, explicit true and false flags and the
            // home hub message from app params. Other tabs pass the prefixed banner id and their
            // categoryId as hubId, leaving the remaining parameters at their defaults.
            viewModel.start(
                requireContext(),
                accountService.fullAccessToken,
                categoryId,
                BANNER_ID_FEATURED,
                sharedPrefService.getlanguageId(),
                true,
                false,
                appParamService.appParams.homeHub.message
            )
        } else {
            viewModel.start(
                requireContext(),
                accountService.fullAccessToken,
                categoryId,
                BANNER_ID_PREFIX + categoryId,
                sharedPrefService.getlanguageId(),
                hubId = categoryId
            )
        }
    }

    /**
     * Refreshes the personal boxes at most once per return. The flag is set only by onStop, only
     * for the first tab, and is cleared before the refresh is requested.
     */
    override fun onResume() {
        super.onResume()
        if (changeDestination && isFirst) {
            changeDestination = false
            viewModel.refreshPlaylistBox(
                listOf(
                    getString(R.string.continue_watching),
                    getString(R.string.my_favorite),
                    getString(R.string.recommendation_for_you)
                ), sharedPrefService.getlanguageId()
            )
        }
    }


    override fun onStart() {
        super.onStart()
    }

    /**
     * Records that the first tab left the screen, e.g. after opening a video, so the resume that
     * follows reloads continue watching, favorites and recommendations.
     */
    override fun onStop() {
        super.onStop()
        changeDestination = isFirst
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers only read categoryId when events arrive, so they can be registered before the
        // argument below replaces the constructor value.
        observeViewModel()
        if (arguments != null) {
            // When a bundle exists it must contain categoryId, because the !! throws on null; the
            // bundle value overrides the one set by a constructor.
            val bundleData = TabHomeScreenViewArgs.fromBundle(requireArguments())
            categoryId = bundleData.categoryId!!
        }

        // Must follow the argument read, since start and the banner id both depend on categoryId.
        start()
        binding.categoryList.layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )
        removeMargin()
        // The retry pane is shown on ERROR, and its button reloads through the same start path
        // used on creation.
        binding.layoutRefreshPage.viewRefresh.setOnClickListener {
            start()
        }
    }

}
