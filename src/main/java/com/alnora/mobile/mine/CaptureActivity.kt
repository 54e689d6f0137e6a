/*
 * Shows a camera code scanner and returns what it decodes to the starting activity as a result.
 * onCreate builds a CaptureFragment with the shared analyzeCallback, then checks the camera
 * permission. When the permission is held, the fragment is placed in the container and scanning
 * begins; when it was refused, a dialog offers the app settings page instead. A decode outcome or
 * a tap on back ends the activity, so each launch gives at most one scan.
 */
package com.alnora.mobile.mine

import activityinit.ActivityInitializer
import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.uuzuche.lib_zxing.activity.CaptureFragment
import com.uuzuche.lib_zxing.activity.CodeUtils
import com.zalsaro.common.base.BaseVMActivity
import com.zalsaro.common.dialog.PopTipsDialog
import com.zalsaro.common.util.PermissionUtils
import app.viewmodel.SplashViewModel
import minebinding.ActivityCaptureBinding

@Route(path = "/mobile_mine/CaptureActivity")
class CaptureActivity : BaseVMActivity<SplashViewModel, ActivityCaptureBinding>() {
    /**
     * Created in onCreate and lateinit, so reading it before onCreate throws.
     */
    lateinit var captureFragment: CaptureFragment

    override fun initVM(): SplashViewModel {
        return ViewModelProvider(this)[SplashViewModel::class.java]
    }

    /**
     * Empty because this screen observes no LiveData from SplashViewModel.
     */
    override fun startObserve() {

    }

    override fun provideContentViewId(): Int {
        return R.layout.activity_capture
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityInitializer.setUp(this)
        captureFragment = CaptureFragment()
        // This is configured here, before the permission check can add the fragment to the
        // container.
        CodeUtils.setFragmentArgs(captureFragment, R.layout.fragment_capture)

        // analyzeCallback is a property set at construction, so it is already initialised here
        // even though it is declared further down.
        captureFragment.setAnalyzeCallback(analyzeCallback)

        // back may be null; the safe call then skips setting the listener.
        back?.setOnClickListener {
            onBackClick(it)
        }

        // Only the granted branch attaches the scanner. Both refusal branches show the same
        // settings dialog, and both of its buttons close this screen.
        PermissionUtils.checkMorePermissions(
            this,
            permissions,
            object : PermissionUtils.PermissionCheckCallBack {
                override fun onHasPermission() {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fl_my_container, captureFragment).commit()
                }

                override fun onUserHasAlreadyTurnedDown(vararg permission: String?) {
                    PopTipsDialog.Builder(this@CaptureActivity).setMessage(getString(R.string.edit_info_go_to_setting_camera_tips))
                        .setOkButtonText(getString(R.string.edit_info_go_to_setting))
                        .setOkClickListener {
                            // Opens the system details page for this app's package, where the
                            // camera permission can be granted. finish runs right after, so
                            // returning does not land back on a scanner with no camera.
                            val localIntent: Intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                .setData(Uri.fromParts("package", packageName, null))
                            startActivity(localIntent)
                            finish()

                        }.setCancelClickListener { finish() }.create().show()
                }

                override fun onUserHasAlreadyTurnedDownAndDontAsk(vararg permission: String?) {
                    PopTipsDialog.Builder(this@CaptureActivity).setMessage(getString(R.string.edit_info_go_to_setting_camera_tips))
                        .setOkButtonText(getString(R.string.edit_info_go_to_setting))
                        .setOkClickListener {
                            val localIntent: Intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                                .setData(Uri.fromParts("package", packageName, null))
                            startActivity(localIntent)
                            finish()

                        }.setCancelClickListener { finish() }.create().show()
                }
            })

    }

    /**
     * Set at construction, before onCreate passes it to the permission check.
     */
    private val permissions = arrayOf(Manifest.permission.CAMERA)

    private val analyzeCallback: CodeUtils.AnalyzeCallback = object : CodeUtils.AnalyzeCallback {
        override fun onAnalyzeSuccess(bitmap: Bitmap?, result: String?) {
            Log.e(">>>>>>>>>>>>>", "onAnalyzeSuccess: ")
            val resultIntent = Intent()
            val bundle = Bundle()
            // result_type 1 marks a decode and 2 a failure. Both send RESULT_OK, so callers must
            // read result_type, not the result code, to tell them apart.
            bundle.putInt("result_type", 1)
            bundle.putString("result_string", result)
            resultIntent.putExtras(bundle)
            this@CaptureActivity.setResult(RESULT_OK, resultIntent)
            finish()
        }

        override fun onAnalyzeFailed() {
            Log.e(">>>>>>>>>>>>>", "onAnalyzeFailed: ")
            val resultIntent = Intent()
            val bundle = Bundle()
            bundle.putInt("result_type", 2)
            bundle.putString("result_string", "")
            resultIntent.putExtras(bundle)
            this@CaptureActivity.setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    private fun onBackClick(view: View) {
        finish()
    }
}
