/*
 * A fragment that shows the greeting text published by HelloScreenViewModel. Once the view is
 * created, observeViewModel copies each helloText value into the bound text view.
 */
package tv.mola.app.view

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import tv.mola.app.R
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.HelloScreenBinding
import tv.mola.app.viewmodel.HelloScreenViewModel

class HelloScreenView : Fragment(R.layout.hello_screen) {

    private val viewModel: HelloScreenViewModel by viewModels()
    private val binding by viewBinding(HelloScreenBinding::bind)

    private fun observeViewModel() {
        // The observer is scoped to viewLifecycleOwner, so updates stop when the view is destroyed
        // and the binding is not written afterwards.
        viewModel.helloText.observe(viewLifecycleOwner) {
            binding.helloText.text = it
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

}
