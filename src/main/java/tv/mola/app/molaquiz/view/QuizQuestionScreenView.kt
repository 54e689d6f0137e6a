/*
 * Runs one quiz session on screen: it starts the view model with the show id from navigation,
 * observes its quiz state, correct-answer and error LiveData, and switches between a waiting panel
 * (groupState) and the question card. When a question starts, a CountDownTimer drives the progress
 * bar and seconds label; when it expires or a correct answer id arrives, the adapter is updated
 * and the view model is asked to advance. Answer taps go back through submitAnswer with the
 * current question id. Pending timer and handler work is cleared in onDestroyView so that no
 * callback touches the binding after the view is gone.
 */
package tv.mola.app.molaquiz.view

import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.molaquiz.R
import tv.mola.app.molaquiz.adapter.QuizAnswerAdapter
import tv.mola.app.molaquiz.databinding.QuizQuestionScreenBinding
import tv.mola.app.molaquiz.model.QuestionModel
import tv.mola.app.molaquiz.viewmodel.QuizQuestionScreenViewModel

class QuizQuestionScreenView : Fragment(R.layout.quiz_question_screen) {
    private val TAG = "[QuizQuestionScrenView]"
    internal val viewModel: QuizQuestionScreenViewModel by viewModel()

    private val args: QuizQuestionScreenViewArgs by navArgs()

    private val binding by viewBinding(QuizQuestionScreenBinding::bind)
    private var showId = 0
    private lateinit var adapter: QuizAnswerAdapter
    /**
     * Holds the single active countdown; both the question timer and the STATE_IDK wait timer are
     * stored here, so starting one replaces the reference to the other.
     */
    private var timer: CountDownTimer? = null
    /**
     * Main-thread handler whose pending callbacks, such as the delayed leaderboard navigation, are
     * all removed in onDestroyView.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun loadImageLoading(@DrawableRes id: Int) {
        Glide.with(this)
            .load(id)
            .into(binding.ivWaiting)
    }

    /**
     * A null model leaves the current screen unchanged, so nothing shows until a later state
     * arrives with a question.
     */
    private fun loadQuestion(model: QuestionModel?) {
        if (model == null) return
        binding.tvQuestionOrder.visibility = View.INVISIBLE
        // Remaining time is rounded up to whole seconds, so 4500 ms remaining gives 5.0 seconds;
        // the same value sets the bar maximum, its start and the label.
        val duration = Math.ceil(model.remainingDuration / 1000.0)
        binding.layoutQuestion.pbCountdown.setProgressMax(duration.toFloat())
        binding.layoutQuestion.tvQuestion.text =
            getString(R.string.quiz_question_order, model.order)
        // The label first shows the Double, e.g. "5.0", and onTick later replaces it with whole
        // seconds such as "4".
        binding.layoutQuestion.tvCountdown.text = duration.toString()
        binding.groupState.visibility = View.GONE
        adapter.setAnswers(model.answers)
        binding.layoutQuestion.pbCountdown?.setProgress(duration.toFloat())
        // When the timer runs out, the adapter marks the question as not answered and the screen
        // moves on in the same way as after a revealed answer.
        timer = object : CountDownTimer((duration * 1000).toLong(), 1000) {
            override fun onFinish() {
                adapter.onNotAnswer()
                nextQuestion()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors the value, so 4500 ms left shows 4 on the bar and the
                // label.
                binding.layoutQuestion.pbCountdown?.setProgress((millisUntilFinished / 1000).toFloat())
                binding.layoutQuestion.tvCountdown.text = (millisUntilFinished / 1000).toString()
            }

        }
        timer?.start()
        binding.layoutQuestion.questionCard.visibility = View.VISIBLE

    }

    private fun nextQuestion() {
        // A new Handler on the current thread's looper with zero delay defers the advance until
        // the current callback has returned; it is a different object from the handler field.
        Handler().postDelayed({
            viewModel.nextQuestion()
            timer = null
        }, 0)
    }

    private fun observeViewModel() {
        viewModel.quizState.observe(viewLifecycleOwner, Observer {
            binding.layoutQuestion.questionCard.visibility = View.INVISIBLE
            binding.groupState.visibility = View.VISIBLE
            // Quiz state codes as set by the view model
            when (it) {
                QuizQuestionScreenViewModel.STATE_LOADING -> {
                    loadImageLoading(R.drawable.image_quiz_waiting)
                    binding.tvWaitingTitle.text = getString(R.string.quiz_wait_a_minute)
                    binding.tvWaitingSubtitle.text =
                        getString(R.string.quiz_question_are_immediately_given_by_host)
                }
                QuizQuestionScreenViewModel.STATE_LOADING_TO_PLAY -> {
                    loadImageLoading(R.drawable.image_quiz_waiting)
                    binding.tvWaitingTitle.text = getString(R.string.quiz_please_wait)
                    binding.tvWaitingSubtitle.text =
                        getString(R.string.quiz_question_are_immediately_given_by_host)
                    // The title shows order plus one, so a pending question with order 2 is
                    // announced as 3; with no pending question the title stays hidden.
                    viewModel.nextQuestion?.let {
                        binding.tvQuestionOrder.visibility = View.VISIBLE
                        binding.tvQuestionOrder.text =
                            getString(R.string.quiz_question_order_title, it.order + 1)
                    } ?: run {
                        binding.tvQuestionOrder.visibility = View.INVISIBLE
                    }

                }
                QuizQuestionScreenViewModel.STATE_QUESTION_START -> {
                    loadQuestion(viewModel.nextQuestion)
                }
                QuizQuestionScreenViewModel.STATE_LOADING_POINT -> {
                    loadImageLoading(R.drawable.image_quiz_waiting)
                    binding.tvWaitingTitle.text = getString(R.string.a_little_bit_more)
                    binding.tvWaitingSubtitle.text =
                        getString(R.string.overall_points_are_being_calculated)
                    // After a 2000 ms pause the screen navigates to the leaderboard for the same
                    // show id; the delay is posted on the field handler so onDestroyView can
                    // remove it.
                    handler.postDelayed({
                        val action =
                            QuizQuestionScreenViewDirections.actionQuizQuestionScreenViewToQuizLeaderboarView(
                                args.showId
                            )
                        findNavController().navigate(action)
                    }, 2000)
                }
                QuizQuestionScreenViewModel.STATE_QUESTION_END -> {
                    loadImageLoading(R.drawable.image_quiz_waiting)
                    binding.tvWaitingTitle.text = getString(R.string.a_little_bit_more)
                    binding.tvWaitingSubtitle.text =
                        getString(R.string.overall_points_are_being_calculated)
                }
                // Any running countdown is cancelled first, then a silent wait of questionDuration
                // seconds (e.g. 10 gives 10000 ms) runs, after which the state becomes
                // QUESTION_START if a question is pending, otherwise LOADING_TO_PLAY.
                QuizQuestionScreenViewModel.STATE_IDK -> {
                    timer?.cancel()
                    timer =
                        object : CountDownTimer(viewModel.showData.questionDuration * 1000L, 1000){
                            override fun onTick(millisUntilFinished: Long) {
                            }

                            override fun onFinish() {
                                if (viewModel.nextQuestion != null){

                                    viewModel.setStateQuiz(QuizQuestionScreenViewModel.STATE_QUESTION_START)
                                }else{
                                        viewModel.setStateQuiz(QuizQuestionScreenViewModel.STATE_LOADING_TO_PLAY)
                                }
                            }

                        }
                    timer?.start()
                }
            }
        })
        // Each correct id is passed to the adapter to mark answers, and then the screen advances.
        viewModel.correctId.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            adapter.setCorrectId(it)
            nextQuestion()
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, androidx.lifecycle.Observer {
            Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            // Only this message, in any letter case, closes the host activity; other errors just
            // show a toast.
            if (it.equals("invalid show", ignoreCase = true)) {
                getActivity()?.finish()
            }
        })
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Cancelling the timer and removing handler callbacks before the view is destroyed stops
     * onTick, onFinish or navigation from running against a released binding.
     */
    override fun onDestroyView() {
        timer?.cancel()
        timer = null
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showId = args.showId
        observeViewModel()
        viewModel.start(showId)
        // The adapter is lateinit and is used by the question and correct-id observers, so it must
        // be created here before any of those states can be handled.
        adapter = QuizAnswerAdapter(requireContext()) {
            // With no pending question the submitted question id falls back to 0.
            viewModel.submitAnswer(showId, viewModel.nextQuestion?.id ?: 0, it.id)
        }
        binding.layoutQuestion.rvAnswer.adapter = adapter
        binding.btnClose.setOnClickListener {
            getActivity()?.finish()
        }

    }
}
