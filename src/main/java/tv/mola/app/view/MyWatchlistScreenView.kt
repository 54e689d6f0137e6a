/*
 * Fragment showing a tabbed watchlist. It observes the view model's category menu and builds one
 * TabMyWatchlistScreenView page per category, then links the ViewPager2 to the TabLayout. The
 * first tab comes from the navigation position argument. After that, the view model's selectedTab
 * drives the pager, and onStop saves the current tab back to the view model. A separate observer
 * of the radio service sets the root's bottom padding according to whether the mini radio player
 * is showing.
 */
package tv.mola.app.view

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.adapter.TabScreenAdapter
import tv.mola.app.core.service.ExoRadioService
import tv.mola.app.core.utils.removeInset
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.MyWatchlistScreenBinding
import tv.mola.app.viewmodel.MyWatchlistScreenViewModel

class MyWatchlistScreenView : Fragment(R.layout.my_watchlist_screen),
    TraceFieldInterface {
    @JvmField
    var _nr_trace: Trace? = null

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }
    private val TAG = "[MyWatchlistScreen]"
    private val viewModel: MyWatchlistScreenViewModel by viewModel()
    private val radioService: ExoRadioService by inject()
    private val binding: MyWatchlistScreenBinding by viewBinding(MyWatchlistScreenBinding::bind)
    private val args: MyWatchlistScreenViewArgs by navArgs()
    private var isInitialized = false

    private fun observeViewModel() {
        viewModel.categoryMenu.observe(viewLifecycleOwner) {
            if (isInitialized) return@observe

            // Pages follow the order of the menu's data list, and each page receives its category
            // id.
            val tabFragment = it.data.map { category ->
                TabMyWatchlistScreenView(category.id)
            }
            setTabAdapter(TabScreenAdapter(this, tabFragment))
            viewModel.setInitialized()
        }

        viewModel.selectedTab.observe(viewLifecycleOwner) {
            // Deferred by 10 ms on the pager's queue, in the same way as the initial switch in
            // setTabAdapter.
            binding.viewpager2.postDelayed({
                binding.viewpager2.currentItem = it
            }, 10)
        }

        // While the mini player shows, the inset handling is removed. Otherwise the navigation bar
        // height is applied as bottom padding.
        radioService.getMiniRadioStatus().observe(viewLifecycleOwner) {
            if (it) {
                binding.root.removeInset()
            } else {
                // Keep the content above the navigation bar while the mini radio player is hidden
                binding.root.setOnApplyWindowInsetsListener { view, insets ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        view.updatePadding(
                            bottom = insets.getInsets(WindowInsets.Type.navigationBars()).bottom
                        )
                    } else {
                        view.updatePadding(
                            bottom = insets.systemWindowInsetBottom
                        )
                    }
                    // The insets are returned unchanged, so child views still receive them.
                    insets
                }
            }
        }
    }

    private fun setTabAdapter(tabScreenAdapter: TabScreenAdapter) {
        binding.viewpager2.apply {
            // Swiping is off, so pages change only through tab taps or code.
            isUserInputEnabled = false
            adapter = tabScreenAdapter
        }
        // Passing false turns off auto refresh, so titles are built once when attached and are not
        // rebuilt on adapter changes.
        TabLayoutMediator(binding.tabLayout, binding.viewpager2, false) { tab, position ->
            val categoryName = viewModel.categoryMenu.value?.data?.get(position)?.name

            // The category name is used as a string resource id. A missing category or menu leaves
            // the tab without text.
            tab.text = categoryName?.let { getString(it) }
        }.attach()
        binding.viewpager2.postDelayed({
            // The argument is treated as 1-based, so position 1 opens the first page. The default
            // 0 gives -1, which ViewPager2 clamps to the first page.
            binding.viewpager2.currentItem = args.position - 1
        }, 10)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        // TabLayout reports -1 when no tab is selected, and that value is saved as is.
        viewModel.saveSelectedTab(binding.tabLayout.selectedTabPosition)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before start(), so they are in place before the view model
        // begins loading.
        observeViewModel()
        viewModel.start()
    }
}
