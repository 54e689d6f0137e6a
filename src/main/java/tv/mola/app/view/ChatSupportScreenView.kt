/*
 * Collects a name, email and message for support chat, checks them as the user types, and opens
 * the live chat screen once the view model reports the session is ready. Text watchers write each
 * field's validity into view-model LiveData. Observers then show or hide warnings and ask the view
 * model to recompute overall validity, which enables the Chat Now button. A click passes the three
 * field values to the view model. When screenState becomes READY, the fragment removes itself from
 * the back stack and navigates with the session key, the message and the affinity token.
 */
package tv.mola.app.view

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowInsets
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.core.retrofit.response.LanguageStringResponse
import tv.mola.app.core.retrofit.response.LanguageStringResponseAttributesResponse
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.ChatSupportScreenBinding
import tv.mola.app.model.ScreenState
import tv.mola.app.utils.Utility
import tv.mola.app.viewmodel.ChatSupportScreenViewModel

class ChatSupportScreenView : Fragment(R.layout.chat_support_screen) {
    private val viewModel: ChatSupportScreenViewModel by viewModel()
    private val appParamService: AppParamService by inject()
    private val binding by viewBinding(ChatSupportScreenBinding::bind)
    private val accountService: AccountService by inject()
    /**
     * Hides the email warning on the first emailValid emission, which is the value seeded in
     * validateInput from the prefilled email, so an untouched field is not flagged. It turns false
     * after any emission.
     */
    private var initTextChange: Boolean = true
    /**
     * Shown when the email field is blank; warningString2 is shown when the email is non-blank but
     * fails validation. Both stay empty until the language data observer fills them.
     */
    private var warningString1: String = ""
    private var warningString2: String = ""
    private var languageStringData: LanguageStringResponse? = null

    private fun applyWindowInsetListeners() {
        binding.root.setOnApplyWindowInsetsListener { view, insets ->
            var bottom = 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val systemBarInsets = insets.getInsets(WindowInsets.Type.navigationBars())
                bottom = systemBarInsets.bottom
            } else {
                bottom = insets.systemWindowInsetBottom
            }

            // Only the bottom padding is replaced, so the content sits above the navigation bar
            // while the other sides keep their layout padding.
            view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)

            // The insets are returned rather than consumed, so child views still receive them.
            insets
        }
    }

    private fun observeViewModel() {
        // The name and message observers only trigger a recompute; isAllValid then drives the
        // button state.
        viewModel.nameValid.observe(viewLifecycleOwner) {
            viewModel.checkIsValid()
        }

        viewModel.emailValid.observe(viewLifecycleOwner) {
            // Example: the user types "a". The validator returns false and the text is not blank,
            // so warningString2 is shown. Clearing the field shows warningString1 instead.
            if (!it && !initTextChange) {
                binding.warningMessageEmail.isVisible = true
                if (binding.email.text?.isBlank() == true) {
                    binding.warningMessageEmail.text = warningString1
                } else {
                    binding.warningMessageEmail.text = warningString2
                }
            } else {
                binding.warningMessageEmail.isVisible = false
            }
            initTextChange = false
            viewModel.checkIsValid()
        }

        viewModel.messageValid.observe(viewLifecycleOwner) {
            viewModel.checkIsValid()
        }

        viewModel.isAllValid.observe(viewLifecycleOwner) { isValid ->
            binding.btnChatNow.isEnabled = isValid
        }

        viewModel.screenState.observe(viewLifecycleOwner) { screenState ->
            when (screenState) {
                //when allGood then go to live chat
                ScreenState.READY -> {
                    // The message is read from the field when the state turns READY, not when the
                    // button was clicked.
                    val action = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(
                        viewModel.sessionKey,
                        binding.message.text.toString(),
                        viewModel.affinityToken
                    )
                    // The form is popped inclusively before navigating, so going back from live
                    // chat skips the form.
                    findNavController().popBackStack(R.id.chatSupportScreenView, true)
                    findNavController().navigate(action)
                }

                is ScreenState.ERROR -> Toast.makeText(requireContext(), screenState.message, Toast.LENGTH_SHORT).show()
                else -> Toast.makeText(requireContext(), "Loading", Toast.LENGTH_SHORT).show()
            }
        }

    }

    private fun onClick() {
        // Navigation is not triggered here; it follows from the screenState observer once the view
        // model updates.
        binding.btnChatNow.setOnClickListener {
            //on Click Chat Now
            viewModel.onClick(
                binding.name.text.toString(),
                binding.email.text.toString(),
                binding.message.text.toString()
            )
        }
    }

    private fun setLanguageString() {
        appParamService.languageStringData.observe(viewLifecycleOwner) {
            // Each label is overwritten only when its string is non-null; otherwise the layout
            // text stays.
            it.apply {
                //206
                string206?.let {
                    binding.textView2.text = it
                }
                //207
                string207?.let {
                    binding.txtEmail.text = it
                }
                //208
                string208?.let {
                    binding.txtMessage.text = it
                }
                //961
                string961?.let {
                    binding.message.setHint(it)
                }
                //960
                string960?.let {
                    binding.warningMessage.text = it
                }
                //205
                string205?.let {
                    binding.btnChatNow.text = it
                }

                // Missing error strings fall back to bundled resources. The new text only appears
                // at the next emailValid emission.
                warningString1 = errorFormInputEmail ?: getString(R.string.email_blank_error)
                warningString2 = errorFormFormatEmail ?: getString(R.string.email_format_incorrect)
            }
        }
    }

    private fun validateInput() {
        // The initial value uses a blank check, not the format validator. Because initTextChange
        // is still true, no warning is shown for it either way.
        viewModel.emailValid.value = binding.email.text.toString().isNotBlank()
        binding.name.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input counts as a valid name here, since only emptiness is
                // checked.
                viewModel.nameValid.value = s.toString().isNotEmpty()
            }
        })

        binding.email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val isValid = Utility.emailValidator(s.toString())
                viewModel.emailValid.value = isValid
            }
        })

        binding.message.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The 15-character minimum matches the hint set in onViewCreated. For example, 14
                // characters shows the warning and 15 hides it. messageValid stays unset until the
                // first edit.
                if (s.toString().length >= 15) {
                    binding.warningMessage.isVisible = false
                    viewModel.messageValid.value = true
                } else {
                    binding.warningMessage.isVisible = true
                    viewModel.messageValid.value = false
                }
            }
        })
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This text is set before validateInput attaches the email watcher, so prefilling does not
        // fire afterTextChanged.
        binding.email.setText(accountService.userEmail)
        // This is the default text; the language observer registered next may replace it with
        // string960.
        binding.warningMessage.text = getString(R.string.min_characters_error, 15)

        setLanguageString()
        observeViewModel()
        onClick()
        validateInput()
        applyWindowInsetListeners()
    }
}
