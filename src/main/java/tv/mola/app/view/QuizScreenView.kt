/*
 * Shows a vertical list of picture quizzes loaded by QuizScreenViewModel and sends each tap either
 * to MainActivity or to the auth screen. onViewCreated wires up the language strings, the LiveData
 * observers and the inset padding, and starts the view model. It then builds the adapter and
 * layout manager that the READY status attaches to the list. Each quizData emission refreshes the
 * adapter. Once per fragment arguments bundle, a positive showId navigation argument also opens
 * MainActivity. Taps go through onClickQuiz, which checks the access token and the quiz state
 * before choosing where to go.
 */
package tv.mola.app.view

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.adapter.PictureQuizLandscapeAdapter
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.QuizScreenBinding
import tv.mola.app.model.QuizModel
import tv.mola.app.model.ScreenState
import tv.mola.app.molaquiz.activity.MainActivity
import tv.mola.app.viewmodel.QuizScreenViewModel

class QuizScreenView : Fragment(R.layout.quiz_screen), TraceFieldInterface {

    @JvmField
    var _nr_trace: Trace? = null

    private val TAG = "[QuizScreenView]"

    private val viewModel: QuizScreenViewModel by viewModel()
    private lateinit var adapter: PictureQuizLandscapeAdapter
    private lateinit var layoutManager: LinearLayoutManager
    private val appParamService: AppParamService by inject()
    private val accountService: AccountService by inject()

    /**
     * Quiz state treated as finished; onClickQuiz opens quizzes in this state even without an
     * access token.
     */
    private val QUIZ_STATE_END = 3
    /**
     * Flag stored in the fragment's own arguments bundle, which outlives the view, so the showId
     * launch in observeViewModel runs only once even if quizData emits again or the view is
     * recreated.
     */
    private val KEY_SHOW_ID_HANDLED = "showIdHandled"

    private val binding by viewBinding(QuizScreenBinding::bind)
    private val args: QuizScreenViewArgs by navArgs()
    /**
     * Login prompt text from the language data; it stays empty until string633 arrives, and
     * toLoginScreen falls back to the bundled resource while it is blank.
     */
    private var strLoginNow: String = ""

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    private fun applyWindowInsets() {
        // Bottom padding follows the navigation bar inset: on API 30 and above it is read by inset
        // type, on earlier versions from the system window inset. The insets are returned
        // unconsumed.
        binding.root.setOnApplyWindowInsetsListener { v, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val navBars = insets.getInsets(WindowInsets.Type.navigationBars())
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, navBars.bottom)
            } else {
                v.setPadding(
                    v.paddingLeft, v.paddingTop, v.paddingRight,
                    insets.systemWindowInsetBottom
                )
            }

            insets
        }
    }

    private fun observeLoginState(quizModel: QuizModel) {
        // Starts MainActivity only when the account service reports a login; otherwise the tap has
        // no effect.
        if (accountService.isLoggedIn) {
            val intent = Intent(requireContext(), MainActivity::class.java)

            intent.putExtra("showId", quizModel.id)
            intent.putExtra("state", quizModel.state)
            startActivity(intent)
        }
    }

    private fun observeViewModel() {
        viewModel.screenStatus.observe(viewLifecycleOwner) { status ->
            if (status == ScreenState.READY) {
                binding.quizList.adapter = adapter
                binding.quizList.layoutManager = layoutManager
                binding.progressBar.visibility = View.GONE
                binding.quizList.visibility = View.VISIBLE
            }
            else if (status == ScreenState.LOADING)
                binding.progressBar.visibility = View.VISIBLE
        }

        viewModel.quizData.observe(viewLifecycleOwner) { status ->
            if (args.showId > 0 && arguments?.getBoolean(KEY_SHOW_ID_HANDLED) != true) {
                arguments?.putBoolean(KEY_SHOW_ID_HANDLED, true)
                val intent = Intent(requireContext(), MainActivity::class.java)

                intent.putExtra("showId", args.showId)
                intent.putExtra("state", 1)
                startActivity(intent)
            }
            adapter.setDataList(status)
        }
    }

    fun onClickQuiz(quizModel: QuizModel) {
        // An empty access token means no session. Ended quizzes (state 3) still open directly, and
        // any other state shows a login toast and navigates to the auth screen. When a token
        // exists, observeLoginState decides what happens.
        if (accountService.accessToken.isEmpty()) {
            if (quizModel.state == QUIZ_STATE_END)
                toQuiz(quizModel)
            else
                toLoginScreen(quizModel)
        }
        else {
            observeLoginState(quizModel)
        }
    }

    private fun setLanguageString() {
        appParamService.languageStringData
            .observe(viewLifecycleOwner) { response ->
                response.string633?.let {
                    strLoginNow = it
                }
            }
    }

    private fun toLoginScreen(quizModel: QuizModel) {
        Toast.makeText(requireContext(), strLoginNow.ifBlank{getString(R.string.login_now)}, Toast.LENGTH_SHORT).show()
        val action = QuizScreenViewDirections.actionQuizScreenViewToAuthScreenView()

        this.findNavController().navigate(action)
    }

    private fun toQuiz(quizModel: QuizModel) {
        val intent = Intent(requireContext(), MainActivity::class.java)

        intent.putExtra("showId", quizModel.id)
        intent.putExtra("state", quizModel.state)
        startActivity(intent)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Drops the bottom padding set by applyWindowInsets when the configuration changes.
        binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, binding.root.paddingRight, 0)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setLanguageString()
        observeViewModel()
        applyWindowInsets()
        // The observers read the lateinit adapter and layoutManager, which are assigned only after
        // registration. This works because LiveData delivers to the view lifecycle owner only once
        // it is started, after this method returns.
        viewModel.start()
        adapter = PictureQuizLandscapeAdapter(requireContext(), ::onClickQuiz)
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }
}
