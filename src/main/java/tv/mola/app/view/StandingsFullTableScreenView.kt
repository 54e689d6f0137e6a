/*
 * Shows a league standings table for the league id passed in the navigation arguments, with
 * bottom-sheet pickers to change the league and the gameweek. onViewCreated wires pull-to-refresh
 * and error retry to viewModel.getStandings, registers the LiveData observers, and then calls
 * viewModel.start. The screen status drives a view flipper between loading, error and table
 * children. Both pickers send their choice, paired with the other current selection, to
 * viewModel.selectLeagueAndWeeks, whose LiveData then updates the header. Bottom padding follows
 * the radio service's mini-player status.
 */
package tv.mola.app.view

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.wongzhenyu.recyclerwheelview.RecyclerWheelView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.adapter.SelectGameweekAdapter
import tv.mola.app.adapter.SelectLeagueAdapter
import tv.mola.app.adapter.StandingsTableAdapter
import tv.mola.app.core.service.ExoRadioService
import tv.mola.app.core.utils.addBotomInset
import tv.mola.app.core.utils.loadImage
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.StandingsFullTableScreenBinding
import tv.mola.app.model.GameweekModel
import tv.mola.app.model.LeagueModel
import tv.mola.app.model.ScreenState
import tv.mola.app.viewmodel.StandingsFullTableScreenViewModel

class StandingsFullTableScreenView :
    Fragment(R.layout.standings_full_table_screen), TraceFieldInterface {

    /**
     * Holder for the trace that _nr_setTrace stores, as required by TraceFieldInterface.
     */
    @JvmField
    var _nr_trace: Trace? = null
    private val TAG = "[StandingsTableView]"
    private val viewModel: StandingsFullTableScreenViewModel by viewModel()
    private val args: StandingsFullTableScreenViewArgs by navArgs()
    private val radioService: ExoRadioService by inject()
    /**
     * Flipper child indexes are 0 for loading, 1 for error and 2 for the table, so they must match
     * the child order of viewFlipper in the layout.
     */
    private val ERROR_POSITION = 1
    private val MAIN_POSITION = 2
    private val binding by viewBinding(StandingsFullTableScreenBinding::bind)
    private lateinit var leagueId: String
    private var listLeague: List<LeagueModel> = emptyList()
    internal var listWeek: List<GameweekModel> = emptyList()
    /**
     * Both selections start as default models and are overwritten by the selectedLeagueAndWeeks
     * observer or by a picker callback.
     */
    internal var selectedLeague = LeagueModel()
    internal var selectedWeeks = GameweekModel()
    private var LOADING_POSITION = 0

    /**
     * The dialogs and their adapters are created on the first tap and reused afterwards, so
     * isInitialized guards every first use.
     */
    internal lateinit var dialogSelectWeek: BottomSheetDialog
    private lateinit var dialogSelectLeague: BottomSheetDialog
    internal lateinit var listWeekAdapter: SelectGameweekAdapter
    private lateinit var listLeagueAdapter: SelectLeagueAdapter

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    private fun applyWindowInset() {
        // When the radio service is active, no inset listener is installed, and the mini-radio
        // observer sets the bottom padding instead.
        if (radioService.isActive) return

        binding.root.setOnApplyWindowInsetsListener { v, insets ->
            if (Build.VERSION.SDK_INT >= 30) {
                insets.getInsets(WindowInsets.Type.navigationBars()).apply {
                    v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottom)
                }
            } else {
                @Suppress("DEPRECATION")
                val systemBars = insets.systemWindowInsetBottom
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, systemBars)
            }
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    private fun initViewListener() {
        binding.viewSelectLeague.setOnClickListener {

            // The adapter gets viewModel.listLeague only when the dialog is first built. After
            // that, its list changes only through setListLeague in onLeagueSelected.
            if (!::dialogSelectLeague.isInitialized) {
                val view = layoutInflater.inflate(R.layout.bottom_sheet_select_league, null)
                listLeagueAdapter =
                    SelectLeagueAdapter(requireContext(), viewModel.listLeague, this::onLeagueSelected)
                val listLeagueView = view.findViewById<RecyclerView>(R.id.rv_league)
                listLeagueView.layoutManager = LinearLayoutManager(requireContext())
                listLeagueView.adapter = listLeagueAdapter
                dialogSelectLeague = BottomSheetDialog(requireContext())
                dialogSelectLeague.setContentView(view)
                dialogSelectLeague.show()

            } else {
                dialogSelectLeague.show()
            }
        }

        binding.viewSelectGameweeks.setOnClickListener {

            if (!::dialogSelectWeek.isInitialized) {
                val view = layoutInflater.inflate(R.layout.bottom_sheet_select_gameweek, null)
                // On a pick, the adapter's returned list is stored and the current league is sent
                // with the new week. The adapter list is then refreshed and the sheet closed.
                listWeekAdapter =
                    SelectGameweekAdapter(requireContext(), viewModel.listWeek) { data, listWeek ->
                        this.listWeek = listWeek
                        viewModel.selectLeagueAndWeeks(selectedLeague, data)
                        this.selectedWeeks = data
                        listWeekAdapter.setListWeek(listWeek)
                        dialogSelectWeek.dismiss()
                    }

                // The wheel view takes its adapter through its own setter, and no layout manager
                // is set here.
                val listWeekView = view.findViewById<RecyclerWheelView>(R.id.rv_gameweeks)
                listWeekView.setRecyclerWheelViewAdapter(listWeekAdapter)
                dialogSelectWeek = BottomSheetDialog(requireContext())
                dialogSelectWeek.setContentView(view)
                dialogSelectWeek.show()

            } else {
                dialogSelectWeek.show()
            }
        }
    }


    private fun observeViewModel() {
        viewModel.screenStatus.observe(viewLifecycleOwner) { screenStatus ->
            when (screenStatus) {
                ScreenState.LOADING -> {
                    // Loading leaves isRefreshing as it is. It is cleared only on the error or
                    // ready state.
                    binding.viewFlipper.displayedChild = LOADING_POSITION
                }
                is ScreenState.ERROR -> {
                    binding.root.isRefreshing = false
                    binding.viewFlipper.displayedChild = ERROR_POSITION
                }
                ScreenState.READY -> {
                    // Each ready state builds a fresh layout manager and adapter from
                    // viewModel.standings.teams.
                    binding.rvStandings.layoutManager = LinearLayoutManager(requireContext())
                    binding.rvStandings.adapter =
                        StandingsTableAdapter(requireContext(), viewModel.standings.teams)
                    binding.root.isRefreshing = false
                    binding.viewFlipper.displayedChild = MAIN_POSITION
                }
                else -> {}
            }
        }

        viewModel.selectedLeagueAndWeeks.observe(viewLifecycleOwner) {
            // In the pair, first is the league and second is the gameweek.
            this.selectedLeague = it.first
            this.selectedWeeks = it.second

            requireContext().loadImage(it.first.cover, binding.ivLeague)
            binding.tvLeague.text = it.first.title
            binding.tvGameweeks.text = it.second.title
        }


        radioService.getMiniRadioStatus().observe(viewLifecycleOwner) { miniRadioActive ->

            if (miniRadioActive) {
                // With the mini radio showing, the bottom padding drops to 0. Otherwise
                // addBotomInset applies the activity's bottom inset.
                binding.root.apply {
                    setPadding(paddingLeft, paddingTop, paddingRight, 0)
                }
            } else {
                binding.root.addBotomInset(requireActivity())
            }
        }
    }

    private fun onLeagueSelected(data: LeagueModel, listLeague: List<LeagueModel>) {
        this.listLeague = listLeague
        // The current week is kept when the league changes, because the viewModel receives it
        // alongside the new league.
        viewModel.selectLeagueAndWeeks(data, selectedWeeks)
        this.selectedLeague = data

        listLeagueAdapter.setListLeague(listLeague)
        dialogSelectLeague.dismiss()
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        leagueId = args.leagueId

        binding.root.setOnRefreshListener {
            // Pull-to-refresh passes false as the second argument, while the error retry button
            // uses the default.
            viewModel.getStandings(leagueId, false)
        }

        // setup error screen
        binding.layoutDefaultErrorScreen.errorButton.setOnClickListener {
            viewModel.getStandings(leagueId)
        }

        // Observers are registered before start so the status and selection LiveData already have
        // subscribers.
        observeViewModel()
        viewModel.start(leagueId)


        initViewListener()
        // radioService.isActive is read once here, at view creation.
        applyWindowInset()

    }
}
