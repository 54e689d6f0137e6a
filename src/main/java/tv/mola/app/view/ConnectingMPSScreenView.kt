/*
 * Shows a screen that lets the user either sign in with the QR code passed as a navigation
 * argument or keep the current account. When the view is created it binds localized labels, stores
 * the QR code, registers observers on the view model, and starts the account service with the
 * device's ANDROID_ID. Tapping useMps sends the QR code to the view model's authQrCode. When the
 * view model emits a token, the response is saved through the account service and the screen moves
 * to the connected view. Tapping useCurrent skips the QR sign-in and goes to the account screen.
 */
package tv.mola.app.view

import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.MPSAccountService
import tv.mola.app.core.utils.DialogUtils
import tv.mola.app.core.utils.applyInset
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.ConnectingMpsScreenBinding
import tv.mola.app.model.ScreenState
import tv.mola.app.viewmodel.ConnectingMPSViewModel

class ConnectingMPSScreenView : Fragment(R.layout.connecting_mps_screen) {
    private val TAG = "[ConnectedMPSScreen]"
    private val args: ConnectingMPSScreenViewArgs by navArgs()
    private val connectingViewModel: ConnectingMPSViewModel by viewModel()
    private val mpsAccountService: MPSAccountService by inject()
    private val appParamService: AppParamService by inject()
    private var qrCode: String = ""

    private val binding by viewBinding(ConnectingMpsScreenBinding::bind)

    private fun observeConnectingMPSViewModel() {

        // READY and ERROR both dismiss the blocking dialog that LOADING opens, and ERROR also
        // shows its message as a toast; any other state is ignored.
        connectingViewModel.globalScreenStatus.observe(viewLifecycleOwner, Observer { status ->
            when (status) {
                ScreenState.READY -> {
                    DialogUtils.dismissDialog()
                }
                ScreenState.LOADING -> {
                    DialogUtils.showBlockingDialog(requireContext(), "Loading...")
                }
                is ScreenState.ERROR -> {
                    DialogUtils.dismissDialog()
                    requireContext().showToast(status.message, false)
                }
                else -> {}
            }
        })

        // The token response is stored in the account service before navigating, so it is saved
        // before this fragment leaves the screen.
        connectingViewModel.token.observe(
            viewLifecycleOwner
        ) { response ->
            mpsAccountService.setAccountDataMPS(response)
            findNavController().navigate(
                ConnectingMPSScreenViewDirections.actionConnectingMPSScreenViewToConnectedMPSScreenView())
        }
    }

    private fun observeSharedAccountViewModel() {

    }

    /**
     * A label is replaced only when its string is non-null, so a missing entry keeps the text from
     * the layout.
     */
    private fun setLanguageString() {
        appParamService.languageStringData.observe(viewLifecycleOwner, Observer { response ->
            response.string268?.let {
                binding.tvHelloThere.text = it
            }
            response.string269?.let {
                binding.tvNoticeAccountLoggedMps.text = it
            }
            response.string270?.let {
                binding.useMps.text = it
            }
            response.string271?.let {
                binding.useCurrent.text = it
            }
        })
    }

    private fun setOnClick() {
        binding.useMps.setOnClickListener {
            // qrCode is read when the button is tapped, so it holds the value set in
            // onViewCreated, or an empty string if no argument was passed.
            connectingViewModel.authQrCode(qrCode)
        }

        binding.useCurrent.setOnClickListener {
            findNavController().navigate(
                ConnectingMPSScreenViewDirections.actionConnectingMPSScreenViewToMyAccountScreenView())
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
        // A null argument becomes an empty string, so qrCode is never null.
        qrCode = args.qrCode ?: ""
        observeSharedAccountViewModel()
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again if it is recreated.
        observeConnectingMPSViewModel()
        binding.rootButton.applyInset()

        // Falls back to an empty device id when ANDROID_ID cannot be read
        var deviceId = ""
        try {
            deviceId = Settings.Secure.getString(
                requireContext().contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } catch (
            ignored: Exception) {}

        // The service is started only after the observers above are registered.
        mpsAccountService.start(deviceId)
        setOnClick()
    }
}
