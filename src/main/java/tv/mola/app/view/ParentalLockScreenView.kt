/*
 * Shows a list of age ratings for the user's country, lets the user pick some, and then hands the
 * lowest picked age to the PIN setup screen. onViewCreated sets up the insets, the observer and
 * the Continue button before it reads the navigation args and asks the view model for ratings by
 * country id. Each list the view model emits becomes a new adapter whose selection callback,
 * ageClick, sets minAge and turns Continue on or off. The click listener reads directToScreen,
 * child and minAge only when tapped, so it sees the values as they are at that moment.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.adapter.ParentalLockAdapter
import tv.mola.app.core.service.SharedPrefService
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.ParentalLockScreenBinding
import tv.mola.app.model.AgeRatingModel
import tv.mola.app.model.SidebarModel
import tv.mola.app.viewmodel.ParentalLockScreenViewModel

class ParentalLockScreenView : Fragment(R.layout.parental_lock_screen) {
   private val TAG = "[ParentalLockSV]"
   private val args: ParentalLockScreenViewArgs by navArgs()
   private val viewModel: ParentalLockScreenViewModel by viewModel()
   private val sharedPrefService: SharedPrefService by inject()
   private val binding by viewBinding(ParentalLockScreenBinding::bind)
   /**
    * Origin tag from the navigation args, used by the click listener to choose the tag it
    * forwards.
    */
   private var directToScreen = ""

   private var child: List<SidebarModel> = listOf()
   /**
    * Null while nothing is selected, and sent on as 0 in that case.
    */
   private var minAge: Int? = null

   /**
    * Gets the adapter's current selection, for example ratings with minAge 13 and 18, which gives
    * minAge 13 and enables Continue, while an empty list gives null and disables it.
    */
   private fun ageClick(ageRatings: List<AgeRatingModel>){
       minAge = ageRatings.minByOrNull { it.minAge }?.minAge
       if (ageRatings.isNotEmpty()) {
           btnContinueEnabled()
       } else {
           btnContinueDisabled()
       }
   }

    /**
     * Pads the root's bottom by the navigation bar height so the bottom content stays clear of it,
     * using typed insets on API 30 and up and systemWindowInsetBottom below that.
     */
    private fun applyWindowInsetListeners() {
        binding.root.setOnApplyWindowInsetsListener { v, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ) {
                // get bottom inset
                val inset = insets.getInsets(WindowInsets.Type.navigationBars()).bottom
                // apply bottom inset as padding
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, inset)
            }else{
                // get bottom inset (API below 30)
                val inset = insets.systemWindowInsetBottom
                // apply bottom inset as padding
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, inset)
            }
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    /**
     * This and btnContinueEnabled keep the button's enabled state and its look in step.
     */
    private fun btnContinueDisabled() {
        binding.btnContinue.isEnabled = false
        binding.btnContinue.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_blue_disabled)
        binding.btnContinue.setTextColor(resources.getColor(R.color.font_grey4))
    }

    private fun btnContinueEnabled() {
        binding.btnContinue.isEnabled = true
        binding.btnContinue.background = ContextCompat.getDrawable(requireContext(), R.drawable.button_background_blue)
        binding.btnContinue.setTextColor(resources.getColor(R.color.true_white))
    }

    private fun observeViewModel() {
        // Null emissions are ignored and keep the current list, while each non-null list replaces
        // both the layout manager and the adapter.
        viewModel.ageRatingList.observe(viewLifecycleOwner) {
            if (it != null) {
                this.binding.rvAgeRatings.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                this.binding.rvAgeRatings.adapter = ParentalLockAdapter(requireContext(), it, ::ageClick )
            }
        }
    }

    private fun onClickEvent() {
        // Continue starts disabled until ageClick reports a non-empty selection.
        btnContinueDisabled()
        binding.btnContinue.setOnClickListener {

            // The two known tags are forwarded unchanged, and any other value, including the empty
            // default, goes on as "from_movie_detail".
            if (directToScreen == "from_register_to_subscription") {
                findNavController().navigate(ParentalLockScreenViewDirections.actionParentalLockScreenViewToSetupPINScreenView("from_register_to_subscription", child.toTypedArray(), minAge ?: 0))
            }else if (directToScreen == "from_submenu_to_itself"){
                findNavController().navigate(ParentalLockScreenViewDirections.actionParentalLockScreenViewToSetupPINScreenView("from_submenu_to_itself", child.toTypedArray(), minAge ?: 0))
            } else {
                findNavController().navigate(ParentalLockScreenViewDirections.actionParentalLockScreenViewToSetupPINScreenView("from_movie_detail",child.toTypedArray(), minAge ?: 0))
            }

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
      directToScreen = args.directToScreen
      // A missing child array becomes an empty list, so toTypedArray never sees null.
      child = args.child?.toList() ?: listOf()

       // The result comes back through the ageRatingList observer set up above.
       viewModel.getAgeRatingList(sharedPrefService.getCountryId())
   }

}
