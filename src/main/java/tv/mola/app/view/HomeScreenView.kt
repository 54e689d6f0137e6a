/*
 * Hosts the home screen's tabbed pager and switches a view flipper between its loading, main and
 * refresh pages as the view model's screen state changes. observeViewModel drives everything:
 * INITIAL starts loading, READY builds a fresh tab adapter and moves the model to IDLE, and IDLE
 * rebuilds the adapter from saved page state and the remembered tab. setTabLayout rewires the
 * pager, the tab mediator and the page-change tracking on every call, replacing any earlier
 * mediator and callback. onStop stores the adapter state and the selected tab in the view model so
 * that the next IDLE pass can restore them.
 */
package tv.mola.app.view

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.adapter.TabScreenAdapter
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.TrackingService
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.HomeScreenBinding
import tv.mola.app.model.ScreenState
import tv.mola.app.utils.TrackingHelper
import tv.mola.app.utils.Utility
import tv.mola.app.viewmodel.HomeScreenViewModel
import java.util.Locale

class HomeScreenView : Fragment(R.layout.home_screen) {
    private val TAG = "[HomeScreenFragment]"
    private val REEDEM_URL = "https://streaming.example/redeem/code?at=\${AT}&noHeader=1&bta=1"
    private val args: HomeScreenViewArgs by navArgs()
    private var FLIPPER_LOADING = 0
    private val FLIPPER_MAIN_PAGE = 1
    private val FLIPPER_REFRESH = 2
    private var register = ""
    private val appParamService: AppParamService by inject()
    private val viewModel: HomeScreenViewModel by viewModel()
    private val trackingService: TrackingService by inject()
    private val binding: HomeScreenBinding by viewBinding(HomeScreenBinding::bind)
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
    private var tabMediator: TabLayoutMediator? = null

    /**
     * Maps the "tab" argument to a tab index in the view model, so "sports" selects index 2. A
     * missing or unknown value leaves the current selection unchanged.
     */
    private fun handleTabDeeplink() {
        arguments?.getString("tab")?.let {
            when (it) {
                "movies" -> viewModel.selectedTab = 0
                "living" -> viewModel.selectedTab = 1
                "sports" -> viewModel.selectedTab = 2
                "kids" -> viewModel.selectedTab = 3
            }
        }
    }

    private fun observeViewModel() {
        // Observing with the view lifecycle owner ties delivery to this view, so a recreated view
        // receives the current state again.
        viewModel.screenStatus.observe(viewLifecycleOwner) {
            when (it) {
                ScreenState.INITIAL -> {
                    viewModel.start()
                }

                ScreenState.LOADING -> {
                    binding.viewFlipper.displayedChild = FLIPPER_LOADING
                }

                ScreenState.READY -> {
                    // The success banner appears only when the navigation argument "register"
                    // equals exactly "register".
                    if(register == "register") {
                        showRegisteredInfo()
                    }
                    setTabLayout(
                        TabScreenAdapter(
                            context = this@HomeScreenView,
                            screenList = viewModel.screenList
                        )
                    )
                    binding.viewFlipper.displayedChild = FLIPPER_MAIN_PAGE
                    // Once the state is IDLE, any later delivery of it takes the restore path
                    // below instead of building from scratch.
                    viewModel.setScreenIdle()
                }

                ScreenState.IDLE -> {
                    // The deeplink is applied before setTabLayout, which selects
                    // viewModel.selectedTab, so the requested tab opens.
                    handleTabDeeplink()
                    val adapter = TabScreenAdapter(
                        context = this@HomeScreenView,
                        screenList = viewModel.screenList
                    )
                    // Page state captured in onStop is restored, if the view model has any, before
                    // the adapter is attached.
                    viewModel.restoreAdapterState()?.let {
                        adapter.restoreState(it)
                    }
                    setTabLayout(adapter)
                    binding.viewFlipper.displayedChild = FLIPPER_MAIN_PAGE
                }

                is ScreenState.ERROR -> {
                    binding.viewFlipper.displayedChild = FLIPPER_REFRESH
                }
                else -> {}
            }
        }
    }

    private fun setActiveTab(position: Int) {
        binding.tabLayout.setScrollPosition(position, 0f, true)
        binding.viewpager2.setCurrentItem(position)
    }

    private fun setTabLayout(adapter: TabScreenAdapter){
        // The pager keeps no saved state of its own, because page state goes through the view
        // model. User swipes are disabled, so pages change only through the tabs.
        binding.viewpager2.isSaveEnabled = false
        binding.viewpager2.isUserInputEnabled = false
        binding.viewpager2.adapter = adapter
        // Keeps up to three pages on each side of the current one built.
        binding.viewpager2.offscreenPageLimit = 3
        // Detaching the old mediator leaves only one link between the tabs and the pager. The
        // false argument turns off auto-refresh. Titles come from menuList at the same position,
        // so menuList needs at least as many entries as the adapter has pages.
        tabMediator?.detach()
        tabMediator = TabLayoutMediator(
            binding.tabLayout,
            binding.viewpager2,
            false,
        ) { tab, position ->
            tab.text = viewModel.menuList[position].title
        }.also { it.attach() }

        // Selects the remembered tab and jumps to it without a scroll animation.
        binding.tabLayout.getTabAt(viewModel.selectedTab)?.select()
        binding.viewpager2.setCurrentItem(viewModel.selectedTab, false)

        // Unregistering the previous callback stops repeated rebuilds from sending duplicate
        // tracking events.
        pageChangeCallback?.let { binding.viewpager2.unregisterOnPageChangeCallback(it) }
        binding.viewpager2.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Page 0 is tracked as "home"; any other page uses the lowercased title of its own
                // menu entry, the one its tab shows.
                val menuSlug = if(position == 0)
                    "home"
                else
                    viewModel.menuList[position].title.lowercase(Locale.getDefault())
                // Sends one tracking event per selection, with content and path both built from
                // the home screen id plus the slug. For example, position 2 with title "Sports"
                // sends "sports".
                trackingService.trackPage(
                    TrackingHelper.getPageContent(
                        R.id.homeScreenView,
                        extra = menuSlug
                    ),
                    TrackingHelper.getPath(
                        R.id.homeScreenView,
                        extra = menuSlug
                    )
                )
            }
        }.also { pageChangeCallback = it })
        binding.viewFlipper.displayedChild = FLIPPER_MAIN_PAGE
    }

    /**
     * Shows the banner with a green background and the success text, then animates it.
     */
    private fun showRegisteredInfo(){
        binding.llInfo.visibility = View.VISIBLE
        binding.llInfo.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.color.green
            )
        binding.tvInfo.text = requireContext().getString(R.string.account_registered_successfully)
        Utility.startAnimToast(requireContext(), binding.llInfo)
    }
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // The cast holds because setTabLayout only ever attaches a TabScreenAdapter.
        binding.viewpager2.adapter?.let{
            viewModel.saveAdapterState(
                (it as TabScreenAdapter).saveState()
            )
        }
        // TabLayout reports -1 when no tab is selected, and that value is passed on as it is.
        viewModel.saveTabIndex(binding.tabLayout.selectedTabPosition)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // LiveData delivers only once the view lifecycle has started, so register is assigned
        // before any READY state is handled.
        observeViewModel()
        register = args.register

        // Retry restarts the home load together with the app parameters and the country features.
        binding.layoutRefreshPage.errorButton.setOnClickListener {
            viewModel.start()
            appParamService.start()
            appParamService.getCountryFeatures()
        }
    }
}
