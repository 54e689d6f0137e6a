/*
 * Shows live matches as date tabs in a ViewPager2, with a banner list above and a bottom-sheet
 * league filter. The view model's screenStatus drives the flow: INITIAL starts loading, LOADING
 * shows the spinner child of the flipper, READY is turned into IDLE, and IDLE builds the tabs.
 * Filter edits live in the adapter's temporary selection until Apply. Apply copies the check boxes
 * and league flags into view-model fields, and those fields pick the filter icon. onNextPage is
 * handed to the view model so it can move the pager one page forward.
 */
package tv.mola.app.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.adapter.BannerLiveAdapter
import tv.mola.app.adapter.MatchesFilterAdapter
import tv.mola.app.adapter.TabScreenAdapter
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.ExoRadioService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.hide
import tv.mola.app.core.utils.show
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.LiveScreenBinding
import tv.mola.app.model.BannerModel
import tv.mola.app.model.CardModel
import tv.mola.app.model.LeagueModel
import tv.mola.app.model.ScreenState
import tv.mola.app.utils.Utility
import tv.mola.app.utils.ViewPager2ViewHeightAnimator
import tv.mola.app.viewmodel.LiveScreenViewModel

class LiveScreenView : Fragment(R.layout.live_screen) {
  private val TAG = "[LiveScreen]"
  private val BANNER_ID = "live-match"
  /**
   * The last league list received. saveStateFilter reads each entry's isSelected from it, and the
   * view model is given it on apply.
   */
  private var leagues: List<LeagueModel> = listOf()

  private val viewModel: LiveScreenViewModel by viewModel()

  private val sharedPrefService: SharedPrefService by inject()
  private val appParamService: AppParamService by inject()
  private val accountService: AccountService by inject()
  private val radioService: ExoRadioService by inject()

  /**
   * Stays null until the view model emits its first league list, so every use goes through a safe
   * call.
   */
  private var matchesFilterAdapter: MatchesFilterAdapter? = null
  private var bannerAdapter: BannerLiveAdapter? = null
  /**
   * Kept so a previous mediator can be detached before setTabLayout binds a new one.
   */
  private var tabMediator: TabLayoutMediator? = null

  private val binding by viewBinding(LiveScreenBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Passes the current page index so the view model knows which page to refresh. The spinner is
    // cleared at once rather than when loading ends.
    binding.refresh.setOnRefreshListener {
      viewModel.onRefresh(binding.viewpager2Live.currentItem)
      binding.refresh.isRefreshing = false
    }
    ViewPager2ViewHeightAnimator().setViewPager2(binding.viewpager2Live)
    setLanguageString()
    observeViewModel()
    listenerChangeTabBehaviour()
    setBehaviorFilter()
  }

  private fun observeViewModel() {
    viewModel.screenStatus.observe(viewLifecycleOwner) {
      when (it) {
        ScreenState.INITIAL -> {
          // The function reference lets the view model advance the pager without holding the
          // fragment directly.
          viewModel.start(
            sharedPrefService.getCountryId(),
            BANNER_ID,
            accountService.fullAccessToken,
            ::onNextPage
          )
        }
        ScreenState.LOADING -> {
          binding.viewFlipper.displayedChild = FLIPPER_LOADING
        }
        ScreenState.READY -> {
          // READY is moved straight to IDLE, so the tab build happens once, in the IDLE branch
          // that observes the change.
          viewModel.setIdle()
        }
        ScreenState.IDLE -> {
          binding.viewFlipper.displayedChild = FLIPPER_TAB_PAGE
          // Runs on every IDLE emission, so each return to IDLE rebuilds the pager adapter and
          // tabs.
          setTabLayout()
        }
          else -> {}
      }
    }
    viewModel.listIdLeagues.observe(viewLifecycleOwner) {
      leagues = it
      // Each emission creates a fresh adapter, dropping any unapplied temporary selection.
      // updateStateFilter then brings the view-model flags and the icon in line with the new list.
      matchesFilterAdapter = MatchesFilterAdapter(requireContext(), this::onItemCheckBoxClicked)
      matchesFilterAdapter?.setListFilter(leagues)
      binding.filterLiveScreen.listLeagueFilter.adapter = matchesFilterAdapter
      binding.filterLiveScreen.listLeagueFilter.layoutManager =
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      updateStateFilter()
    }
    viewModel.listBanner.observe(viewLifecycleOwner) {
      // A new adapter is built for every banner emission, and clicks are routed to onBannerClick.
      bannerAdapter = BannerLiveAdapter(::onBannerClick)
      bannerAdapter!!.setBanner(it)
      val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      binding.bannerList.adapter = bannerAdapter
      binding.bannerList.layoutManager = layoutManager
    }
  }

  /**
   * Runs the adapter's apply step first, then copies leagues' isSelected flags and the check boxes
   * into the view model. The current tab is saved so the rebuilt tabs can reselect it.
   */
  private fun onApplyFilter() {
    matchesFilterAdapter?.applyFilter()
    updateStateFilter()
    viewModel.saveSelectedTab(binding.tabLayoutLive.selectedTabPosition)
    viewModel.onApplyFilter(
      leagues,
      sharedPrefService.getCountryId(),
      accountService.fullAccessToken,
      ::onNextPage
    )
  }

  /**
   * Blank links are ignored. The order of checks matters: a link containing both "categories" and
   * "watch" opens the category screen. A "watch" link opens the video screen with the value of its
   * v query parameter. Anything else opens in the generic web view.
   */
  private fun onBannerClick(banner: BannerModel) {
    if (banner.link.isBlank()) return

    if (banner.link.contains("categories")) {
      val slug = Utility.getLastPathFromUrl(banner.link)
      val dir = MainPathGraphDirections.actionGlobalCategoryScreenView(
        CardModel(id = slug, type = "12", title = "")
      )
      findNavController().navigate(dir)
    } else if (banner.link.contains("watch")) {
      val eventId = Utility.getQueryParamFromUrl(banner.link, "v")
      val dir = MainPathGraphDirections.actionGlobalVideoScreenView(eventId)
      findNavController().navigate(dir)
    } else {
      val dir = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(banner.link)
      findNavController().navigate(dir)
    }
  }

  /**
   * Select all is checked only when no league is temporarily unselected. An empty list therefore
   * leaves it checked.
   */
  private fun onItemCheckBoxClicked(listData: List<LeagueModel>) {
    val hasUnselected = listData.any { !it.tmpSelected }
    binding.filterLiveScreen.selectAllEvents.isChecked = !hasUnselected
  }

  /**
   * Touches only the adapter's temporary selection and the check boxes. Nothing reaches the view
   * model until Apply is pressed.
   */
  private fun onResetFilter() {
    matchesFilterAdapter?.selectAllFilter()
    binding.filterLiveScreen.freeStreamingOnly.isChecked = false
    binding.filterLiveScreen.liveMatchOnly.isChecked = false
    binding.filterLiveScreen.selectAllEvents.isChecked = true
  }

  /**
   * Called when the sheet opens, so edits left from a sheet closed without Apply are dropped. The
   * check boxes are reset to the saved view-model values.
   */
  private fun restoreStateFilter() {
    matchesFilterAdapter?.restoreTmpFilter()
    binding.filterLiveScreen.freeStreamingOnly.isChecked = viewModel.freeStreamingOnly
    binding.filterLiveScreen.liveMatchOnly.isChecked = viewModel.liveMatchOnly
    binding.filterLiveScreen.selectAllEvents.isChecked = viewModel.isAllLeagueFiltered
  }

  private fun saveStateFilter() {
    viewModel.freeStreamingOnly = binding.filterLiveScreen.freeStreamingOnly.isChecked
    viewModel.liveMatchOnly = binding.filterLiveScreen.liveMatchOnly.isChecked
    // True when every league is selected, which includes an empty list.
    viewModel.isAllLeagueFiltered = !leagues.any { !it.isSelected }
  }

  /**
   * The !! calls throw if the tab has no custom view with these ids. Tabs built in setTabLayout
   * inflate tab_live_item for this.
   */
  private fun selectedTabStyle(tab: TabLayout.Tab) {
    tab.customView?.findViewById<TextView>(R.id.date_name)!!
      .setTextColor(ContextCompat.getColor(requireContext(), R.color.true_white))
    tab.customView?.findViewById<TextView>(R.id.date_name)!!
      .setTextAppearance(R.style.FontBold)
    tab.customView?.findViewById<TextView>(R.id.day_name)!!
      .setTextColor(ContextCompat.getColor(requireContext(), R.color.true_white))
    tab.customView?.findViewById<TextView>(R.id.day_name)!!
      .setTextAppearance(R.style.FontBold)
  }

  private fun setBehaviorFilter() {
    binding.btnFilter.visibility = View.VISIBLE
    // The sheet's state changes drive the overlay, the filter button and the mini radio.
    val behavior = BottomSheetBehavior.from(binding.bottomSheetLayout)

    behavior.addBottomSheetCallback(
      object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
          when (newState) {
            // The mini radio comes back only if the radio service is active. The overlay is
            // cleared in the app-wide param service and locally.
            BottomSheetBehavior.STATE_HIDDEN -> {
              if (radioService.isActive) radioService.showMiniRadio()
              binding.btnFilter.visibility = View.VISIBLE
              appParamService.showOverlay(false)
              binding.overlay.hide()
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
              binding.btnFilter.visibility = View.VISIBLE
            }
            // While the sheet is open, the overlay covers the screen and the mini radio is hidden.
            BottomSheetBehavior.STATE_EXPANDED -> {
              appParamService.showOverlay(true)
              binding.overlay.show()
              radioService.hideMiniRadio()
            }
          }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
      }
    )

    // Restores the saved filter state before expanding, so the sheet opens showing what was last
    // applied.
    binding.btnFilter.setOnClickListener {
      binding.btnFilter.visibility = View.GONE
      radioService.hideMiniRadio()
      restoreStateFilter()
      behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
    // Closing without Apply leaves temporary edits in the adapter, and the next open discards them
    // through restoreStateFilter.
    binding.filterLiveScreen.closeFilter.setOnClickListener {
      behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
    binding.filterLiveScreen.applyFilter.setOnClickListener {
      onApplyFilter()
      behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }
    binding.filterLiveScreen.resetFilter.setOnClickListener {
      onResetFilter()
    }
    // The click fires after the box toggles, so isChecked is already the new value.
    binding.filterLiveScreen.selectAllEvents.setOnClickListener {
      if (binding.filterLiveScreen.selectAllEvents.isChecked)
        matchesFilterAdapter?.selectAllFilter()
      else
        matchesFilterAdapter?.deselectAllFilter()
    }
  }

  /**
   * Only non-null strings replace the text, so labels keep their layout defaults when a string is
   * missing.
   */
  private fun setLanguageString() {
    appParamService.languageStringData.observe(viewLifecycleOwner, {
      it.string976?.let { strFilter -> binding.txtFilter.text = strFilter }
      it.string975?.let { strLabelLiveOnly -> binding.filterLiveScreen.labelFilterLiveMatch.text = strLabelLiveOnly }
      it.string974?.let { strReset -> binding.filterLiveScreen.resetFilter.text = strReset }
      it.string973?.let { strLabelMatchOnly -> binding.filterLiveScreen.labelLiveMatchOnly.text = strLabelMatchOnly }
      it.string972?.let { strLabelFreeOnly -> binding.filterLiveScreen.labelFreeStreamingOnly.text = strLabelFreeOnly }
      it.global_allevent_label?.let { strLabelAllCompetition -> binding.filterLiveScreen.labelAllEvent.text = strLabelAllCompetition }
      it.string970?.let { strLabelFilterBtn -> binding.filterLiveScreen.applyFilter.text = strLabelFilterBtn }
    })
  }

  private fun setTabLayout() {
    // A new pager adapter is built from screenList on every call. The old mediator is detached
    // first so the tab layout is bound to only one pager.
    val adapter = TabScreenAdapter(this, viewModel.screenList)
    binding.viewpager2Live.adapter = adapter
    // Keeps up to three pages on each side of the current one alive.
    binding.viewpager2Live.offscreenPageLimit = 3
    tabMediator?.detach()
    // Any failure while labeling a tab, such as a position beyond listDate, is swallowed, and that
    // tab keeps no labels.
    tabMediator = TabLayoutMediator(binding.tabLayoutLive, binding.viewpager2Live, false) { tab, position ->
      try {
        tab.setCustomView(R.layout.tab_live_item)
        (tab.customView?.findViewById(R.id.day_name) as TextView).text =
          viewModel.listDate[position].dayName

        (tab.customView?.findViewById(R.id.date_name) as TextView).text =
          viewModel.listDate[position].dateName
      } catch (e: Exception) {
      }
    }
    tabMediator?.attach()
    // Reselects the tab saved in selectedTabTemp, for example the tab saved by onPause or by
    // applying the filter.
    binding.tabLayoutLive.getTabAt(viewModel.selectedTabTemp)?.select()
    binding.viewpager2Live.setCurrentItem(viewModel.selectedTabTemp, true)
    binding.viewFlipper.displayedChild = FLIPPER_TAB_PAGE
  }

  private fun unselectedTabStyle(tab: TabLayout.Tab) {
    tab.customView?.findViewById<TextView>(R.id.date_name)!!
      .setTextColor(ContextCompat.getColor(requireContext(), R.color.font_grey6))
    tab.customView?.findViewById<TextView>(R.id.date_name)!!
      .setTextAppearance(R.style.FontRegular)
    tab.customView?.findViewById<TextView>(R.id.day_name)!!
      .setTextColor(ContextCompat.getColor(requireContext(), R.color.font_grey6))
    tab.customView?.findViewById<TextView>(R.id.day_name)!!
      .setTextAppearance(R.style.FontRegular)
  }

  private fun listenerChangeTabBehaviour() {
    binding.tabLayoutLive.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
      override fun onTabReselected(tab: TabLayout.Tab) {}
      override fun onTabUnselected(tab: TabLayout.Tab) {
        unselectedTabStyle(tab)
      }

      override fun onTabSelected(tab: TabLayout.Tab) {
        selectedTabStyle(tab)
      }
    })
  }

  /**
   * The icon is active if free-only or live-only is on, or if not all leagues are selected. The
   * result is also stored as isFilterSet.
   */
  private fun updateIconFilter() {
    var active = false

    if (viewModel.freeStreamingOnly || viewModel.liveMatchOnly || !viewModel.isAllLeagueFiltered) {
      binding.filterActive.setImageResource(R.drawable.ic_filter_active)
      active = true
    } else
      binding.filterActive.setImageResource(R.drawable.ic_filter)

    viewModel.isFilterSet = active
  }

  /**
   * Save must run first, because updateIconFilter reads the flags that saveStateFilter writes.
   */
  private fun updateStateFilter() {
    saveStateFilter()
    updateIconFilter()
  }

  /**
   * Advances one page from the current item, for example 2 to 3, and stores the new index as the
   * selected tab.
   */
  fun onNextPage() {
    viewModel.saveSelectedTab(binding.viewpager2Live.currentItem + 1)
    binding.viewpager2Live.setCurrentItem(viewModel.selectedTabTemp, true)
  }

  /**
   * Saves the tab so a later setTabLayout can restore it, and clears the overlay in case the sheet
   * was open.
   */
  override fun onPause() {
    super.onPause()
    viewModel.saveSelectedTab(binding.tabLayoutLive.selectedTabPosition)
    appParamService.showOverlay(false)
    binding.overlay.hide()
  }

  /**
   * Child indices of viewFlipper: the loading view and the tab page.
   */
  companion object {
    private const val FLIPPER_LOADING = 0
    private const val FLIPPER_TAB_PAGE = 1
  }
}
