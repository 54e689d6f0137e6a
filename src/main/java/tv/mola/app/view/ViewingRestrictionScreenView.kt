/*
 * Collects a date of birth through a scrolling date picker inside a bottom sheet, checks the
 * resulting age against the minimum legal and rating ages stored in SharedPrefService, and submits
 * the date through the view model. Each time the sheet changes state, isFilled updates dob, both
 * age flags and the view model's isValid, which turns the confirm button on or off. Confirm calls
 * updateProfile. When screenState reaches READY, the flags and isFromMovieDetail choose the next
 * destination. The navigation choice therefore depends on the last evaluation isFilled made before
 * confirm was pressed.
 */
package tv.mola.app.view

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.util.Calendar
import logcat.logcat
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.DialogUtils
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.ViewingRestrictionScreenBinding
import tv.mola.app.model.ScreenState
import tv.mola.app.model.SidebarModel
import tv.mola.app.utils.BottomSheetActionDialog
import tv.mola.app.utils.DateUtils
import tv.mola.app.utils.Utility
import tv.mola.app.viewmodel.ViewingRestrictionScreenViewModel

class ViewingRestrictionScreenView : Fragment(R.layout.viewing_restriction_screen) {

    private val TAG = "[ViewRestrictSV]"
    /**
     * Navigation arguments supply the child array and isFromMovieDetail; both are read at the end
     * of onViewCreated.
     */
    private val args by navArgs<ViewingRestrictionScreenViewArgs>()

    private var isFromMovieDetail = false
    /**
     * Both flags start false and only isFilled writes them. isRatingAge is set true only inside
     * the legal-age branch, so isRatingAge being true implies isLegalAge is true.
     */
    private var isLegalAge = false
    private var isRatingAge = false

    /********************************************************************************************
     *
     * INITIALIZE VIEW MODEL
     *
     ********************************************************************************************/

    private val viewModel by viewModel<ViewingRestrictionScreenViewModel>()
    private val accountService by inject<AccountService>()
    private val sharedPrefService by inject<SharedPrefService>()

    /********************************************************************************************
     *
     * INITIALIZE VIEW BINDING
     *
     ********************************************************************************************/

    private val binding by viewBinding(ViewingRestrictionScreenBinding::bind)

    /********************************************************************************************
     *
     * GLOBAL VARIABLE
     *
     ********************************************************************************************/
    private var dob: String = ""
    /**
     * Copied from args, or empty if args.child is null. It is forwarded as an array to whichever
     * screen comes next.
     */
    private var child: List<SidebarModel> = emptyList()

    /********************************************************************************************
     *
     * METHOD
     *
     ********************************************************************************************/

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData delivers to viewLifecycleOwner only once it is started, which comes after this
        // method, so the args read at the end are set before any observer runs.
        applyWindowInsetListeners()

        observeViewModel()

        onClickEvent()

        setBehaviorDatePicker()

        child = args.child?.toList() ?: emptyList()
        isFromMovieDetail = args.isFromMovieDetail
    }


    private fun applyWindowInsetListeners() {
        binding.root.setOnApplyWindowInsetsListener { v, insets ->
            val isS = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            if (isS) {
                val bottomInset = insets.getInsets(WindowInsets.Type.navigationBars()).bottom
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
            } else {
                val bottomInset = insets.systemWindowInsetBottom
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, bottomInset)
            }

            insets
        }
    }

    private fun observeViewModel() {
        viewModel.isValid.observe(viewLifecycleOwner) {
            if (it) btnConfirmEnabled() //enable button
            else btnConfirmDisabled() //disable button
        }

        viewModel.screenState.observe(viewLifecycleOwner) {
            // Disabling the button while loading stops a second updateProfile call from being sent
            // during the first.
            if (it == ScreenState.LOADING) {
                DialogUtils.showBlockingDialog(requireContext(), "Please Wait...")
                btnConfirmDisabled()
            } else if (it == ScreenState.READY) {
                DialogUtils.dismissDialog()

                // Because of the flag rule, this holds exactly when the age meets the rating
                // minimum. Example: legal minimum 13, rating minimum 18; age 20 leads to the
                // parental lock screen, age 15 leads to the else branch.
                if (isLegalAge && isRatingAge) {
                    // The string passed to the parental lock screen tells it whether the user came
                    // from movie detail or from the submenu.
                    if (isFromMovieDetail) {
                        findNavController().navigate(
                            ViewingRestrictionScreenViewDirections.actionViewingRestrictionScreenViewToParentalLockScreenView(
                                "from_movie_detail",
                                child.toTypedArray()
                            )
                        )
                    } else {
                        findNavController().navigate(
                            ViewingRestrictionScreenViewDirections.actionViewingRestrictionScreenViewToParentalLockScreenView(
                                "from_submenu_to_itself",
                                child.toTypedArray()
                            )
                        )
                    }
                } else {
                    // A user below the rating minimum who came from movie detail goes to the video
                    // screen with the last video id saved in preferences.
                    if (isFromMovieDetail) {
                        findNavController().navigate(
                            ViewingRestrictionScreenViewDirections.actionViewingRestrictionScreenViewToVideoScreenView(
                                sharedPrefService.getLastVideoId()
                            )
                        )
                    } else {
                        // The success marker is written before returning to the submenu, which
                        // receives the child array and an empty string.
                        sharedPrefService.saveSetParentalControlInfo("set_parental_control_success")

                        findNavController().navigate(
                            ViewingRestrictionScreenViewDirections.actionViewingRestrictionScreenViewToSubMenuScreenView(
                                child.toTypedArray(),
                                ""
                            )
                        )
                    }
                }
            } else if (it is ScreenState.ERROR) {
                DialogUtils.dismissDialog()
            }
        }
    }

    private fun onClickEvent() {
        // Sends whatever dob isFilled last produced, together with the account's full access
        // token.
        binding.btnConfirm.setOnClickListener {
            viewModel.updateProfile(
                accountService.fullAccessToken,
                dob
            )
        }
    }

    // enable button
    private fun btnConfirmEnabled() {
        binding.btnConfirm.isEnabled = true
        binding.btnConfirm.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.button_background_blue
        )
        binding.btnConfirm.setTextColor(resources.getColor(R.color.true_white))
    }

    // disable button
    private fun btnConfirmDisabled() {
        binding.btnConfirm.isEnabled = false
        binding.btnConfirm.background = ContextCompat.getDrawable(
            requireContext(),
            R.drawable.button_background_blue_disabled
        )
        binding.btnConfirm.setTextColor(resources.getColor(R.color.font_grey4))
    }

    /********************************************************************************************
     *
     * Date Picker Controller
     *
     ********************************************************************************************/

    private fun getDayString(): String {
        // Pads to two digits: day 7 gives "07", day 12 gives "12".
        val day = binding.datepickerScrollSheet.datePickerScroll.dayOfMonth
        return if (day >= 10) day.toString() else "0" + day
    }

    private fun getMonthString(): String {
        // DatePicker months are zero-based, so January (0) becomes "01" and December (11) becomes
        // "12".
        val month = binding.datepickerScrollSheet.datePickerScroll.month + 1
        return if (month >= 10) month.toString() else "0" + month
    }

    private fun setBehaviorDatePicker() {
        val maxDate = DateUtils.getLastDateOfYear()
        val minDate = DateUtils.getOneCenturyAgo()
        // The DateUtils dates are converted to epoch milliseconds with .time to bound the picker.
        binding.datepickerScrollSheet.datePickerScroll.maxDate = maxDate.time
        binding.datepickerScrollSheet.datePickerScroll.minDate = minDate.time
        //set format date day month year
        Utility.run {
            // run makes Utility the receiver so its formatDate can be called on the picker with
            // the day-month-year order "dmy".
            binding.datepickerScrollSheet.datePickerScroll.formatDate(
            "dmy"
        ) }

        val behavior = BottomSheetBehavior.from(binding.dateBottomSheetLayout)

        behavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // isFilled runs on dragging, collapsed and hidden. Because chooseBirthDate sets
                // tvDob before hiding the sheet, the HIDDEN transition evaluates the newly chosen
                // date.
                when (newState) {
                    BottomSheetBehavior.STATE_DRAGGING -> {
                        isFilled()
                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                        // The keyboard is hidden while the sheet settles toward its next state.
                        Utility.hideKeyboard(requireActivity())
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.shadow.visibility = View.VISIBLE
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        binding.shadow.visibility = View.GONE
                        isFilled()
                    }
                    BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.shadow.visibility = View.GONE
                        isFilled()
                    }
                }
            }

            // Slide offsets are ignored; only discrete state changes matter here.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        binding.tvDob.setOnClickListener {
            // Tapping the date field is the only place in this class that opens the sheet.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        //set dob
        binding.datepickerScrollSheet.chooseBirthDate.setOnClickListener {
            // Builds text in day/month/year form, for example 5 March 1990 becomes "05/03/1990".
            // isFilled later parses this text.
            val strDate =
                "${getDayString()}/${getMonthString()}/${binding.datepickerScrollSheet.datePickerScroll.year}"

            binding.tvDob.text = strDate
            // Hiding the sheet triggers STATE_HIDDEN, which calls isFilled with the new text.
            behavior.state = BottomSheetBehavior.STATE_HIDDEN

            val calendar = Calendar.getInstance()
            calendar[Calendar.YEAR] = binding.datepickerScrollSheet.datePickerScroll.year
            calendar[Calendar.MONTH] = binding.datepickerScrollSheet.datePickerScroll.month
            calendar[Calendar.DAY_OF_MONTH] = binding.datepickerScrollSheet.datePickerScroll.dayOfMonth
        }
    }

    private fun isFilled() {
        // With no date chosen yet, the flags and isValid are left untouched, so the button keeps
        // its current state.
        if (binding.tvDob.text.toString() != "") {
            dob = DateUtils.convertDOBInputDate(binding.tvDob.text.toString())
            logcat { "viewing DateUtils.getAge(dob): ${DateUtils.getAge(dob)}" }
            logcat { "viewing sharedPrefService.getMinLegalAge(): ${sharedPrefService.getMinLegalAge()}" }
            logcat { "viewing sharedPrefService.getMinRatingAge(): ${sharedPrefService.getMinRatingAge()}" }

            //check minimum legal age
            if (DateUtils.getAge(dob) >= sharedPrefService.getMinLegalAge()) {
                isLegalAge = true

                hideBelowMinimumLegalAgeInfo()

                //check min rating age
                if (DateUtils.getAge(dob) >= sharedPrefService.getMinRatingAge()) {
                    // checking you are the legal approved
                    isRatingAge = true

                    showLegallyApprovedInfo()
                } else {
                    // hide legally approved
                    isRatingAge = false

                    hideLegallyApprovedInfo()
                }
            } else {
                isLegalAge = false
                isRatingAge = false

                showBelowMinimumLegalAgeInfo()
            }

            // Any non-empty converted date marks the form valid, which re-enables the button even
            // after a LOADING or ERROR state.
            viewModel.isValid.value = dob != ""
        }
    }

    /********************************************************************************************
     *
     * MOLA FUNCTIONS
     *
     ********************************************************************************************/

    private fun showLegallyApprovedInfo() {
        // Used when the age meets both minimums: only the approval message is visible.
        binding.tvDescDob.visibility = View.VISIBLE
        binding.tvDescDob.text = getString(R.string.you_re_legally_approved)

        binding.horizontalLine.visibility = View.GONE
        binding.tvDescDobDetail.visibility = View.GONE
    }

    /**
     * Used when the age is legal but below the rating minimum: the headline hides and the
     * not-allowed detail shows.
     */
    private fun hideLegallyApprovedInfo() {
        binding.tvDescDob.visibility = View.GONE
        binding.horizontalLine.visibility = View.GONE

        binding.tvDescDobDetail.visibility = View.VISIBLE
        binding.tvDescDobDetail.text = getString(R.string.you_are_not_allowed_to_watch_age_restricted_videos)
    }

    /**
     * Used below the legal minimum: the headline, divider and not-allowed detail are all visible.
     */
    private fun showBelowMinimumLegalAgeInfo() {
        binding.tvDescDob.visibility = View.VISIBLE
        binding.tvDescDob.text = getString(R.string.you_re_below_the_minimum_legal_age)

        binding.horizontalLine.visibility = View.VISIBLE
        binding.tvDescDobDetail.visibility = View.VISIBLE
        binding.tvDescDobDetail.text = getString(R.string.you_are_not_allowed_to_watch_age_restricted_videos)
    }

    /**
     * Clears the whole message area. It runs before the rating check picks one of the two rating
     * states.
     */
    private fun hideBelowMinimumLegalAgeInfo() {
        binding.tvDescDob.visibility = View.GONE
        binding.horizontalLine.visibility = View.GONE
        binding.tvDescDobDetail.visibility = View.GONE
    }

    private fun showBottomSheetDOBCheck(dob: String) {
        // The second button label is empty and both callbacks do nothing, so the only effect is
        // the informational sheet, shown under TAG.
        BottomSheetActionDialog.newInstance(
            getString(R.string.change_date_of_birth),
            getString(R.string.dob_can_be_only_changed),
            getString(R.string.close),
            "",
            {},
            {}
        ).show(
            requireActivity().supportFragmentManager,
            TAG
        )
    }

    private fun inputViewState(view: View, state: Boolean) {
        // Setting isFocusable to false also clears focus in touch mode on Android, so the false
        // branch disables both focus modes.
        if (state) {
            view.isFocusableInTouchMode = true
            view.isFocusable = true
        } else {
            view.isFocusable = false
        }
    }

}
