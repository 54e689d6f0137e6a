/*
 * Fragment for the quiz home screen that decides where a user goes next and shows a countdown
 * while waiting. On view creation it subscribes to the view model's screen state and next-screen
 * streams. When args.state equals QUIZ_STATE_END it starts the view model directly. Otherwise it
 * first loads the profile and starts only once both phone and first name are non-empty, routing to
 * the getting-started screens if either is empty. Screen state toggles the loading indicator and
 * the data group, while next-screen values drive navigation or start the countdown. The timer
 * lives from the first SCREEN_HOME event until onDestroyView cancels and clears it.
 */
package tv.mola.app.molaquiz.view

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import java.util.concurrent.TimeUnit
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.utils.DateUtils
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.molaquiz.R
import tv.mola.app.molaquiz.databinding.QuizHomeScreenBinding
import tv.mola.app.molaquiz.model.QuizCountdownModel
import tv.mola.app.molaquiz.model.ScreenState
import tv.mola.app.molaquiz.viewmodel.QuizHomeScreenViewModel

class QuizHomeScreenView : Fragment(R.layout.quiz_home_screen) {

    private val TAG = "[QuizHomeScreenView]"

    private val viewModel: QuizHomeScreenViewModel by viewModel()
    private val args: QuizHomeScreenViewArgs by navArgs()
    private val accountService: AccountService by inject()
    /**
     * Compared against args.state in onViewCreated; a match skips the profile checks entirely.
     */
    private val QUIZ_STATE_END = 3

    private val binding: QuizHomeScreenBinding by viewBinding(QuizHomeScreenBinding::bind)

    /**
     * Kept as a field so startCountdown builds at most one timer per view; onDestroyView resets it
     * to null so a later view can create a fresh one.
     */
    private var timer: CountDownTimer? = null

    /**
     * The request is issued before the observer is attached; LiveData hands its current value to
     * an observer once it becomes active, so attaching second still receives the result.
     */
    private fun getProfile() {
        viewModel.getProfile(accountService.fullAccessToken)
        observeProfile()
    }

    private fun observeProfile() {
        // Checks run in a fixed order: phone, then first name, then showId. For example, a profile
        // with both phone and first name empty goes to the phone screen only.
        viewModel.getProfileResponse.observe(viewLifecycleOwner) { r ->
            if (r != null) {
                if (r.data.phone == "") {
                    val action = QuizHomeScreenViewDirections.actionQuizHomeScreenViewToGettingStartedPhoneScreenView()
                    findNavController().navigate(action)
                } else {
                    if (r.data.first_name == "") {
                        val action = QuizHomeScreenViewDirections.actionQuizHomeScreenViewToGettingStartedNameScreenView()
                        findNavController().navigate(action)
                    } else {
                         // showId defaults to 0 when the argument is absent, so a missing id lands
                         // here, shows the toast and finishes the host activity.
                         if (args.showId < 1) {
                            Toast.makeText(
                                context,
                                "No Show Selected",
                                Toast.LENGTH_SHORT
                            ).show()
                            activity?.finish()
                        } else {
                            viewModel.start(args.showId.toString(), args.state)
                        }
                    }
                }
            } else {
                requireContext().showToast("getProfileResponse is null")
            }
        }
    }

    private fun observeViewModel() {
        // Every branch sets both views explicitly, so the previous state never leaks through;
        // EMPTY and ERROR hide both views, and ERROR also toasts its message.
        viewModel.screenState.observe(viewLifecycleOwner, { state ->
            when (state) {
                ScreenState.LOADING -> {
                    binding.groupData.visibility = View.GONE
                    binding.pbLoading.visibility = View.VISIBLE
                }
                ScreenState.READY -> {
                    binding.groupData.visibility = View.VISIBLE
                    binding.pbLoading.visibility = View.GONE
                }
                ScreenState.EMPTY -> {
                    binding.groupData.visibility = View.GONE
                    binding.pbLoading.visibility = View.GONE
                }
                is ScreenState.ERROR -> {
                    binding.groupData.visibility = View.GONE
                    binding.pbLoading.visibility = View.GONE
                    Toast.makeText(
                        context,
                        state.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })

        // Values matching none of the four constants fall through the when and are ignored.
        viewModel.nextScreen.observe(viewLifecycleOwner, { next ->
            when (next) {
                QuizHomeScreenViewModel.SCREEN_QUESTION -> {
                    val action = QuizHomeScreenViewDirections.actionQuizHomeScreenViewToQuizQuestionScreenView(args.showId)
                    findNavController().navigate(action)
                }
                QuizHomeScreenViewModel.SCREEN_LEADERBOARD -> {
                    val action = QuizHomeScreenViewDirections.actionQuizHomeScreenViewToQuizLeaderboarView(args.showId)
                    findNavController().navigate(action)
                }
                QuizHomeScreenViewModel.SCREEN_REGISTER_QUIZ -> {
                    findNavController().navigate(R.id.action_quizHomeScreenView_to_gettingStartedPhoneScreenView)
                }
                QuizHomeScreenViewModel.SCREEN_HOME -> {
                    // The countdown model is read from the view model at the moment the
                    // SCREEN_HOME event arrives.
                    startCountdown(viewModel.countdown)
                }
            }
        })
    }

    private fun startCountdown(countdownModel: QuizCountdownModel) {
        // A repeated SCREEN_HOME event while a timer exists keeps the running timer and ignores
        // the new countdown model.
        if (timer == null) {
            // duration is in seconds and is converted to milliseconds, ticking each second; for
            // example, a duration of 90 gives 90000 ms and roughly 90 ticks.
            timer = object : CountDownTimer(countdownModel.duration * 1000L, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division truncates, so 86399999 ms gives 86399 s, which is 0 days
                    // and takes the same-day branch.
                    val timeInSeconds = millisUntilFinished/1000
                    val days = TimeUnit.SECONDS.toDays(timeInSeconds).toInt()
                    // Under one day only the header is shown, and INVISIBLE keeps the subheader's
                    // layout space. From one day up, both fields come from getNextDateFromSecond,
                    // with the subheader using the "HH:mm" pattern.
                    if (days == 0) {
                        binding.tvCountdownHeader.text =
                            DateUtils.getCountDown(timeInSeconds)
                        binding.tvCountdownSubheader.visibility = View.INVISIBLE
                    } else {
                        binding.tvCountdownSubheader.visibility = View.VISIBLE
                        binding.tvCountdownHeader.text =
                            DateUtils.getNextDateFromSecond(timeInSeconds)
                        binding.tvCountdownSubheader.text =
                            DateUtils.getNextDateFromSecond(timeInSeconds,"HH:mm")
                    }
                }

                override fun onFinish() {
                    // Reaching zero navigates to the question screen with the same showId that
                    // SCREEN_QUESTION uses.
                    val action = QuizHomeScreenViewDirections.actionQuizHomeScreenViewToQuizQuestionScreenView(args.showId)
                    findNavController().navigate(action)
                }
            }
            timer?.start()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops any further onTick or onFinish callbacks once the view is gone;
        // clearing the field lets startCountdown create a new timer for a new view.
        if (timer != null) timer?.cancel()
        timer = null
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        if (args.state == QUIZ_STATE_END) {
            viewModel.start(args.showId.toString(), args.state)
        } else {
            getProfile()
        }

        binding.btnRules.setOnClickListener {
            // The rules are read from the view model at click time, not when the view is created.
            val action = QuizHomeScreenViewDirections.actionQuizHomeScreenViewToQuizRuleScreenView(viewModel.rules)
            findNavController().navigate(action)
        }
    }
}
