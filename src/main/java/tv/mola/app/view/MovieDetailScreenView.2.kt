package tv.mola.app.view

import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import tv.mola.app.R
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.BillingService
import tv.mola.app.core.service.ExoPlayerService
import tv.mola.app.core.utils.FragmentViewBindingDelegate
import tv.mola.app.databinding.AgeVerificationBottomSheetBinding
import tv.mola.app.databinding.DatepickerScrollBinding
import tv.mola.app.databinding.MovieDetailScreenBinding
import tv.mola.app.utils.DateUtils
import tv.mola.app.viewmodel.MediaPlayerViewModel
import tv.mola.app.viewmodel.MovieDetailViewModel
import tv.mola.app.viewmodel.SharedVideoHBOScreenViewModel

class MovieDetailScreenView : Fragment() {

    private val args by navArgs<MovieDetailScreenViewArgs>()

    private val movieDetailViewModel: MovieDetailViewModel by viewModels()

    private val mediaPlayerViewModel:MediaPlayerViewModel by viewModels()

    private val hboVideoViewModel: SharedVideoHBOScreenViewModel by activityViewModels()

    private val exoPlayerService: ExoPlayerService by inject()
    private val billingService: BillingService by inject()
    private val accountService: AccountService by inject()
    private val appParamService: AppParamService by inject()
    private val lifecycleRegistry: LifecycleRegistry by inject()

    private var SECURE_MODE: Boolean = false

    private var fastBackwardJob: Job? = null
    private var fastForwardJob: Job? = null
    private var isFastBackwardReady: Boolean = false
    private var isFastForwardReady: Boolean = false

    // Delay before a pending fast backward/forward is shown and the ready state is reset
    private val DELAY_READY_STATE_FAST: Long = 2000L

    private val binding by FragmentViewBindingDelegate(this, MovieDetailScreenBinding::bind)

    private fun createSurfaceView(){
        (binding.exoPlayer.videoSurfaceView as SurfaceView).setSecure(SECURE_MODE)
        binding.surfaceView.holder.addCallback(object : SurfaceHolder.Callback{
            override fun surfaceCreated(holder: SurfaceHolder) {
                // The holder is handed to the view model only once the surface exists. Destroy and
                // resize events are ignored.
                mediaPlayerViewModel.setSurfaceHolder(holder)
            }
            override fun surfaceDestroyed(holder: SurfaceHolder) {
            }
            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
            }

        })
    }

    private fun bottomSheetAgeVerif(
        view: View,
        ageVerificationBottomSheetBinding: AgeVerificationBottomSheetBinding,
        datePickerScrollBinding: DatepickerScrollBinding,
        bottomSheetBehaviourDate: BottomSheetBehavior<View>
    ) : BottomSheetBehavior<View> {
        val rootView = ageVerificationBottomSheetBinding.root
        val sheetBehavior = BottomSheetBehavior.from<View>(rootView)
        // Collapsing is skipped and dragging is off, so the sheet only moves between hidden and
        // expanded through the buttons below.
        sheetBehavior.skipCollapsed = true
        sheetBehavior.isHideable = true
        sheetBehavior.isDraggable = false

        // The date starts blank so the validate button further down does nothing until a date has
        // been picked.
        ageVerificationBottomSheetBinding.date.setText("")

        // BOTTOM SHEET DATE
        val validateBtnDate = view.findViewById<Button>(R.id.validate_btn)
        val cancelBtn = view.findViewById<Button>(R.id.cancel_btn_ageverif_sheet)
        val validateBtn = view.findViewById<Button>(R.id.validate_btn_ageverif_sheet)

        // validate button on calendar
        validateBtnDate.setOnClickListener {
            val dateFormRegister = DateUtils.convertCalendarFromInt(
                datePickerScrollBinding.datePickerScroll.year,
                datePickerScrollBinding.datePickerScroll.month,
                datePickerScrollBinding.datePickerScroll.dayOfMonth,
            )

            // A birth date in the future is refused with a toast, and both sheets stay as they
            // are.
            if(DateUtils.isFutureDate(dateFormRegister)){
                Toast.makeText(requireContext(),  getString(R.string.validate_birth_date), Toast.LENGTH_SHORT).show()
            } else {
                ageVerificationBottomSheetBinding.dateHint.visibility = View.GONE
                ageVerificationBottomSheetBinding.date.visibility = View.VISIBLE
                ageVerificationBottomSheetBinding.date.text = "${getDayString(datePickerScrollBinding.datePickerScroll)}/${getMonthString(datePickerScrollBinding.datePickerScroll)}/${datePickerScrollBinding.datePickerScroll.year}"

                // Closes the calendar sheet and returns to the age sheet with the chosen date
                // shown as dd/mm/yyyy.
                bottomSheetBehaviourDate.state = BottomSheetBehavior.STATE_HIDDEN
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        cancelBtn.setOnClickListener {
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // validate button on the age verification sheet, only once a date was picked
        validateBtn.setOnClickListener {
            if (ageVerificationBottomSheetBinding.date.text.isBlank()) {
                return@setOnClickListener
            }
            // The date is read again from the picker rather than parsed from the displayed text,
            // so the picker's current value is what gets sent.
            val dateFormRegister = DateUtils.convertCalendarFromInt(
                datePickerScrollBinding.datePickerScroll.year,
                datePickerScrollBinding.datePickerScroll.month,
                datePickerScrollBinding.datePickerScroll.dayOfMonth
            )

            // The birth date is sent in ISO 8601 form together with the full access token.
            movieDetailViewModel.updateBirthdate(accountService.fullAccessToken, DateUtils.dateISO8601Formated(dateFormRegister))

            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        return sheetBehavior
    }

    private fun countdownReadyFastBackward() {
        fastBackwardJob?.cancel()
        // Cancelling the previous job first means repeated presses keep pushing the 2000 ms window
        // forward, and only the last press can show the dropdown. A job cancelled during the delay
        // never reaches the reset, so the flag is cleared by the newest job only.
        fastBackwardJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(DELAY_READY_STATE_FAST)
            // Waits on IO but switches to Main before touching the UI. The flag is reset either
            // way, so a later press starts from a cleared state.
            if (isFastBackwardReady) {
                withContext(Dispatchers.Main) {
                    createInfoDropdown(1000,"Backward 10 seconds")
                }
            }
            isFastBackwardReady = false
        }
    }

    private fun countdownReadyFastBackwardController() {
        fastBackwardJob?.cancel()
        fastBackwardJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(DELAY_READY_STATE_FAST)
            if (isFastBackwardReady) {
                withContext(Dispatchers.Main) {
                    createInfoDropdown(1000,"Backward 10 seconds")
                }
            }
            isFastBackwardReady = false
        }
    }

    private fun countdownReadyFastForward() {
        fastForwardJob?.cancel()
        fastForwardJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(DELAY_READY_STATE_FAST)
            if (isFastForwardReady) {
                withContext(Dispatchers.Main) {
                    createInfoDropdown(1000,"Forward 10 seconds")
                }
            }
            isFastForwardReady = false
        }
    }

    private fun countdownReadyFastForwardController() {
        fastForwardJob?.cancel()
        // Unlike the other three countdowns, this one shows the dropdown for 3500 with no text.
        fastForwardJob = lifecycleScope.launch(Dispatchers.IO) {
            delay(DELAY_READY_STATE_FAST)
            if (isFastForwardReady) {
                withContext(Dispatchers.Main) {
                    createInfoDropdown(3500,"")
                }
            }
            isFastForwardReady = false
        }
    }

    private fun getDayString(datePickerScroll: DatePicker): String {
        val dayOfMonth = datePickerScroll.dayOfMonth
        // Pads to two digits, so 5 becomes "05".
        return if (dayOfMonth >= 10) {
            dayOfMonth.toString()
        } else {
            "0$dayOfMonth"
        }
    }

    // DatePicker months are zero based
    private fun getMonthString(datePickerScroll: DatePicker): String {
        // For example, January (0) becomes "01" and December (11) becomes "12".
        val month = datePickerScroll.month + 1
        return if (month >= 10) {
            month.toString()
        } else {
            "0$month"
        }
    }

    private fun fastforward(){
        exoPlayerService.fastforward(10)
    }

    /**
     * Splits the duration into hours and minutes by repeated subtraction, so 135 gives "2h. 15m.",
     * 120 gives "2h." and 45 gives " 45m." with a leading space. Zero gives an empty string.
     */
    private val durationNotification : String
        get(){
            var duration = movieDetailViewModel.videoData.duration

            var hours = 0
            while (duration>=60){
                duration -= 60
                hours++
            }
            val formated = if(hours != 0) "${hours}h." else ""
            return if(duration != 0) formated + " ${duration}m." else formated
        }
}
