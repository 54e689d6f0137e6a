/*
 * Shows the quiz's closing thank-you screen. Once its view exists, the close button is wired to
 * finish the hosting activity, which ends the quiz flow in one step instead of going back through
 * the earlier screens.
 */
package tv.mola.app.molaquiz.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.molaquiz.R
import tv.mola.app.molaquiz.activity.MainActivity
import tv.mola.app.molaquiz.databinding.QuizThankYouScreenBinding

class QuizThankYouScreenView : Fragment(R.layout.quiz_thank_you_screen) {
    private val TAG = "[QuizThankYouSV]"

    private val binding: QuizThankYouScreenBinding by viewBinding { QuizThankYouScreenBinding.bind(it) }

    private fun onClickListener() {
        // Assumes the host activity is MainActivity, so any other host makes the cast throw when
        // the button is tapped.
        binding.btnClose.setOnClickListener {
            (this.requireActivity() as MainActivity).finish()
        }
    }

    override fun onStart() {
        super.onStart()
    }
    override fun onStop() {
        super.onStop()

    }
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        onClickListener()

    }
}
