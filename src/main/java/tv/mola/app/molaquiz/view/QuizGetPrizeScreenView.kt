/*
 * Prize screen for the quiz: the view model is started, and its screenState is observed for as
 * long as the view exists. On READY a new QuizGetPrizeAdapter is built from the prize title and
 * given the prize points, then attached to a vertical list. The close button goes to the thank-you
 * screen.
 */
package tv.mola.app.molaquiz.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.molaquiz.R
import tv.mola.app.molaquiz.adapter.QuizGetPrizeAdapter
import tv.mola.app.molaquiz.databinding.QuizGetprizeScreenBinding
import tv.mola.app.molaquiz.model.QuizGetPrizeModel
import tv.mola.app.molaquiz.model.ScreenState
import tv.mola.app.molaquiz.viewmodel.QuizGetPrizeScreenViewModel

class QuizGetPrizeScreenView : Fragment(R.layout.quiz_getprize_screen) {
    private val TAG = "[QuizGetPrizeScreenView]"
    private val viewModel: QuizGetPrizeScreenViewModel by viewModel()
    private val binding: QuizGetprizeScreenBinding by viewBinding(QuizGetprizeScreenBinding::bind)
    private var instruction: QuizGetPrizeModel? = null
    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // start runs before the observer is added. LiveData hands the latest value to a new active
        // observer, so a state that start sets right away is still seen.
        viewModel.start()
        observeViewModel()

        // Only the layout manager is set here. The list gets an adapter only when READY arrives.
        binding.rvPrize.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.btnClose.setOnClickListener{
            findNavController().navigate(R.id.action_quizGetPrizeScreenView_to_quizThankYouScreenView)
        }
    }

    private fun observeViewModel(){
        viewModel.screenState.observe(viewLifecycleOwner){ screenState ->
            if (screenState == ScreenState.LOADING){
                TODO()
            }else if(screenState == ScreenState.READY){
                // Each READY builds a fresh adapter and replaces the one attached before, so the
                // list always shows the view model's current prize.
                val adapter = QuizGetPrizeAdapter(requireContext(),viewModel.prize.title)
                binding.rvPrize.adapter = adapter
                adapter.setPrize(viewModel.prize.points)
            }else if (screenState is ScreenState.ERROR){
                TODO()
            }else if (screenState == ScreenState.EMPTY){
                TODO()
            }
        }
    }

}
