/*
 * Shows a quiz leaderboard for the show id taken from the navigation arguments. onViewCreated
 * wires the back callback, the list and the close button. It then observes the view model's
 * leaderboardstatus, and only after that asks the view model to load the board and the user's
 * entry. READY puts viewModel.librarydata into a new adapter, EMPTY shows the user's own rank and
 * points, and ERROR shows its message as a toast.
 */
package tv.mola.app.molaquiz.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.molaquiz.R
import tv.mola.app.molaquiz.adapter.QuizLeaderBoardAdapter
import tv.mola.app.molaquiz.databinding.QuizLeaderBoardScreenBinding
import tv.mola.app.molaquiz.model.ScreenState
import tv.mola.app.molaquiz.viewmodel.QuizLeaderBoardViewModel

/**
 * The quiz's ranking: the top list and, when the user ranks below it, the user's own rank.
 */
class QuizLeaderBoardScreenView : Fragment(R.layout.quiz_leader_board_screen) {
    /**
     * Lazy, so the arguments are built on first use in onViewCreated rather than when the fragment
     * is constructed.
     */
    private val args by lazy { QuizLeaderBoardScreenViewArgs.fromBundle(QuizLeaderBoardArgumentsProvider(this).invoke()) }
    private val viewModel by lazy { QuizLeaderBoardViewModelProvider(this, null, null).invoke() as QuizLeaderBoardViewModel }
    private val binding by viewBinding(QuizLeaderBoardScreenBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // isn't stacked when the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, QuizLeaderBoardBackCallback(this))
        binding.rvLeaderBoard.layoutManager = LinearLayoutManager(requireContext())
        binding.btnClose.setOnClickListener {
            findNavController().navigate(QuizLeaderBoardScreenViewDirections.actionQuizLeaderboarViewToQuizGetPrize())
        }
        viewModel.leaderboardstatus.observe(viewLifecycleOwner) { state ->
            when (state) {
                ScreenState.READY -> {
                    // Each READY sets a new adapter, built from librarydata as it is at that
                    // moment.
                    binding.rvLeaderBoard.adapter = QuizLeaderBoardAdapter(requireContext(), viewModel.librarydata)
                    binding.noRank.visibility = View.GONE
                }
                ScreenState.EMPTY -> {
                    // The user is outside the listed ranks: show the user's own line.
                    binding.noRank.visibility = View.VISIBLE
                    binding.rank.text = viewModel.leaderboarduserdata.rank.toString()
                    binding.point.text = viewModel.leaderboarduserdata.point.toString()
                }
                is ScreenState.ERROR -> Toast.makeText(requireContext(), state.message, Toast.LENGTH_SHORT).show()
                else -> {}
            }
        }
        // Both loads start after observe is registered, so the observer is in place before either
        // load reports a status.
        viewModel.start(args.showId)
        viewModel.getleaderboarduser(args.showId)
    }
}
