/*
 * Plays a packaged splash video and, when playback reaches its end, navigates to the home screen
 * through the global home action. onViewCreated runs observeViewModel first, then builds the video
 * URI, focuses and starts the VideoView, and registers the completion listener that does the
 * navigation.
 */
package tv.mola.app.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.core.service.ExoRadioService
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.SplashScreenBinding
import tv.mola.app.viewmodel.SplashScreenViewModel

class SplashScreenView : Fragment(R.layout.splash_screen) {

    private val accountService: ExoRadioService by inject()

    private val viewModel: SplashScreenViewModel by viewModel()

    /**
     * Bound from the fragment's inflated view, so it can only be used once that view exists, as in
     * onViewCreated.
     */
    private val binding: SplashScreenBinding by viewBinding(SplashScreenBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // An android.resource URI built from the package name and the numeric raw resource id
        // points the VideoView at the video bundled with the app.
        val path =
            "android.resource://${requireContext().packageName}/${R.raw.splash_sequence}"
        binding.videoView.setVideoURI(Uri.parse(path))
        binding.videoView.requestFocus()
        binding.videoView.start()

        // Go to the home screen once the splash video has finished
        binding.videoView.setOnCompletionListener {
            findNavController().navigate(R.id.action_global_homeScreenView)
        }
    }


    private fun observeViewModel() {}

    override fun onStart() {
        super.onStart()
    }


    override fun onStop() {
        super.onStop()

    }
}
