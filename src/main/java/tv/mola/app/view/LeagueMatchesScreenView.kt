/*
 * Fragment that shows one league's matches. Loading runs in a chain: a date list is requested from
 * the view model, its listDate observer sends the first and last dates to getLeagueMatch, and the
 * resulting matches go into a playlist adapter. A shared screen-state LiveData switches between
 * progress bar, match container and empty view, and the adapter is attached only on READY.
 * Reminder taps go through a second view model, and users who are not logged in are sent to login
 * first. Pull-to-refresh reloads the dates, and it is enabled only while the app bar is fully
 * expanded; its offset listener lives between onResume and onPause.
 */
package tv.mola.app.view

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.adapter.LeagueMatchesPlaylistAdapter
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.applyInset
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.LeagueMatchesScreenBinding
import tv.mola.app.model.ActionLoadingState
import tv.mola.app.model.DateModel
import tv.mola.app.model.ScreenState
import tv.mola.app.model.StandingsModel
import tv.mola.app.model.VideoLeaguesModel
import tv.mola.app.viewmodel.LeagueMatchScreenViewModel
import tv.mola.app.viewmodel.ReminderViewModel
import kotlin.math.absoluteValue

class LeagueMatchesScreenView : Fragment(R.layout.league_matches_screen), AppBarLayout.OnOffsetChangedListener {
    private val TAG = "[LeaguesMatchesScreen]"
    private val viewModel: LeagueMatchScreenViewModel by viewModel()
    private val reminderViewModel: ReminderViewModel by viewModel()
    private val accountService: AccountService by inject()
    private val sharedPrefService: SharedPrefService by inject()
    private val appParams: AppParamService by inject()
    /**
     * Filled from the "leagueIds" argument, or empty when the argument is missing, and passed as
     * the languageId parameter of getLeagueMatch.
     */
    private var languageId: String = ""
    private var adapter: LeagueMatchesPlaylistAdapter? = null
    private var linearLayoutManager: LinearLayoutManager? = null
    private val binding: LeagueMatchesScreenBinding by viewBinding(LeagueMatchesScreenBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before the adapter exists. LiveData delivers to
        // viewLifecycleOwner only once that owner is started, and the adapter?. calls tolerate
        // null.
        observeViewModel()
        // RECEIVE ARGUMENT LEAGUE ID
        languageId = arguments?.getString("leagueIds").orEmpty()

        initView()

        adapter = LeagueMatchesPlaylistAdapter(
                requireContext(),
                ::onItemClicked,
                ::onReminderClicked,
                ::onViewAllStandingsClicked
        )
        // Created here but attached to the list only when the screen state becomes READY.
        linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        // Starts the chain: the listDate observer then calls populateData, which requests the
        // matches.
        viewModel.getListDate_2()
    }

    private fun observeViewModel() {
        with(viewModel) {
            titleLeague.observe(viewLifecycleOwner) { titleLeague ->
                binding.customToolbar.titleToolbar.text = titleLeague
                binding.titleBar.text = titleLeague
                // Runs on every title emission, and each run registers an offset listener and the
                // back click handler.
                behaviourToolbarOnScrolled()
            }

            imageLeague.observe(viewLifecycleOwner) { imageLeague ->
                Glide.with(requireContext()).load(imageLeague).into(binding.parallaxToolbar.bannerLeagues)
            }

            listDataLeagueMatch.observe(viewLifecycleOwner) { list ->
                adapter?.setDataLeagues(list)
            }

            listDate.observe(viewLifecycleOwner) { list ->
                populateData(list)
            }

            globalScreenStatus.observe(viewLifecycleOwner) { status ->
                when (status) {
                    // Adapter and layout manager are attached only here, so the list stays unbound
                    // until the first READY.
                    ScreenState.READY -> {
                        binding.matchList.adapter = adapter
                        binding.matchList.layoutManager = linearLayoutManager
                        binding.matchList.isNestedScrollingEnabled = true
                        binding.containerMatch.visibility = View.VISIBLE
                        binding.progressBar.visibility = View.GONE
                    }
                    ScreenState.LOADING -> {
                        binding.containerMatch.visibility = View.GONE
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    // Hides both container and progress bar, leaving no list or spinner visible.
                    ScreenState.EMPTY -> {
                        binding.containerMatch.visibility = View.GONE
                        binding.progressBar.visibility = View.GONE
                    }
                    else -> {}
                }
            }
        }
        with(reminderViewModel) {
            reminderLoadingState.observe(viewLifecycleOwner) { state ->
                if (state == ActionLoadingState.ERROR) {
                    requireContext().showToast(getString(R.string.failed))
                }
            }

            lastReminderData.observe(viewLifecycleOwner) { reminder ->
                adapter?.refreshReminder(reminder)
            }

            // Replays a reminder recorded while signed out, and only if the account is now logged
            // in.
            pendingReminderData.observe(viewLifecycleOwner) { data ->
                if (accountService.isLoggedIn) {
                    triggerReminder(accountService.fullAccessToken, data.id, data.isReminder, data.position, data.childPosition)
                }
            }
        }
    }

    private fun onItemClicked(data: VideoLeaguesModel) {
        findNavController().navigate(MainPathGraphDirections.actionGlobalVideoScreenView(data.id))
    }

    private fun onReminderClicked(data: VideoLeaguesModel, position: Int, childPosition: Int) {
        if (!accountService.isLoggedIn) {
            findNavController().navigate(R.id.action_global_authScreenView)
            // No access token is available yet, so the request goes to updateReminder with the
            // final flag set instead of triggerReminder. The pendingReminderData observer triggers
            // it once logged in.
            reminderViewModel.updateReminder(data.id, data.isReminder, position, childPosition, true)
        }
        else reminderViewModel.triggerReminder(accountService.fullAccessToken, data.id, data.isReminder, position, childPosition)
    }

    private fun onViewAllStandingsClicked(data: StandingsModel) {
        // The standings table is identified only by the league name string.
        findNavController().navigate(LeagueMatchesScreenViewDirections.actionLeagueMatchScreenViewToStandingsFullTableScreenView(data.leagueName))
    }

    private fun populateData(data: List<DateModel>) {
        if (data.isNotEmpty()) {
            // Only the ends of the list matter. For dates [d1, d2, d3], matches are requested from
            // d1.dateNow to d3.dateNow. An empty list sends no request.
            val dateFirstMonth = data.first().dateNow
            val dateLastMonth = data.last().dateNow
            viewModel.getLeagueMatch(accountService.fullAccessToken, dateFirstMonth, dateLastMonth, languageId, sharedPrefService.getCountryId(), appParams.appParams.classement)
        }
    }

    private fun initView() {
        binding.matchList.applyInset()

        binding.customToolbar.toolbar.setOnApplyWindowInsetsListener { v: View, insets: WindowInsets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val statusBarVisibleInsets = insets.getInsets(WindowInsets.Type.statusBars())
                v.updatePadding(top = statusBarVisibleInsets.top)
            } else v.updatePadding(top = insets.systemWindowInsetTop)
            // Insets are returned unconsumed, so other views still receive them.
            insets
        }

        binding.refresh.setOnRefreshListener {
            viewModel.getListDate_2()
            // The spinner is cleared at once rather than when loading finishes.
            binding.refresh.isRefreshing = false
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // Offset is 0 only when the app bar is fully expanded, so swipe-to-refresh is possible
        // only at the very top.
        binding.refresh.isEnabled = (verticalOffset == 0)
    }

    private fun behaviourToolbarOnScrolled() {
        binding.parallaxToolbar.appbar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            binding.customToolbar.titleToolbar.alpha = (verticalOffset.toFloat() / appBarLayout.totalScrollRange).absoluteValue
        }
        binding.customToolbar.back.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so this fragment listens only while resumed.
        binding.parallaxToolbar.appbar.removeOnOffsetChangedListener(this)
    }

    override fun onResume() {
        super.onResume()
        binding.parallaxToolbar.appbar.addOnOffsetChangedListener(this)
    }

    /**
     * Adds nothing beyond the superclass.
     */
    override fun onStart() {
        super.onStart()
    }

    /**
     * Adds nothing beyond the superclass.
     */
    override fun onStop() {
        super.onStop()
    }
}
