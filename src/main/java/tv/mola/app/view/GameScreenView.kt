/*
 * Shows quizzes, games and banners in one vertical list, which is built once the view model
 * reports READY. The fragment watches four LiveData streams from the view model. Three of them
 * only cache the latest lists, and the status stream builds the adapter. Clicks come back through
 * callbacks given to the adapter. A quiz opens a separate activity or the auth screen, depending
 * on the stored token and the quiz state. A game of type "quiz" goes to the quiz screen, and a
 * banner is routed by the text of its link.
 */
package tv.mola.app.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.adapter.DataGameItem
import tv.mola.app.adapter.DataItem
import tv.mola.app.adapter.GameScreenAdapter
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.GameScreenBinding
import tv.mola.app.model.BannerModel
import tv.mola.app.model.CardModel
import tv.mola.app.model.GameModel
import tv.mola.app.model.QuizModel
import tv.mola.app.model.ScreenState
import tv.mola.app.molaquiz.activity.MainActivity
import tv.mola.app.utils.Utility
import tv.mola.app.viewmodel.GameScreenViewModel

class GameScreenView : Fragment(R.layout.game_screen) {

    private lateinit var adapter: GameScreenAdapter
    private lateinit var layoutManager: LinearLayoutManager

    private val TAG = "[GameScreenView]"

    private val accountService: AccountService by inject()

    private val viewModel: GameScreenViewModel by viewModel()
    private var quizData: List<DataItem> = listOf()
    private var gameData: List<DataGameItem> = listOf()
    private var bannerData: List<BannerModel> = listOf()
    /**
     * A quiz with this state value can be opened even when the user is not logged in.
     */
    private val QUIZ_STATE_END = 3

    private val binding: GameScreenBinding by viewBinding(GameScreenBinding::bind)

    private fun callGame(gameModel: GameModel) {
        // navigate to quiz screen
        if(gameModel.type == "quiz") {
            findNavController().navigate(R.id.action_gameScreenView_to_quizScreenView)
        }
    }

    private fun callQuiz(quizModel: QuizModel) {
        // An empty access token counts as logged out. In that case only quizzes in state 3 open,
        // and any other state, say 1, is sent to toLoginScreen. With a token, every quiz opens
        // directly.
        if(accountService.accessToken.isEmpty()) {
            when (quizModel.state) {
                QUIZ_STATE_END -> toQuiz(quizModel)
                else -> {
                    // pindah ke login page
                    toLoginScreen(quizModel)
                }
            }
        }else {
            toQuiz(quizModel)
        }
    }

    private fun observeViewModel() {
        viewModel.screenStatus.observe(viewLifecycleOwner) { state ->
            when (state) {
                // situasi ready pas data dari viewmodel sukses didapatkan
                ScreenState.READY -> {
                    // Each READY emission builds a new adapter. The view model's current values
                    // are used first, and the cached fields are used only where a value is null.
                    adapter = GameScreenAdapter(requireContext(), this::callQuiz, this::callGame, viewModel.quizData.value ?: quizData, viewModel.gameData.value ?: gameData, viewModel.bannerData.value ?: bannerData, this::onBannerClick)
                    binding.quizList.also {
                        it.adapter = adapter
                        // The layoutManager was created in onViewCreated.
                        it.layoutManager = layoutManager
                        binding.progressBar.visibility = View.GONE
                        it.visibility = View.VISIBLE
                    }
                }

                // situasi loading
                ScreenState.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                else -> {}
            }
        }

        // These observers only update the cached fields. An adapter that is already built does not
        // see the new lists until the next READY.
        viewModel.bannerData.observe(viewLifecycleOwner) {
            bannerData = it
        }

        viewModel.quizData.observe(viewLifecycleOwner) { list ->
            quizData = list
        }

        viewModel.gameData.observe(viewLifecycleOwner) {
            gameData = it
        }
    }

    private fun onBannerClick(banner: BannerModel) {
        // A blank link does nothing, so no navigation happens.
        if (banner.link.isBlank()) return

        // The branches are checked in order, so a link containing both "categories" and "watch"
        // goes to the category screen.
        when {
            banner.link.contains("categories") -> {
                // Extract category path
                val categoryPath = Utility.getLastPathFromUrl(banner.link)

                // Only the id is set here, so the card's other parameters keep their declared
                // defaults.
                val categoryCard = CardModel(
                    id = categoryPath
                )

                val action = MainPathGraphDirections.actionGlobalCategoryScreenView(categoryCard)
                findNavController().navigate(action)
            }

            banner.link.contains("watch") -> {
                // The value of the link's "v" query parameter becomes the video id for the video
                // screen.
                val videoId = Utility.getQueryParamFromUrl(banner.link, "v")
                val action = MainPathGraphDirections.actionGlobalVideoScreenView(
                    videoId = videoId
                )
                findNavController().navigate(action)
            }

            else -> {
                // Any other link is passed unchanged to the generic web view screen.
                val action = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(
                    url = banner.link
                )
                findNavController().navigate(action)
            }
        }
    }

    private fun toLoginScreen(quizModel: QuizModel) {

        Toast.makeText(requireContext(), this.getString(R.string.login_now), Toast.LENGTH_SHORT).show()
        findNavController().navigate(GameScreenViewDirections.actionGameScreenViewToAuthScreenView())
    }

    private fun toQuiz(quizModel: QuizModel) {
        // The quiz id and state go to MainActivity as the "showId" and "state" extras.
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.putExtra("showId", quizModel.id)
        intent.putExtra("state", quizModel.state)
        startActivity(intent)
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
        // The observers are attached before start(), so status changes that start() triggers reach
        // this fragment.
        viewModel.start()

        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    }


}
