/*
 * Drives a radio player screen from an injected ExoRadioService. Observers on the service's
 * LiveData mirror its active and paused flags onto the play/pause icon and equalizer animation.
 * They also put station details and stream metadata into text and images, and switch the view
 * flipper between loading and ready pages. The screen-state observer decides whether play/pause
 * taps are accepted. onResume and onPause tell the service whether this page is showing.
 */
package tv.mola.app.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import tv.mola.app.R
import tv.mola.app.core.service.ExoRadioService
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.RadioScreenBinding
import tv.mola.app.utils.BlurTransformation
import tv.mola.app.utils.Utility
import tv.mola.app.viewmodel.RadioScreenViewModel

class RadioScreenView : Fragment(R.layout.radio_screen) {
    internal val radioService: ExoRadioService by inject()
    private val viewModel: RadioScreenViewModel by inject()
    internal val binding: RadioScreenBinding by viewBinding(RadioScreenBinding::bind)

    /**
     * Used as displayedChild indices of viewFlipper: 0 for the ready page, 1 for the loading page.
     */
    private var RADIO_SCREEN_READY = 0
    private val RADIO_SCREEN_LOADING = 1
    /**
     * Starts false, so taps do nothing until a READY state arrives. LOADING and ERROR set it back
     * to false.
     */
    private var enableButtonPlayPause = false

    private fun observeViewModel() {
        // Shows the stop icon and runs the equalizer only when the status is true and the service
        // is not paused. Any other case shows the play icon and rewinds the animation to frame 0.
        radioService.getRadioStatus().observe(viewLifecycleOwner, {
            if (it && !radioService.isPaused) {
                binding.radioButtonPlayPause.setImageResource(R.drawable.ic_radio_stop)
                binding.radioEqu.playAnimation()
            } else {
                binding.radioButtonPlayPause.setImageResource(R.drawable.ic_radio_play)
                binding.radioEqu.cancelAnimation()
                binding.radioEqu.frame = 0
            }
        })
        // Uses the same rule as the status observer, seen from the pause side. It reads isActive
        // from the service, so whichever LiveData fires last sets the icon.
        radioService.getRadioPauseStatus().observe(viewLifecycleOwner, { paused ->
            if (!paused && radioService.isActive) {
                binding.radioButtonPlayPause.setImageResource(R.drawable.ic_radio_stop)
                binding.radioEqu.playAnimation()
            } else {
                binding.radioButtonPlayPause.setImageResource(R.drawable.ic_radio_play)
                binding.radioEqu.cancelAnimation()
                binding.radioEqu.frame = 0
            }
        })
        radioService.getRadioData().observe(viewLifecycleOwner) {
            binding.radioTitle.text = it.attributes.title
            binding.radioDesc.text = it.attributes.description
            binding.live.visibility = View.VISIBLE
            // Loads the same image URL twice: once with a blur transform and a 0.1 thumbnail into
            // the background, and once unchanged into the avatar.
            Glide.with(this)
                .load(it.attributes.imageURL)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(70, 2)))
                .thumbnail(0.1f)
                .placeholder(R.drawable.ic_radio_placeholder)
                .into(binding.radioBackground)
            Glide.with(this)
                .load(it.attributes.imageURL)
                .placeholder(R.drawable.ic_radio_placeholder)
                .into(binding.avatarImage)
        }
        // Writes to radioTitle just as the station-data observer does, so the later of the two
        // updates decides the title.
        radioService.getRadioMetadataData().observe(viewLifecycleOwner) {
            binding.radioTitle.text = it.Title
            binding.radioArtist.text = it.Artist
            binding.live.visibility = View.VISIBLE
        }
        radioService.getGlobalScreen().observe(viewLifecycleOwner) {
            when (it) {
                is ExoRadioService.RadioScreenState.LOADING -> {
                    enableButtonPlayPause = false
                    binding.viewFlipper.displayedChild = RADIO_SCREEN_LOADING
                }
                is ExoRadioService.RadioScreenState.READY -> {
                    enableButtonPlayPause = true
                    binding.viewFlipper.displayedChild = RADIO_SCREEN_READY
                }
                is ExoRadioService.RadioScreenState.ERROR -> {
                    // Returns to the ready page but keeps taps disabled. Only the exact message
                    // "404" selects the content-unavailable text.
                    binding.viewFlipper.displayedChild = RADIO_SCREEN_READY
                    enableButtonPlayPause = false
                    if (it.message == "404") {
                        showTopSnackbar(getString(R.string.content_unavailable))
                    } else {
                        showTopSnackbar(getString(R.string.notif_radio_error))
                    }
                }
            }
        }
    }

    private fun setOnClickListener() {
        binding.radioButtonPlayPause.setOnClickListener {
            if (!enableButtonPlayPause) return@setOnClickListener

            // Playing -> stop; paused or inactive -> start
            if (!radioService.isPaused && radioService.isActive) {
                radioService.resetData()
                binding.radioButtonPlayPause.setImageResource(R.drawable.ic_radio_play)
            } else if (radioService.isPaused && radioService.isActive) {
                radioService.start()
                binding.radioButtonPlayPause.setImageResource(R.drawable.ic_radio_stop)
            } else if (!radioService.isActive) {
                radioService.start()
                binding.radioButtonPlayPause.setImageResource(R.drawable.ic_radio_stop)
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // fetchRadioData(false) is called first, then the refresh spinner stays for one more
            // second before it is cleared, whatever the fetch result.
            lifecycleScope.launch {
                radioService.fetchRadioData(false)
                delay(1000)
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    private fun showTopSnackbar(message: String) {
        binding.llTopSnackbarInfo.visibility = View.VISIBLE
        binding.tvTopSnackbarInfo.text = message
        // The bar is made visible and given its text before it is handed to the animation helper.
        Utility.startAnimToast(requireContext(), binding.llTopSnackbarInfo)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because viewLifecycleOwner and the binding only exist once the view has been
        // created.
        observeViewModel()
        setOnClickListener()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Hides the mini radio and marks the page active while this screen is in the foreground.
        // onPause clears the flag again.
        radioService.hideMiniRadio()
        radioService.radioPageActive(true)
    }

    override fun onPause() {
        super.onPause()
        radioService.radioPageActive(false)
    }
}
