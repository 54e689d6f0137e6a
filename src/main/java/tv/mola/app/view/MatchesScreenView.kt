/*
 * Shows one tab of matches, switching a view flipper between a loading child and a child that
 * holds either the match list or an empty-state panel. Whoever creates the fragment passes the
 * tab's dates, filters, league data and reminders through the secondary constructor. onViewCreated
 * copies them into MatchesScreenViewModel, attaches the observers, starts the view model once per
 * fragment instance and wires the empty-state buttons. screenState decides what is shown, and the
 * shared ReminderViewModel handles reminder toggles, errors and list refreshes.
 */
package tv.mola.app.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.adapter.MatchesPlaylistAdapter
import tv.mola.app.core.retrofit.response.GetRemindersVideoAndStatus
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.isNull
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.MatchesScreenBinding
import tv.mola.app.model.ActionLoadingState
import tv.mola.app.model.LeagueMatchesModel
import tv.mola.app.model.LeagueModel
import tv.mola.app.model.LivePlaylistModel
import tv.mola.app.model.ScreenState
import tv.mola.app.model.VideoLeaguesModel
import tv.mola.app.viewmodel.MatchesScreenViewModel
import tv.mola.app.viewmodel.ReminderViewModel

/**
 * The no-argument primary constructor is the one Android uses when it recreates a fragment, so
 * every field below then keeps its default value.
 */
class MatchesScreenView() : Fragment(R.layout.matches_screen), TraceFieldInterface {
    @JvmField
    var _nr_trace: Trace? = null
    private val TAG = "[MatchesScreen]"
    private var adapter: MatchesPlaylistAdapter? = null
    /**
     * Flipper child indices: child 1 holds both the match list and the empty-state container,
     * child 0 the loading view.
     */
    private val FLIPPER_MATCHES = 1
    private val FLIPPER_LOADING = 0
    private val viewModel : MatchesScreenViewModel by viewModel()
    private val reminderViewModel: ReminderViewModel by sharedViewModel()
    private val accountService: AccountService by inject()
    private val sharedPrefService: SharedPrefService by inject()
    /**
     * An empty dateNow means the secondary constructor was not used, and saveDataToViewModel then
     * copies nothing.
     */
    private var dateNow: String = ""
    private var dateyesterday: String = ""
    private var leagues: List<LeagueModel> = emptyList()
    private var leagueData : List<LeagueMatchesModel> = emptyList()
    private var reminder: List<GetRemindersVideoAndStatus> = emptyList()
    private var linearLayoutManager: LinearLayoutManager? = null
    private val binding by viewBinding(MatchesScreenBinding::bind)

    /**
     * These flags are not read here; they are only handed to the view model.
     * showHideEmptyStateDesc later reads isFiltered and isLastTab back from it.
     */
    private var isToday = false
    private var isFiltered = false
    private var liveMatchOnly = false
    private var isLastTab = false
    private var onNextPage: (() -> Unit)? = null
    private var freeStreamingOnly = false
    private var isYesterday = false

    /**
     * Only stores the arguments; nothing reaches the view model until onViewCreated runs
     * saveDataToViewModel.
     */
    constructor(
        dateNow: String, dateyesterday: String, isToday: Boolean, leagues: List<LeagueModel>,
        isFiltered: Boolean, liveMatchOnly: Boolean, freeStreamingOnly: Boolean,
        isLastTab: Boolean, onNextPage: () -> Unit, leaguesResponse: List<LeagueMatchesModel>,
        reminder: List<GetRemindersVideoAndStatus>, isYesterday: Boolean
    ) : this() {
        this.dateNow = dateNow
        this.dateyesterday = dateyesterday
        this.isToday = isToday
        this.leagues = leagues
        this.isFiltered = isFiltered
        this.liveMatchOnly = liveMatchOnly
        this.isLastTab = isLastTab
        this.onNextPage = onNextPage
        this.freeStreamingOnly = freeStreamingOnly
        this.leagueData = leaguesResponse
        this.reminder = reminder
        this.isYesterday = isYesterday
    }

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    private fun observeViewModel() {
        viewModel.screenState.observe(viewLifecycleOwner) { state ->
            when(state) {

                // Only the flipper changes here; the list and the empty container keep their last
                // visibility.
                ScreenState.LOADING -> binding.viewFlipperMatches.displayedChild = FLIPPER_LOADING

                // The empty container sits inside the matches child, so the flipper must show that
                // child for the panel to be seen.
                ScreenState.EMPTY -> {
                    binding.containerEmptyState.visibility = View.VISIBLE
                    showHideEmptyStateDesc()
                    binding.viewFlipperMatches.displayedChild = FLIPPER_MATCHES
                }

                ScreenState.READY -> {
                    binding.containerEmptyState.visibility = View.GONE
                    // A new adapter is built on every READY, replacing the previous one, so later
                    // reminder refreshes reach only the newest list.
                    adapter = MatchesPlaylistAdapter(requireContext(),::onViewAllClicked,::onItemClicked,::onReminderClick)
                    linearLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                    // The adapter reads viewModel.listDataMatch as it stands at this moment; later
                    // changes to that list need another READY to show.
                    adapter?.setMatchesPlaylist(viewModel.listDataMatch)
                    binding.matchList.adapter = adapter
                    binding.matchList.layoutManager = linearLayoutManager
                    binding.matchList.isNestedScrollingEnabled = false
                    binding.viewFlipperMatches.displayedChild = FLIPPER_MATCHES
                }

                else -> {}
            }
        }

        // Only ERROR has a visible effect: a "failed" toast. Every other loading state is ignored.
        reminderViewModel.reminderLoadingState.observe(viewLifecycleOwner) {
            when(it) {
                ActionLoadingState.ERROR -> requireContext().showToast(
                    getString(R.string.failed)
                )
                else -> {}
            }
        }

        reminderViewModel.lastReminderData.observe(viewLifecycleOwner) {
            // Before the first READY the adapter is null, so reminder updates that arrive earlier
            // are dropped.
            adapter?.refreshReminder(it)
        }

        reminderViewModel.pendingReminderData.observe(viewLifecycleOwner) {
            // A pending reminder is sent only with a logged-in account's full access token; while
            // logged out it is ignored.
            if (accountService.isLoggedIn) {
                reminderViewModel.triggerReminder(accountService.fullAccessToken, it.id, it.isReminder, it.position, it.childPosition)
            }
        }
    }

    private fun onItemClicked(data: VideoLeaguesModel) {
        val deeplinkDirection = MainPathGraphDirections.actionGlobalVideoScreenView(data.id)
        findNavController().navigate(deeplinkDirection)
    }

    /**
     * position and childPosition locate the item in the nested list, so the view model can update
     * that entry.
     */
    private fun onReminderClick(data: VideoLeaguesModel, position: Int, childPosition: Int) {
        if (!accountService.isLoggedIn) {
            // Logged out: the auth screen opens, and the reminder is passed to updateReminder with
            // a trailing true instead of being sent.
            findNavController().navigate(R.id.action_global_authScreenView)
            reminderViewModel.updateReminder(data.id, data.isReminder, position, childPosition, true)
        } else {
            reminderViewModel.triggerReminder(
                accountService.fullAccessToken,
                data.id,
                data.isReminder,
                position,
                childPosition
            )
        }
    }

    private fun onViewAllClicked(data: LivePlaylistModel) {
        // The league id goes in the bundle under the key "leagueIds".
        val idLeagueIds = bundleOf("leagueIds" to data.id)
        findNavController().navigate(R.id.action_liveScreenView_to_leagueMatchScreenView, idLeagueIds)
    }

    private fun saveDataToViewModel() {
        // isBlank is already true for an empty string, so the check passes for any non-whitespace
        // date and fails for "".
        if (!dateNow.isBlank() && !dateNow.isNull() && dateNow.isNotEmpty()){
            viewModel.dateNow = dateNow
            viewModel.dateyesterday = dateyesterday
            viewModel.isToday = isToday
            viewModel.leagues = leagues
            viewModel.isFiltered = isFiltered
            viewModel.liveMatchOnly = liveMatchOnly
            viewModel.isLastTab = isLastTab
            viewModel.onNextPage = onNextPage
            viewModel.freeStreamingOnly = freeStreamingOnly
            viewModel.leagueData = leagueData
            viewModel.reminder = reminder
            viewModel.isYesterday = isYesterday
        }
    }

    private fun setOnClick() {
        binding.emptyState.nextDate.setOnClickListener {
            // The next-date link does something only when this fragment is nested in a
            // LiveScreenView; otherwise the click does nothing.
            if (parentFragment is LiveScreenView) {
                (parentFragment as LiveScreenView).onNextPage()
            }
        }
        binding.emptyState.molaSport.setOnClickListener {
            // Both sport buttons open the home screen with the argument "sports".
            findNavController().navigate(LeagueMatchesScreenViewDirections.actionGlobalHomeScreenView("sports"))
        }
        binding.emptyState.molaSportContent.setOnClickListener {
            findNavController().navigate(LeagueMatchesScreenViewDirections.actionGlobalHomeScreenView("sports"))
        }
    }

    private fun showHideEmptyStateDesc() {
        // Filtered results: the next-date link and sport button are hidden, and the content button
        // and filtered description are shown.
        if (viewModel.isFiltered) {
            binding.emptyState.nextDate.visibility = View.GONE
            binding.emptyState.molaSport.visibility = View.GONE
            binding.emptyState.molaSportContent.visibility = View.VISIBLE
            binding.emptyState.or.visibility = View.VISIBLE
            binding.emptyState.checkOther.visibility = View.VISIBLE
            binding.emptyState.or.text = getString(R.string.desc_no_match_filtered)
        } else {
            val lastTab = viewModel.isLastTab
            // Unfiltered: on the last tab the next-date link and the "or" divider are hidden,
            // while the sport button stays visible.
            if (lastTab) {
                binding.emptyState.nextDate.visibility = View.GONE
                binding.emptyState.or.visibility = View.GONE
            } else {
                binding.emptyState.nextDate.visibility = View.VISIBLE
                binding.emptyState.or.visibility = View.VISIBLE
            }
            binding.emptyState.or.text = getString(R.string.or)
            binding.emptyState.checkOther.visibility = View.GONE
            binding.emptyState.molaSport.visibility = View.VISIBLE
            binding.emptyState.molaSportContent.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Copying runs before the observers are attached and before start, so start sees the tab
        // data.
        saveDataToViewModel()
        observeViewModel()

        // The flag lives on the fragment rather than the view, so recreating the view keeps the
        // same instance and does not restart the view model.
        if (!isInitialized) {
            viewModel.start()
            isInitialized = true
        }

        setOnClick()
    }

    /**
     * Declared after onViewCreated but starts false, and becomes true after the first start.
     */
    private var isInitialized = false
    fun onRefresh() {
        try {
            // Any exception from reading the country id or refreshing is caught and dropped, so a
            // failed refresh leaves the screen as it was.
            viewModel.onRefresh(sharedPrefService.getCountryId())
        } catch (_:Exception) {}
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }
}
