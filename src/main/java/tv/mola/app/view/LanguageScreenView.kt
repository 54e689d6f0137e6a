/*
 * Shows the available languages as radio buttons, built from the language list live data of the
 * app parameter service, and preselects the button whose locale matches the stored language id.
 * Pressing save opens a confirmation sheet. On confirm, after a short pause, the checked button id
 * is used as an index into the cached list. That entry's locale is stored, bottom navigation data
 * is requested for it, and the main activity restarts. The cached languageList links the observer
 * to updateLanguage, so an index is only valid for buttons built from the latest emission.
 */
package tv.mola.app.view

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import tv.mola.app.R
import tv.mola.app.activity.MainActivity
import tv.mola.app.core.model.LanguageModel
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.applyInset
import tv.mola.app.core.utils.convertDip2Pixels
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.LanguageScreenBinding
import tv.mola.app.utils.BottomSheetActionDialog

class LanguageScreenView : Fragment(R.layout.language_screen) {

    private val TAG = "[LanguageScreenView]"

    private val binding by viewBinding(LanguageScreenBinding::bind)

    private val appParamService: AppParamService by inject()

    private val sharedPrefService: SharedPrefService by inject()

    /**
     * Replaced on every emission, so it always matches the buttons currently in the radio group,
     * whose ids index into it.
     */
    private var languageList: List<LanguageModel> = emptyList()


    private fun initListeners() {

        binding.btnSaveLanguage.setOnClickListener {
            val title = requireContext().getString(R.string.change_language)
            val message = requireContext().getString(R.string.your_app_restart)
            val positiveButtonTitle = requireContext().getString(R.string.ok)
            val negativeButtonTitle = requireContext().getString(R.string.cancel)
            val bottomSheetActionDialog =
                BottomSheetActionDialog.newInstance(title, message, positiveButtonTitle, negativeButtonTitle,
                    onOk = {
                        val language = binding.radioGroup.checkedRadioButtonId
                        // Short pause so the dialog can close before the activity restarts
                        if (language != View.NO_ID) lifecycleScope.launch {
                            delay(500)
                            // updateLanguage touches the activity, so it runs on the main
                            // dispatcher.
                            withContext(Dispatchers.Main) {
                                updateLanguage(language)
                            }
                        }
                    },
                    onCancel = { })
            // The sheet is attached to the activity's fragment manager under TAG, not to this
            // fragment's child manager.
            bottomSheetActionDialog.show(requireActivity().supportFragmentManager, TAG)
        }

    }


    private fun observeViewModel() {
        appParamService.languageListData.observe(viewLifecycleOwner) { languages ->
            languageList = languages
            // Clearing first stops a repeated emission from adding a second set of buttons with
            // the same ids.
            binding.radioGroup.removeAllViews()
            val languageId = sharedPrefService.getlanguageId()
            // Resources.getFont needs API 26, so older devices are given a null typeface here.
            val customFont: Typeface? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                resources.getFont(R.font.opensans_regular)
            } else null
            val color = resources.getColor(R.color.blue, requireActivity().theme)
            // The tint has a single entry, which maps the enabled state to blue.
            val colorStateList = ColorStateList(
                arrayOf(intArrayOf(android.R.attr.state_enabled)), intArrayOf(color)
            )
            for ((index, language) in languages.withIndex()) {
                val radioButton = RadioButton(requireContext())
                // The button id is the list index, read back in updateLanguage
                radioButton.id = index
                radioButton.text = language.name
                val params = RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.WRAP_CONTENT,
                    RadioGroup.LayoutParams.WRAP_CONTENT
                )
                // Adds a 24 dp gap below each button, converted to pixels for the current screen
                // density.
                params.setMargins(0, 0, 0, requireContext().convertDip2Pixels(24))
                radioButton.layoutParams = params
                // If no locale matches the stored id, no button is checked, and save then does
                // nothing because the checked id is NO_ID.
                if (languageId == language.locale) {
                    radioButton.isChecked = true
                }
                radioButton.typeface = customFont

                radioButton.buttonTintList = colorStateList
                binding.radioGroup.addView(radioButton)
            }
        }
    }

    fun applyWindowInset() {
        binding.buttonContainer.applyInset()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so it is registered only once the view
        // exists and stops when the view is destroyed.
        observeViewModel()
        initListeners()
        applyWindowInset()
    }


    /**
     * For example, a checked button with id 2 stores the locale of languageList[2], passes it with
     * true to getBottomNavAlrez, then restarts the activity. The cast requires the host activity
     * to be MainActivity.
     */
    fun updateLanguage(pos: Int) {
        sharedPrefService.saveLanguage(languageList.get(pos).locale)
        appParamService.getBottomNavAlrez(languageList.get(pos).locale, true)
        (requireActivity() as MainActivity).resetActivity()
    }


}
