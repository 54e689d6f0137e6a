/*
 * Scans a QR code with the back camera and then acts on it based on login state: it either
 * navigates to a connecting screen with the scanned text, or hands the text to a view model whose
 * token result is stored before moving to a connected screen. On view creation the fragment wires
 * its observers, starts the MPS account service with the device's ANDROID_ID and checks camera
 * permission. Once permission is granted, the camera provider future resolves on the main thread
 * and binds the preview and analysis use cases. Frames are analyzed on a single background
 * executor, and each decode is posted back to the main thread, where the scanHandled flag lets
 * only the first non-empty result per binding count.
 */
package tv.mola.app.view

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowInsets
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.common.util.concurrent.ListenableFuture
import com.google.zxing.Result
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import tv.mola.app.R
import tv.mola.app.core.service.AccountService
import tv.mola.app.core.service.AppParamService
import tv.mola.app.core.service.MPSAccountService
import tv.mola.app.core.utils.showToast
import tv.mola.app.core.utils.viewBinding
import tv.mola.app.databinding.QrScreenBinding
import tv.mola.app.model.ScreenState
import tv.mola.app.utils.QrCodeAnalyzer
import tv.mola.app.viewmodel.QrScreenViewModel

class QRScreenView : Fragment(R.layout.qr_screen) {

    private val TAG = "[QrScreen]"
    private val qrScreenViewModel: QrScreenViewModel by viewModel()
    private val mpsAccountService: MPSAccountService by inject()
    private var cameraProvider: ProcessCameraProvider? = null
    private var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>? = null
    private val binding by viewBinding(QrScreenBinding::bind)
    /**
     * A single thread makes analyzer callbacks run one at a time off the main thread. The executor
     * lives as long as the fragment instance and is shut down in onDestroy.
     */
    private val cameraExecutor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Set true on the first accepted decode and reset only when startCamera binds the use cases
     * again, so later frames are ignored.
     */
    private var scanHandled = false
    private val appParamService: AppParamService by inject()
    private val accountService: AccountService by inject()

    /**
     * Gets the process-wide camera provider asynchronously. The listener runs on the main
     * executor, caches the provider so resultScanQr can unbind it, and then binds the camera. This
     * runs after permission is granted and again after a view model error.
     */
    private fun cameraProvider() {
        cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture?.addListener(Runnable {
            cameraProvider = cameraProviderFuture?.get()
            if (cameraProvider != null) {
                startCamera(cameraProvider!!)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    /**
     * Takes one of three paths: bind at once if permission is already granted, show a
     * non-cancellable explanation dialog when the system says a rationale is due, or request
     * permission directly. A denied request only shows a toast and leaves the preview unbound.
     */
    private fun checkPermission() {
        // Register the permissions callback, which handles the user's response to the
        // system permissions dialog.
        val requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
                if (isGranted) {
                    cameraProvider()
                } else {
                    requireContext().showToast(getString(R.string.permission_deny))
                }
            }


        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED -> {
                cameraProvider()
            }
            // Cancel leaves the screen by popping the back stack, while OK launches the same
            // request as the else branch.
            shouldShowRequestPermissionRationale(Manifest.permission.CAMERA) -> {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle("Permission to use camera")
                    .setMessage("We need your permission to use your camera")
                    .setCancelable(false)
                    .setPositiveButton("OK") { _, _ ->
                        requestPermissionLauncher.launch(Manifest.permission.CAMERA)
                    }
                    .setNegativeButton("CANCEL") { _, _ ->
                        findNavController().popBackStack()
                    }
                    .show()
            }
            else -> {
                requestPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun getCameraSelector(): CameraSelector {
        return CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
    }

    /**
     * KEEP_ONLY_LATEST drops frames that arrive while the analyzer is busy, so a slow decode never
     * builds a backlog. Decodes are reported through resultScanQr.
     */
    private fun getImageAnalysis(): ImageAnalysis {
        return ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build().apply {
                val analyzer = QrCodeAnalyzer(::resultScanQr, requireContext())
                setAnalyzer(cameraExecutor, analyzer)
            }
    }

    private fun getPreview(): Preview {
        return Preview.Builder().build()
    }

    private fun initView() {
        // The string resource contains HTML markup, which is parsed so its formatting appears in
        // the text view.
        val linkTxt = getString(R.string.step_qr_mps)
        binding.stepMpsLink.text =
            HtmlCompat.fromHtml(linkTxt, HtmlCompat.FROM_HTML_MODE_LEGACY)

        applyWindowInset()

    }

    private fun observeViewModel() {
        qrScreenViewModel.also {
            // On ERROR the message is shown as a toast and the camera is started again, which
            // unbinds everything and clears scanHandled so a new scan can be accepted. LOADING and
            // READY change nothing here.
            it.globalScreenStatus.observe(viewLifecycleOwner) {
                when (it) {
                    is ScreenState.LOADING -> {}
                    is ScreenState.READY -> {}
                    is ScreenState.ERROR -> {
                        requireContext().showToast(it.message)
                        cameraProvider()
                    }

                    else -> {}
                }
            }
            // The token is stored in the MPS account service before navigation, so it is already
            // set when the connected screen opens.
            it.token.observe(viewLifecycleOwner) {
                mpsAccountService.setAccountDataMPS(it)
                findNavController().navigate(
                    QRScreenViewDirections.actionQrScreenViewToConnectedMPSScreenView()
                )
            }
        }
    }

    /**
     * Called from the analyzer on the camera executor thread. Posting to the preview view moves
     * the work to the main thread, where scanHandled and navigation are handled. If two decodes
     * post back to back, the first sets scanHandled and unbinds the camera, so the second is
     * ignored.
     */
    fun resultScanQr(qrResult: Result) {
        lifecycleScope.launchWhenStarted {
            binding.previewView.post {
                if (qrResult.text != "" && !scanHandled) {
                    scanHandled = true
                    // Unbinding stops preview and analysis, so no more results arrive while
                    // navigating or authenticating.
                    cameraProvider?.unbindAll()
                    // Logged-in users pass the raw QR text to the connecting screen. Otherwise the
                    // view model authenticates the text, and the outcome arrives through the token
                    // or globalScreenStatus observers.
                    if (accountService.isLoggedIn) {
                        findNavController().navigate(
                            QRScreenViewDirections.actionQrScreenViewToConnectingMPSScreenView(
                                qrResult.text
                            )
                        )
                    } else {
                        qrScreenViewModel.authQrCode(qrResult.text)

                    }
                }
            }
        }

    }

    private fun setLanguageString() {
        // A non-null label from the language data replaces the link text, and a null label keeps
        // the current text.
        appParamService.languageStringData.observe(viewLifecycleOwner) {
            it.qrScreenMpsLinkLabel?.let { txt ->
                binding.txtMpsLink.text = txt
            }
        }
    }


    private fun setOnClick() {

        binding.backQr.setOnClickListener {
            findNavController().popBackStack()
        }
    }

    private fun startCamera(cameraProvider: ProcessCameraProvider) {
        val cameraSelector = getCameraSelector()
        val previewUseCase = getPreview()
        val analysisUseCase = getImageAnalysis()

        // Clearing earlier bindings first lets this run repeatedly, for example after an error,
        // without binding the use cases twice.
        cameraProvider.unbindAll()
        scanHandled = false
        try {
            previewUseCase.setSurfaceProvider(binding.previewView.surfaceProvider)
            // Binding to the fragment's lifecycle makes CameraX start and stop the camera along
            // with it. Binding exceptions are caught, logged and shown as a toast instead of
            // crashing the screen.
            cameraProvider.bindToLifecycle(
                this as LifecycleOwner,
                cameraSelector,
                previewUseCase,
                analysisUseCase
            )
        } catch (e: Exception) {
            Log.e(TAG, "Camera binding failed", e)
            requireContext().showToast("Unable to start camera")
        }
    }


    // Pads the header by the status bar height
    fun applyWindowInset() {
        // Newer API levels read the status-bar insets by type, and older ones use the top
        // system-window inset. Only the top padding changes, and the insets are returned
        // unconsumed.
        binding.header.setOnApplyWindowInsetsListener { v, insets ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val bars = insets.getInsets(WindowInsets.Type.statusBars())
                v.setPadding(v.paddingLeft, bars.top, v.paddingRight, v.paddingBottom)
            } else {
                val statusBarHeight = insets.systemWindowInsetTop
                v.setPadding(v.paddingLeft, statusBarHeight, v.paddingRight, v.paddingBottom)
            }

            insets
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()

    }

    override fun onDestroy() {
        super.onDestroy()
        // The executor belongs to the fragment instance rather than its view, so it is shut down
        // only when the fragment is destroyed.
        cameraExecutor.shutdown()
    }

    @SuppressLint("HardwareIds")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        // ANDROID_ID is passed to the MPS account service as the device identifier, and the
        // HardwareIds lint suppression above covers this read.
        val deviceID = Settings.Secure.getString(
            requireContext().contentResolver,
            Settings.Secure.ANDROID_ID
        )
        mpsAccountService.start(deviceID)
        setLanguageString()
        initView()
        // Observers are registered earlier in this method, so a camera bound right after an
        // immediate grant already delivers results into a wired screen.
        checkPermission()
        setOnClick()
    }
}
