/*
 * Shows a confirmation screen whose texts come from observed language strings and whose single
 * button returns to the previous destination. onViewCreated first subscribes to the language data
 * held by the injected AppParamService, then wires the button to pop the back stack and applies
 * insets to the button container.
 */
package tv.mola.app.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import org.koin.android.ext.android.inject
import tv.mola.app.R
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.utils.applyInset
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.ConnectedMpsScreenViewBinding

class ConnectedMPSScreenView : Fragment(R.layout.connected_mps_screen_view), TraceFieldInterface {
  public lateinit var _nr_trace: Trace

  /**
   * The trace is replaced only by a non-null value, so reading the lateinit _nr_trace before one
   * arrives throws.
   */
  override fun _nr_setTrace(trace: Trace?) {
      if (trace != null) _nr_trace = trace
  }

  private val appParamService: AppParamService by inject()

  private val binding: ConnectedMpsScreenViewBinding by viewBinding(ConnectedMpsScreenViewBinding::bind)

  private fun setLanguageString() {
    // Observing with viewLifecycleOwner ties updates to the view's lifetime, so this must run once
    // the view exists. Each text is set only when its string is non-null; otherwise the layout's
    // own text stays.
    appParamService.languageStringData.observe(viewLifecycleOwner) { response ->
      response.string282?.let {
        binding.tvCongratulations.text = it
      }
      response.string980?.let {
        binding.tvMpsConnected.text = it
      }
      response.watchlistContinueWatchingStartWatching?.let {
        binding.startWatching.text = it
      }
    }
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

    binding.startWatching.setOnClickListener {
      // Popping returns to whichever destination opened this screen rather than naming a fixed
      // target.
      findNavController().popBackStack()
    }
    binding.containerButton.applyInset()
  }
}
