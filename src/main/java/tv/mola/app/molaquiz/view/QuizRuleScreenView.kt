/*
 * Shows a quiz's rules screen. It reads an optional rules model from its navigation arguments and
 * fills a vertical list, whose header is the model's title and whose rows are its points. Tapping
 * close returns to the previous screen.
 */
package tv.mola.app.molaquiz.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.molaquiz.R
import tv.mola.app.molaquiz.adapter.QuizRuleAdapter
import tv.mola.app.molaquiz.databinding.QuizRuleScreenBinding
import tv.mola.app.molaquiz.model.QuizRuleModel

class QuizRuleScreenView : Fragment(R.layout.quiz_rule_screen) {
    private val args: QuizRuleScreenViewArgs by navArgs()

    private val binding: QuizRuleScreenBinding by viewBinding { QuizRuleScreenBinding.bind(it) }

    private var rules: QuizRuleModel? = null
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

        rules = args.rules
        // With no rules argument, no adapter is set on the list and only the close button does
        // anything.
        rules?.let { rules ->
            val adapter = QuizRuleAdapter(
                context = requireContext(),
                headerTitle = rules.title
            )
            binding.rvRules.apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }.also {
                // The points are handed to the adapter only after the adapter has been attached to
                // the list.
                adapter.setRules(rules.points)
            }
        }

        binding.btnClose.setOnClickListener {
            // Pops this screen off the back stack rather than finishing the activity.
            findNavController().popBackStack()
        }
    }
}
