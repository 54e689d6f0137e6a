/*
 * Shows the change-phone-number screen and fills its labels, hint and button texts from language
 * strings published by the injected AppParamService. The layout is inflated from the id passed to
 * the Fragment constructor, and the binding and view model are resolved lazily on first use. Setup
 * runs in onViewCreated, where the text observer is attached.
 */
package tv.mola.app.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.ChangePhoneNumberScreenBinding
import tv.mola.app.viewmodel.ChangePhoneNumberScreenViewModel

class ChangePhoneNumberScreenView: Fragment(R.layout.change_phone_number_screen) {
    private val TAG = "[ChangePhoneSV]"
    private val viewModel: ChangePhoneNumberScreenViewModel by viewModel()
    private val appParamService: AppParamService by inject()
    private val binding: ChangePhoneNumberScreenBinding by viewBinding(ChangePhoneNumberScreenBinding::bind)

    private fun setLanguageString() {
        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so the
        // binding is not written after that; each new emission re-applies every text.
        appParamService.languageStringData.observe(viewLifecycleOwner) {
            // A null string leaves the layout's own text in place, so a partial language set keeps
            // the defaults for the missing keys.
            it.string969?.let {
                binding.tvInputPhoneNumberText.text = it
            }
            it.string968?.let {
                binding.tvPhoneNumberDesc.text = it
            }
            it.string967?.let {
                binding.tvPhoneNumberText.text = it
            }
            it.string966?.let {
                binding.etPhoneNumber.hint = it
            }
            it.string965?.let {
                binding.tvSentSms.text = it
            }
            it.globalNextText?.let {
                binding.btnNext.text = it
            }
            it.globalCancelLabel?.let {
                binding.tvCancel.text = it
            }
        }
    }

    private fun observeViewModel() {

    }

    private fun onClickListener() {

    }


    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewLifecycleOwner only exists once the view is created, so the observer has to be
        // attached here rather than in onCreate.
        setLanguageString()
        observeViewModel()
        onClickListener()
    }
}
