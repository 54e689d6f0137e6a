/*
 * Shows the inbox as tabs, one "All" tab plus one per entry of viewModel.categoryMenu, each built
 * with the current sort order. A sort bottom sheet stages a choice in sortByTmp and only copies it
 * into sortBy when the user applies it. On first visit a two-step coachmark is shown through
 * viewFlipperOnBoarding with the overlay on, and it stays dismissed once sharedPrefService records
 * it. onViewCreated registers the observer, then sets up the views and click handlers, and only
 * then calls viewModel.start().
 */
package tv.mola.app.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.adapter.TabScreenAdapter
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.applyInset
import tv.mola.app.core.utils.hide
import tv.mola.app.core.utils.show
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.InboxScreenBinding
import tv.mola.app.viewmodel.InboxScreenViewModel

class InboxScreenView : Fragment(R.layout.inbox_screen) {

    /**
     * Child index of viewFlipperOnBoarding for the normal inbox; indices 1 and 2 below are the two
     * coachmark steps.
     */
    private var FLIPPER_INBOX_SCREEN = 0
    private val TAG = "[InboxScreenFragment]"
    private val viewModel: InboxScreenViewModel by viewModel()
    private val appParamService: AppParamService by inject()
    private val accountService: AccountService by inject()
    private val sharedPrefService: SharedPrefService by inject()

    /**
     * Committed sort order that every tab is built with; it changes only when applySort is
     * pressed.
     */
    private var sortBy = DESCENDING
    /**
     * Staged choice while the sheet is open; the latest and oldest rows write it, and applySort
     * copies it into sortBy.
     */
    private var sortByTmp = ""
    /**
     * Kept so each opening of the sheet can remove the previous callback before adding a new one,
     * so callbacks don't pile up.
     */
    private var sortSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null

    private val FLIPPER_ON_BOARDING_1 = 1
    private val FLIPPER_ON_BOARDING_2 = 2

    private val binding: InboxScreenBinding by viewBinding(InboxScreenBinding::bind)

    companion object {
        const val ASCENDING = "asc"
        const val DESCENDING = "desc"
    }

    private fun initView(){
        binding.sortLayout.applyInset()
        binding.sortBy.applyInset()
        binding.inboxScreenOnBoarding1.bottomSheetOnboardingInbox1.applyInset()
        binding.inboxScreenOnBoarding2.bottomSheetOnboardingInbox2.applyInset()

        // Calling the click helper here also seeds sortByTmp and the text colours, so the sheet
        // first opens matching the committed order.
        if(sortBy == DESCENDING) {
            binding.checkOldest.hide()
            binding.checkLatest.show()
            onDescendingClick()
        }
        else{
            binding.checkOldest.show()
            binding.checkLatest.hide()
            onAscendingClick()
        }
    }

    private fun observeViewModel(){
        // Each emission rebuilds every tab list with sortBy as it is at that moment, so a new
        // order reaches the tabs only when categoryMenu emits again.
        viewModel.categoryMenu.observe(viewLifecycleOwner) {

            var showCoachmark = false
            // Position 0 is category id 0, which setTabAdapter labels "All", and category i sits
            // at position i + 1. For example, two categories give three entries, and tab 2 takes
            // its name from categoryMenu index 1.
            val categoryList = arrayListOf(
                TabInboxScreenView(
                    categoryId = 0,
                    sortBy = sortBy
                )
            )

            val categoryListOnboard = arrayListOf(
                TabInboxScreenView(
                    categoryId = 0,
                    sortBy = sortBy
                )
            )

            // Differs from the other onboarding list only in the first entry, which is flagged
            // isOnFocusBoardingList.
            val categoryListOnboard2 = arrayListOf(
                TabInboxScreenView(
                    categoryId = 0,
                    sortBy = sortBy,
                    isOnFocusBoardingList = true
                )
            )

            for (category in it) {
                categoryList.add(
                    TabInboxScreenView(
                        categoryId = category.id,
                        sortBy = sortBy
                    )
                )

                categoryListOnboard.add(
                    TabInboxScreenView(
                        categoryId = category.id,
                        sortBy = sortBy
                    )
                )

                categoryListOnboard2.add(
                    TabInboxScreenView(
                        categoryId = category.id,
                        sortBy = sortBy
                    )
                )
            }

            val adapter = TabScreenAdapter(this, categoryList)
            binding.apply {
                this.viewpager2.setTabAdapter(adapter, tabLayout)
                // Restores the index stored by saveSelectedTab in onPause or applySort.
                this.viewpager2.currentItem = viewModel.selectedTab
                // The coachmark shows only while the onboarding flag is unsaved; the overlay
                // turned on here is turned off by the skip and finish buttons.
                if(!sharedPrefService.getInboxNotificationOnBoarding()){
                    showCoachmark = true
                    appParamService.showOverlay(true)
                    binding.viewFlipperOnBoarding.displayedChild = FLIPPER_ON_BOARDING_1
                }
                else{
                    binding.viewFlipperOnBoarding.displayedChild = FLIPPER_INBOX_SCREEN
                }
            }

            // The coachmark pagers get adapters only when the coachmark is shown, each over its
            // own list rather than the main one.
            if (showCoachmark){
                binding.inboxScreenOnBoarding1.viewpager2Onboarding1.setTabAdapter(
                    TabScreenAdapter(
                        this,
                        categoryListOnboard
                        ),
                    binding.inboxScreenOnBoarding1.tabLayoutOnboarding1)
                binding.inboxScreenOnBoarding2.viewpager2Onboarding2.setTabAdapter(
                    TabScreenAdapter(
                        this,
                        categoryListOnboard2
                    ),
                    binding.inboxScreenOnBoarding2.tabLayoutOnboarding2)
            }
        }
    }

    /**
     * Only stages the choice and updates the sheet: the indicator shows for ascending, and
     * "oldest" is highlighted white.
     */
    private fun onAscendingClick(){
        binding.sortIndicator.show()
        sortByTmp = ASCENDING
        binding.oldest.setTextColor(ContextCompat.getColor(requireContext(), R.color.true_white))
        binding.latest.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_grey8))
    }

    /**
     * Mirror of onAscendingClick: hides the indicator and highlights "latest".
     */
    private fun onDescendingClick() {
        binding.sortIndicator.hide()
        sortByTmp = DESCENDING
        binding.oldest.setTextColor(ContextCompat.getColor(requireContext(), R.color.font_grey8))
        binding.latest.setTextColor(ContextCompat.getColor(requireContext(), R.color.true_white))
    }

    private fun setOnClick(){
        binding.apply {
            // The sort button stays hidden while the sheet is open; apply, close and the hidden
            // state bring it back.
            btnSort.setOnClickListener { hidden ->
                showSortBottomSheet()
                hidden.hide()
            }

            inboxScreenOnBoarding1.next.setOnClickListener {
                binding.viewFlipperOnBoarding.displayedChild = FLIPPER_ON_BOARDING_2
            }

            // skip1, skip2 and finish all run the same three steps: return to the inbox child,
            // persist the flag so the coachmark won't reappear, and drop the overlay.
            inboxScreenOnBoarding1.skip1.setOnClickListener {
                binding.viewFlipperOnBoarding.displayedChild = FLIPPER_INBOX_SCREEN
                sharedPrefService.saveInboxNotifOnBoarding()
                appParamService.showOverlay(false)
            }

            inboxScreenOnBoarding2.skip2.setOnClickListener {
                binding.viewFlipperOnBoarding.displayedChild = FLIPPER_INBOX_SCREEN
                sharedPrefService.saveInboxNotifOnBoarding()
                appParamService.showOverlay(false)
            }

            inboxScreenOnBoarding2.back.setOnClickListener {
                binding.viewFlipperOnBoarding.displayedChild = FLIPPER_ON_BOARDING_1
            }

            inboxScreenOnBoarding2.finish.setOnClickListener {
                binding.viewFlipperOnBoarding.displayedChild = FLIPPER_INBOX_SCREEN
                sharedPrefService.saveInboxNotifOnBoarding()
                appParamService.showOverlay(false)
            }
        }
    }

    /**
     * With swiping disabled, pages change only through tab taps. autoRefresh is false, so tabs are
     * not rebuilt when adapter data changes. Names come from the current categoryMenu value, and a
     * null value leaves the tab text null.
     */
    private fun ViewPager2.setTabAdapter(adapter: TabScreenAdapter, tablayout: TabLayout) {
        this.isUserInputEnabled = false
        this.adapter = adapter
        TabLayoutMediator(tablayout, this, false) { tab, position ->
           val tabName = if (position == 0) "All" else viewModel.categoryMenu.value?.get(position - 1)?.name
            tab.text = tabName
        }.attach()
    }

    private fun showSortBottomSheet(){
        // BottomSheetBehavior.from throws if binding.sortBy has no bottom sheet behavior in its
        // layout params.
        val bottomSheet = BottomSheetBehavior.from(binding.sortBy)
        sortSheetCallback?.let { bottomSheet.removeBottomSheetCallback(it) }
        bottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.rootBottomSheet.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.shadow_onboarding))
                        appParamService.showOverlay(true)
                    }
                    // Closing without applying resets the staged state from the committed order.
                    // For example, with sortBy "desc", tapping oldest sets sortByTmp to "asc";
                    // closing then calls onDescendingClick, which restores "desc".
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        if(sortBy == DESCENDING){
                            onDescendingClick()
                        }
                        else{
                            onAscendingClick()
                        }
                        binding.rootBottomSheet.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
                        appParamService.showOverlay(false)
                        binding.btnSort.show()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }.also { sortSheetCallback = it })

        // The listeners below are set again on every opening; setOnClickListener replaces the old
        // one, so they don't stack.
        bottomSheet.state = BottomSheetBehavior.STATE_EXPANDED

        binding.apply {
            containerLatest.setOnClickListener {
                onDescendingClick()
            }

            containerOldest.setOnClickListener {
                onAscendingClick()
            }

            // The selected tab is saved so the rebuilt pager returns to it. sortBy is assigned
            // before the sheet is hidden, so the STATE_HIDDEN callback re-runs the helper with the
            // new value.
            applySort.setOnClickListener {
                viewModel.start()
                viewModel.saveSelectedTab(tabLayout.selectedTabPosition)
                this@InboxScreenView.sortBy = sortByTmp
                bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
                
                btnSort.show()

                // Updates the check marks for the newly committed order; initView does the same on
                // creation.
                if(this@InboxScreenView.sortBy == ASCENDING){
                    binding.checkOldest.show()
                    binding.checkLatest.hide()
                }
                else{
                    binding.checkOldest.hide()
                    binding.checkLatest.show()
                }
            }

            // Hides the sheet without touching sortBy, so the STATE_HIDDEN branch discards the
            // staged choice.
            closeSort.setOnClickListener {
                bottomSheet.state = BottomSheetBehavior.STATE_HIDDEN
                btnSort.show()
            }
        }
    }

    /**
     * Saves the tab for the next rebuild, and clears the overlay so it doesn't linger if the
     * coachmark or sort sheet was open when leaving.
     */
    override fun onPause() {
        super.onPause()
        viewModel.saveSelectedTab(binding.tabLayout.selectedTabPosition)
        appParamService.showOverlay(false)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The observer is registered before initView, which seeds sortByTmp and the colours;
     * viewModel.start() runs last, after the click handlers exist.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        initView()
        setOnClick()
        viewModel.start()
    }
}
