/*
 * Shows the account's devices in a list and lets the user rename or delete one through three
 * bottom sheets, reporting each outcome with an animated banner. onViewCreated registers the view
 * model observers, pads views for the navigation bar, binds the sheet behaviors and builds the
 * adapter around onMoreClicked, then calls viewModel.start with the access token. A true
 * isAlreadyAuth triggers getDevice, and a successful delete calls start again to reload the list.
 * A shadow view sits behind an open sheet and hides every sheet when tapped. Each onStop calls
 * logoutHBO.
 */
package tv.mola.app.view

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowInsets
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.adapter.ListDeviceAdapter
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.DeviceListManagementScreenViewBinding
import tv.mola.app.model.ScreenState
import tv.mola.app.utils.Utility
import tv.mola.app.viewmodel.DeviceListManagementScreenViewModel

class DeviceListManagementScreenView : Fragment(R.layout.device_list_management_screen_view) {

    /**
     * Used as displayedChild indexes of flipperDeviceManagement, so each value must match the
     * position of that child in the layout.
     */
    companion object {
        const val LOADING_SCREEN = 0
        const val LIST_SCREEN = 1
    }

    private val viewModel: DeviceListManagementScreenViewModel by viewModel()
    private val accountService: AccountService by inject()
    private val TAG = "[DeviceListScreenView]"

    /**
     * Null until setBehaviourBottomSheet runs in onViewCreated; every use goes through ?., so a
     * call made before then does nothing.
     */
    private var moreSheetView: BottomSheetBehavior<View>? = null
    private var editDeviceNameSheetView: BottomSheetBehavior<View>? = null
    private var confirmDeleteDevice: BottomSheetBehavior<View>? = null

    private val binding by viewBinding {
        DeviceListManagementScreenViewBinding.bind(it)
    }

    private lateinit var adapter: ListDeviceAdapter

    /**
     * Sets the banner text first and then animates the error container through
     * Utility.startAnimToast; the success variant below does the same with the success container.
     */
    private fun animateToastErrorBar(message: String){
        binding.messageError.text = message
        Utility.startAnimToast(requireContext(), binding.containerError)
    }

    private fun animateToastSuccessBar(message: String){
        binding.messageSuccess.text = message
        Utility.startAnimToast(requireContext(), binding.containerSuccess)
    }

    // Keeps the sheets and the list clear of the navigation bar
    private fun initView(){
        // Only the bottom padding is replaced, and the other three sides are kept. On API 30 and
        // up it takes the navigation bar inset, and on older versions the system window bottom
        // inset, so a 48 px bar gives 48 px of bottom padding. Returning insets unchanged lets
        // other views still receive them.
        binding.bottomSheetLayoutMoreOption?.setOnApplyWindowInsetsListener { v, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                val innerPadding = insets.getInsets(WindowInsets.Type.navigationBars())
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, innerPadding.bottom)
            }else{
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.systemWindowInsetBottom)
            }
            insets
        }

        binding.bottomSheetLayoutChangeName?.setOnApplyWindowInsetsListener { v, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                val innerPadding = insets.getInsets(WindowInsets.Type.navigationBars())
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, innerPadding.bottom)
            }else{
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.systemWindowInsetBottom)
            }
            insets
        }

        binding.listDevice?.setOnApplyWindowInsetsListener { v, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                val innerPadding = insets.getInsets(WindowInsets.Type.navigationBars())
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, innerPadding.bottom)
            }else{
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.systemWindowInsetBottom)
            }
            insets
        }

        binding.bottomSheetLayoutConfirmDelete?.setOnApplyWindowInsetsListener { v, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                val innerPadding = insets.getInsets(WindowInsets.Type.navigationBars())
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, innerPadding.bottom)
            }else{
                v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, insets.systemWindowInsetBottom)
            }
            insets
        }
    }

    private fun observerViewModel(){
        // A successful delete shows the banner and reloads through start. A failed one only shows
        // the error banner and leaves the list as it is.
        viewModel.isSuccessDelete.observe(viewLifecycleOwner, { response ->
            if (response){
                animateToastSuccessBar(getString(R.string.success_delete_device))
                viewModel.start(accountService.fullAccessToken)
            }else{
                animateToastErrorBar(getString(R.string.failed_delete_device))
            }
        })

        // The device list is fetched only after start reports auth success. A false value shows a
        // fixed error banner and fetches nothing.
        viewModel.isAlreadyAuth.observe(viewLifecycleOwner, { response ->
            if (response){
                viewModel.getDevice()
            }else{
                animateToastErrorBar("Error Auth")
            }
        })

        // The header and footer limit notices are always shown or hidden together.
        viewModel.isMaximumDevice.observe(viewLifecycleOwner, { response ->
            if (response){
                binding.limitDeviceDescHeader.visibility = View.VISIBLE
                binding.limitDeviceDescFooter.visibility = View.VISIBLE
            }else{
                binding.limitDeviceDescHeader.visibility = View.GONE
                binding.limitDeviceDescFooter.visibility = View.GONE
            }
        })

        // READY and EMPTY both show the list page. ERROR is matched with is because it carries a
        // message, which goes to the error banner before the list page is shown. Any other state
        // leaves the flipper where it is.
        viewModel.screenStatus.observe(viewLifecycleOwner, { response ->
            when {
                response == ScreenState.LOADING -> {
                    displayScreen(LOADING_SCREEN)
                }
                response == ScreenState.READY -> {
                    displayScreen(LIST_SCREEN)
                }
                response == ScreenState.EMPTY -> {
                    displayScreen(LIST_SCREEN)
                }
                response is ScreenState.ERROR -> {
                    animateToastErrorBar(response.message)
                    displayScreen(LIST_SCREEN)
                }
            }
        })

        // adapter is assigned after this observer is registered in onViewCreated. LiveData
        // delivers values only once the view lifecycle is started, so adapter is set before this
        // runs.
        viewModel.listData.observe(viewLifecycleOwner, { response ->
            adapter.setData(response)
        })
    }

    private fun displayScreen(screenType: Int){
        binding.flipperDeviceManagement.displayedChild = screenType
    }

    /**
     * Passed to ListDeviceAdapter as the per-row callback. Each call replaces every sheet click
     * listener, so the rename and delete actions use the serialNo of the row tapped last. The
     * delete option is hidden for the active device, and the edit field is prefilled with the
     * current name.
     */
    fun onMoreClicked(serialNo: String, deviceName: String, isActiveDevice: Boolean){
        if (isActiveDevice){
            binding.hapusPerangkat.visibility = View.GONE
        }else{
            binding.hapusPerangkat.visibility = View.VISIBLE
        }
        binding.shadow.visibility = View.VISIBLE
        moreSheetView?.state = BottomSheetBehavior.STATE_EXPANDED

        binding.editDevice.setText(deviceName)

        binding.hapusPerangkat.setOnClickListener {
            moreSheetView?.state = BottomSheetBehavior.STATE_HIDDEN
            confirmDeleteDevice?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.ubahNamaPerangkat.setOnClickListener {
            moreSheetView?.state = BottomSheetBehavior.STATE_HIDDEN
            editDeviceNameSheetView?.state = BottomSheetBehavior.STATE_EXPANDED
        }

        binding.batal.setOnClickListener {
            editDeviceNameSheetView?.state = BottomSheetBehavior.STATE_HIDDEN
            binding.shadow.visibility = View.GONE
        }

        // An empty name only shows a toast and leaves the rename sheet open; the shadow is hidden
        // in either case.
        binding.save.setOnClickListener {
            val newDeviceName = binding.editDevice.text.toString()
            if (newDeviceName.isNotEmpty()){
                // Renaming sends the access token with the serial number, while deleteDevice at
                // confirm gets only the serial number. The deletion result comes back through
                // isSuccessDelete.
                viewModel.changeDeviceName(accountService.fullAccessToken, serialNo, newDeviceName)
                editDeviceNameSheetView?.state = BottomSheetBehavior.STATE_HIDDEN
            }else{
                requireContext().showToast("Nama device baru harus diisi", false)
            }
            binding.shadow.visibility = View.GONE
        }

        binding.cancelDelete.setOnClickListener {
            confirmDeleteDevice?.state = BottomSheetBehavior.STATE_HIDDEN
            binding.shadow.visibility = View.GONE
        }

        binding.confirmDelete.setOnClickListener {
            viewModel.deleteDevice(serialNo)
            confirmDeleteDevice?.state = BottomSheetBehavior.STATE_HIDDEN
            binding.shadow.visibility = View.GONE
        }
    }

    /**
     * Each sheet gets an empty callback, so sheet states change only through the click handlers in
     * this class.
     */
    private fun setBehaviourBottomSheet(){
        moreSheetView = BottomSheetBehavior.from(binding.bottomSheetLayoutMoreOption)
        moreSheetView?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        editDeviceNameSheetView = BottomSheetBehavior.from(binding.bottomSheetLayoutChangeName)
        editDeviceNameSheetView?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        confirmDeleteDevice = BottomSheetBehavior.from(binding.bottomSheetLayoutConfirmDelete)
        confirmDeleteDevice?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    /**
     * Tapping the shadow hides all three sheets, whichever one is open, and then hides the shadow
     * itself.
     */
    private fun setOnClick(){
        binding.shadow.setOnClickListener {
            moreSheetView?.state = BottomSheetBehavior.STATE_HIDDEN
            editDeviceNameSheetView?.state = BottomSheetBehavior.STATE_HIDDEN
            confirmDeleteDevice?.state = BottomSheetBehavior.STATE_HIDDEN
            binding.shadow.visibility = View.GONE
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Runs logoutHBO on every stop, which includes the app going to the background, and does so
     * before the fragment's own onStop.
     */
    override fun onStop() {
        viewModel.logoutHBO()
        super.onStop()
    }

    /**
     * Observers are registered before start is called, so no early emission is missed. The sheet
     * behaviors are bound before any row can call onMoreClicked.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observerViewModel()
        initView()
        setBehaviourBottomSheet()
        adapter = ListDeviceAdapter(requireContext(), this::onMoreClicked)
        binding.listDevice.adapter = adapter
        // A vertical list that is not reversed, so items appear in the order setData receives
        // them.
        binding.listDevice.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        viewModel.start(
            accountService.fullAccessToken
        )
        setOnClick()
    }

}
