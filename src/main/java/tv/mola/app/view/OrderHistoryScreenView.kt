/*
 * Shows the user's order history as four tabs in a pager, one per title in the title list, with
 * loading and error feedback. On view creation it observes the view model's screen state and order
 * data, observes localized tab titles, then starts the load with the account's access token. Each
 * order data emission rebuilds every tab fragment and reattaches the tab strip, so the titles in
 * use at that moment are the ones shown.
 */
package tv.mola.app.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayoutMediator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.adapter.TabScreenAdapter
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.OrderHistoryScreenBinding
import tv.mola.app.model.ScreenState
import tv.mola.app.viewmodel.OrderHistoryViewModel

class OrderHistoryScreenView :
    Fragment(
        R.layout.order_history_screen,
    ) {
    private val viewModel: OrderHistoryViewModel by viewModel()
    private val accountService: AccountService by inject()
    private var mTabTitleAll = "All"
    private var mTabTitleWaiting = "Waiting"
    private var mTabTitleSuccess = "Success"
    private var mtabTitleFailed = "Failed"
    /**
     * Holds copies of the four title values, so reassigning a title field alone does not change
     * it; setLanguageString rebuilds it after each update.
     */
    private var TAB_TITLE_LIST = listOf(mTabTitleAll, mTabTitleWaiting, mTabTitleSuccess, mtabTitleFailed)

    /**
     * fragment list for pager view
     * */
    private val fragmentList = mutableListOf<Fragment>()

    /**
     * appParamService
     * */
    private val appParamService: AppParamService by inject()

    private val binding by viewBinding { OrderHistoryScreenBinding.bind(it) }

    /**
     * Observe the response from [viewModel]
     */
    private fun observeViewModel() {
        // Observe screen state LiveData
        viewModel.screenStatus.observe(viewLifecycleOwner) { status ->
            when (status) {
                is ScreenState.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.viewpager2.visibility = View.GONE
                }
                is ScreenState.READY -> {
                    binding.progressBar.visibility = View.GONE
                    binding.viewpager2.visibility = View.VISIBLE
                }
                is ScreenState.ERROR -> {
                    // On error the pager stays visible with whatever it last held, and the message
                    // appears as a toast.
                    binding.progressBar.visibility = View.GONE
                    binding.viewpager2.visibility = View.VISIBLE
                    Toast.makeText(requireContext(), status.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }

        // Observe data
        viewModel.orderHistoryData.observe(
            viewLifecycleOwner,
            Observer {
                // Clearing first keeps repeated emissions from appending; without it a second
                // emission would leave eight fragments behind four tabs.
                fragmentList.clear()
                TAB_TITLE_LIST.forEach { item ->
                    fragmentList.add(
                        TabOrderHistoryScreenView(item, it),
                    )
                }
                // Swiping is disabled, so the tabs are the only way to change page.
                binding.viewpager2.isUserInputEnabled = false
                binding.viewpager2.adapter = TabScreenAdapter(this, fragmentList)
                // With auto refresh off, tab texts are set only at attach, so titles that change
                // later appear only after the next order data rebuild.
                TabLayoutMediator(binding.tabLayout, binding.viewpager2, false) { tab, position ->
                    tab.text = TAB_TITLE_LIST[position]
                }.attach()
                // Each rebuild returns to the first (All) tab.
                binding.viewpager2.currentItem = 0
            },
        )
    }

    private fun setLanguageString() {
        // A null string keeps the previous title, starting from the English defaults.
        appParamService.languageStringData.observe(viewLifecycleOwner) {
            it.string381?.apply { mTabTitleAll = this }
            it.string382?.apply { mTabTitleWaiting = this }
            it.string383?.apply { mTabTitleSuccess = this }
            it.string385?.apply { mtabTitleFailed = this }
            TAB_TITLE_LIST = listOf(mTabTitleAll, mTabTitleWaiting, mTabTitleSuccess, mtabTitleFailed)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setLanguageString()
        // The load starts only after every observer above is registered.
        viewModel.start(accountService.fullAccessToken)
    }
}
