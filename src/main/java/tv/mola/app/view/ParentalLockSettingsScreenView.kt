/*
 * A screen where the user picks age ratings to limit content. It requests the rating list for the
 * stored country id through the view model and shows it in a RecyclerView. The adapter reports
 * each selection change back through ageClick, which keeps minAge at the smallest minimum age
 * chosen and turns the save button on or off to match. Saving sends minAge to the view model
 * without a PIN. The view model's screenState then drives a blocking dialog and, on success, the
 * return to the parental control settings screen.
 */
package tv.mola.app.view

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.core.content.ContextCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import logcat.logcat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.adapter.ParentalLockAdapter
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.DialogUtils
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.ParentalLockSettingsScreenBinding
import tv.mola.app.model.AgeRatingModel
import tv.mola.app.model.ScreenState
import tv.mola.app.viewmodel.ParentalLockScreenViewModel

class ParentalLockSettingsScreenView : Fragment(R.layout.parental_lock_settings_screen) {

    private val TAG = "[ParentalLockSV]"

    private val viewModel: ParentalLockScreenViewModel by viewModel()
    private val sharedPrefService: SharedPrefService by inject()

    /**
     * Smallest minAge among the selected ratings, or null when nothing is selected; it is the
     * value sent on save.
     */
    private var minAge: Int? = null
    private val binding by viewBinding(ParentalLockSettingsScreenBinding::bind)

    private fun ageClick(ageRatings: List<AgeRatingModel>) {
        // For example, selections with minAge 13 and 18 give 13, while an empty list gives null
        // and disables save.
        minAge = ageRatings.minByOrNull { it.minAge }?.minAge
        if (ageRatings.isNotEmpty()) {
            btnSaveChangeEnabled()
        } else {
            btnSaveChangeDisabled()
        }
    }

    private fun applyWindowInsetListeners() {
        // Pads the root's bottom by the navigation bar inset and returns the insets unconsumed, so
        // child views still receive them.
        binding.root.setOnApplyWindowInsetsListener { view, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // on API 30+
                val bottomInset = insets.getInsets(WindowInsets.Type.navigationBars()).bottom
                view.updatePadding(bottom = bottomInset)
            } else {
                // on older APIs
                @Suppress("DEPRECATION")
                val bottomInset = insets.systemWindowInsetBottom
                view.updatePadding(bottom = bottomInset)
            }
            insets
        }
    }

    /**
     * Sets the drawable and text colour along with isEnabled, so the button's look always matches
     * its state.
     */
    private fun btnSaveChangeDisabled() {
        binding.btnSaveChange.isEnabled = false
        binding.btnSaveChange.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_blue_disabled)
        binding.btnSaveChange.setTextColor(getResources().getColor(R.color.font_grey4))
    }

    private fun btnSaveChangeEnabled() {
        binding.btnSaveChange.isEnabled = true
        binding.btnSaveChange.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_blue)
        binding.btnSaveChange.setTextColor(getResources().getColor(R.color.true_white))
    }

    private fun observeViewModel() {

        viewModel.screenState.observe(viewLifecycleOwner) {
            when (it) {
                is ScreenState.LOADING -> {
                    // Save is disabled while loading so the user cannot send a second request
                    // during the first.
                    DialogUtils.showBlockingDialog(requireContext(), "Please Wait...")
                    btnSaveChangeDisabled()
                }
                is ScreenState.READY -> {
                    DialogUtils.dismissDialog()
                    // The success flag is stored in shared preferences before navigating away from
                    // this screen.
                    sharedPrefService.saveContentAgeLimitUpdatedInfo("content_age_limit_updated_success")
                    // navigate action
                    findNavController().navigate(R.id.action_parentalLockSettingsScreenView_to_parentalControlSettingsScreenView)
                }
                is ScreenState.ERROR -> {
                    DialogUtils.dismissDialog()
                    // LOADING disabled the button, so it is turned back on only if a selection
                    // still exists to resend.
                    if (minAge != null) {
                        btnSaveChangeEnabled()
                    }
                }
                else -> {}
            }
        }

        viewModel.ageRatingList.observe(viewLifecycleOwner){
            it?.let { itr ->
                binding.rvAgeRatings.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                // Each emission rebuilds the layout manager and the adapter, passing ageClick as
                // the selection callback.
                val allYearAdapter = ParentalLockAdapter(requireContext(), itr, ::ageClick)
                binding.rvAgeRatings.adapter = allYearAdapter

                // Restores the state from the view model's selected count; for example, selected
                // ratings 7 and 13 give minAge 7.
                if (viewModel.ageSelectedCount >= 1) {
                    minAge = itr.filter { it.isSelected }.minByOrNull {
                        it.minAge
                    }?.minAge
                    btnSaveChangeEnabled()
                } else {
                    btnSaveChangeDisabled()
                }
            }
        }

    }

    private fun onClickEvent(){
        // Save starts disabled until the list or a click shows that there is a selection.
        btnSaveChangeDisabled()
        binding.btnSaveChange.setOnClickListener{
            logcat { "minAge saveClick: $minAge" }
            // Falls back to 1 when minAge is null, though the button is normally disabled in that
            // case.
            viewModel.setParentalControlWithoutPIN(minAge ?: 1)
        }

        binding.tvCancel.setOnClickListener{
            findNavController().navigate(R.id.action_parentalLockSettingsScreenView_to_parentalControlSettingsScreenView)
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

        applyWindowInsetListeners()

        observeViewModel()

        onClickEvent()

        // The observers above are already attached, so the fetched list and states reach them.
        viewModel.getAgeRatingList(sharedPrefService.getCountryId())

    }
}
