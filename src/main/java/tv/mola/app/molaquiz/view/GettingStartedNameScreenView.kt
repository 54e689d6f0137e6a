/*
 * Collects a name and submits it to the view model along with the account service's full access
 * token, then reacts to the view model's screen status. onViewCreated registers the status
 * observer and the button listener. LOADING shows the progress bar, READY hides it and pops the
 * back stack, and ERROR hides it and shows the error message as a toast.
 */
package tv.mola.app.molaquiz.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.molaquiz.R
import tv.mola.app.molaquiz.databinding.GettingStartedNameScreenBinding
import tv.mola.app.molaquiz.model.ScreenState
import tv.mola.app.molaquiz.viewmodel.GettingStartedNameScreenViewModel

class GettingStartedNameScreenView : Fragment(R.layout.getting_started_name_screen) {
    private val TAG = "[GettingStartedNameSV]"
    private val accountService by inject<AccountService>()
    private val viewModel by viewModel<GettingStartedNameScreenViewModel>()
    private val binding by viewBinding(GettingStartedNameScreenBinding::bind)
    /**
     * Set only on READY in observeCsrfToken; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var csrfToken: String
    lateinit var xCsrfToken: String



    private fun observeCsrfToken() {
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed, not
        // only when the fragment is.
        viewModel.screenStatus.observe(viewLifecycleOwner) {
            when (it) {
                ScreenState.LOADING -> {}
                ScreenState.READY -> {
                    // A null _csrf still yields the prefix alone, "_csrf=".
                    csrfToken = "_csrf=${viewModel.csrfTokenData._csrf?:""}"
                    xCsrfToken = viewModel.csrfTokenData.x_csrf_token
                }
                is ScreenState.ERROR -> {}
                else -> {}
            }
        }
    }

    private fun observeRegisterQuiz() {
        // Listens to the same screenStatus LiveData as observeViewModel, so the same READY value
        // drives both.
        viewModel.screenStatus.observe(viewLifecycleOwner) {
            when (it) {
                ScreenState.LOADING -> {}
                ScreenState.READY -> {
                    Toast.makeText(
                        requireActivity(),
                        "Create user quiz response data: ${viewModel.createUserQuizData.data}",
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
                is ScreenState.ERROR -> {}
                else -> {}
            }
        }
    }


    private fun observeViewModel() {
        viewModel.screenStatus.observe(viewLifecycleOwner) {
            when (it) {
                ScreenState.LOADING -> {
                    binding.progressBar.visibility = View.VISIBLE
                }
                ScreenState.READY -> {
                    binding.progressBar.visibility = View.GONE
                    // On success the screen pops back to the previous destination rather than
                    // moving forward.
                    findNavController().popBackStack()
                }
                is ScreenState.ERROR -> {
                    binding.progressBar.visibility = View.GONE
                    requireContext().showToast(it.message)
                }
                else -> {}
            }
        }
    }

    private fun onClickListener() {
        binding.btnNext.setOnClickListener {
            // The text is sent as typed, with no trimming or empty check, so an empty name reaches
            // the view model.
            val name = binding.etName.text.toString()
            viewModel.updateProfileWithName(
                accountService.fullAccessToken,
                name
            )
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
        // Must run here or later, because viewLifecycleOwner is not available before onCreateView.
        observeViewModel()
        onClickListener()
    }


}
