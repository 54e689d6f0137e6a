/*
 * Shows a non-cancellable, full-width dialog of change notes whose texts and buttons come from the
 * changeNotesData LiveData on the injected AppParamService. Once the view is created it starts
 * observing, and each emission rewrites the texts and picks one of three button layouts. It picks
 * by comparing the build's version code with the data's minVersion and version. The update button
 * opens a store link chosen by the HUAWEI build flag, and dismiss() first saves the current
 * version code as the last read change-notes version.
 */
package tv.mola.app.view

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace
import org.koin.android.ext.android.inject
import tv.mola.app.BuildConfig
import tv.mola.app.R
import tv.mola.app.core.model.ChangeNotesModel
import tv.mola.app.core.retrofit.response.Notes
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.hide
import tv.mola.app.core.utils.show
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.DialogUpdateBinding

class ChangeNotesDialog : DialogFragment(R.layout.dialog_update) , TraceFieldInterface{
    companion object {
        const val DIALOG_TAG = "ChangeNotesDialog.DIALOG"
    }

    @JvmField
    var _nr_trace: Trace? = null
    private val TAG: String = "[ChangeNotesDialog]"
    private val binding by viewBinding { DialogUpdateBinding.bind(it) }
    private val alrezService: AppParamService by inject()
    private val sharedPrefService: SharedPrefService by inject()
    private var latestChangeNotes: Notes? = null

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }

    private fun observeService() {
        // Observing on viewLifecycleOwner stops updates when the view is destroyed, so binding is
        // only touched while the view exists.
        alrezService.changeNotesData.observe(viewLifecycleOwner) { data ->  // Update the binding with the parameter value
            binding.titleDialog.text = data.title
            binding.messageTitleLeft.text = data.messageLeft
            binding.messageTitleRight.text = data.messageRight
            binding.newFeature.text = data.messageCenter  // Set up button actions
                // Forced update: with version code 40 and minVersion 42, only the update button
                // shows and it opens the store without dismissing. This check runs first, so it
                // wins even when version also equals 40.
                if (BuildConfig.VERSION_CODE < data.minVersion) {
                    binding.btnUpdate.text = data.topButtonText
                    binding.btnUpdate.setOnClickListener{
                        toPlayStore(data)
                    }
                    binding.btnSkip.hide()
                }
                else if (BuildConfig.VERSION_CODE == data.version) {
                    binding.btnUpdate.text = data.topButtonUpdatedText
                    binding.btnUpdate.setOnClickListener {
                        dismiss()
                    }
                    binding.btnSkip.hide()
                } else {
                    binding.btnSkip.text = data.bottomButtonText
                    binding.btnSkip.show()
                    binding.btnSkip.setOnClickListener {
                        dismiss()
                    }
                    binding.btnUpdate.text = data.topButtonText
                    binding.btnUpdate.setOnClickListener{
                        toPlayStore(data)
                    }
                }
        }
    }

    private fun toPlayStore(data: ChangeNotesModel) {
        // Both branches open the URL with ACTION_VIEW and differ only in which link field they
        // read.
        if (BuildConfig.HUAWEI) {
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse(data.topButtonActionHuawei)
            startActivity(openURL)
        } else {
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.data = Uri.parse(data.topButtonAction)
            startActivity(openURL)
        }
    }

    /**
     * Saving before super.dismiss() records the version for both closing buttons; the store
     * buttons never reach this.
     */
    override fun dismiss() {
        sharedPrefService.saveLastReadChangesNoteVersion(BuildConfig.VERSION_CODE)
        super.dismiss()
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Both flags are set so neither an outside tap nor the back key closes the dialog; only
        // the buttons do.
        dialog.setCanceledOnTouchOutside(false)
        isCancelable = false

        return dialog
    }

    override fun onStart() {
        super.onStart()

        // Set the dialog width to match the screen width
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Make the dialog window background transparent
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeService()
    }
}
