/*
 * Shows device, app and network details held by SystemInfoViewModel and lets the user copy them to
 * the clipboard. When the view is created it registers LiveData observers on the view model, then
 * calls start with the account's user ID. screenStatus switches between the spinner and the
 * details layout. systemInfoModel fills the text fields and wires the copy button. userIdModel
 * shows or hides the user-ID row. The copied text comes from viewModel.copySystemInfo rather than
 * from the displayed views.
 */
package tv.mola.app.view

import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.SystemInfoScreenBinding
import tv.mola.app.model.ScreenState
import tv.mola.app.viewmodel.SystemInfoViewModel

/**
 * The layout is inflated through the Fragment constructor, so there is no onCreateView override
 * and the binding is made from that inflated view.
 */
class SystemInfoScreenView : Fragment(R.layout.system_info_screen) {

    /**
     * Koin's viewModel() delegate resolves the view model lazily, on first access, scoped to this
     * fragment.
     */
    private val viewModel: SystemInfoViewModel by viewModel()
    private val binding by viewBinding(SystemInfoScreenBinding::bind)
    /**
     * Both services are injected lazily by Koin and resolved on first use.
     */
    private val accountService: AccountService by inject()
    private val appParamService: AppParamService by inject()

    private fun observeViewModel() {
        // Observers use viewLifecycleOwner, so binding is touched only while the view exists.
        // An error stops the spinner and shows its message; other states leave both views unchanged.
        viewModel.screenStatus.observe(viewLifecycleOwner) {
            // LOADING and READY are compared by equality, while ERROR is matched by type because
            // it carries a message.
            when (it) {
                ScreenState.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.layoutSystemInfo.visibility = View.GONE
                }
                ScreenState.READY -> {
                    binding.progressBar.visibility = View.GONE
                    binding.layoutSystemInfo.visibility = View.VISIBLE
                }
                is ScreenState.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    Toast.makeText(requireContext(), it.message, Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }

        viewModel.systemInfoModel.observe(viewLifecycleOwner) {
            // Every field is overwritten on each emission, so a new model fully replaces what was
            // shown before.
            binding.deviceModelTextView.text = it.deviceModel
            binding.deviceIDTextView.text = it.deviceID
            binding.deviceOSTextView.text = it.deviceOS
            binding.appVersionTextView.text = it.appVersion
            binding.currentTimeTextView.text = it.currentTime
            binding.cityTextView.text = it.city
            binding.ISPTextView.text = it.ISP
            binding.IPTextView.text = it.IP
            binding.timeZoneTextView.text = it.timeZone
            binding.wideVineTextView.text = it.widevine
            binding.countryIdTextView.text = it.countryID

            // The listener is set again on every emission, and each new listener replaces the
            // previous one on the same view.
            binding.ivCopyBtn.setOnClickListener {
                // The user ID is read from accountService when the button is clicked, which may
                // differ from the ID passed to start.
                val clipboard: ClipboardManager = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(
                    viewModel.copySystemInfo(accountService.userId)
                )

                Toast.makeText(requireContext(), R.string.copied, Toast.LENGTH_SHORT).show()
            }
        }

        viewModel.userIdModel.observe(viewLifecycleOwner) {
            // Both null and an empty string hide the row, while any other string, including
            // whitespace, shows it.
            if (it != null && it != "") {
                binding.llUserId.visibility = View.VISIBLE
                binding.userIdTextView.text = it
            }
            else {
                binding.llUserId.visibility = View.GONE
            }
        }
    }

    private fun setLanguageString() {
        appParamService.languageStringData.observe(viewLifecycleOwner) {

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
        observeViewModel()
        setLanguageString()
        // The observers are registered before start, so the values that start triggers reach the
        // views.
        viewModel.start(accountService.userId)
    }
}
