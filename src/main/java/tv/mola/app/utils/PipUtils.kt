/*
 * Holds picture-in-picture state for one activity in a process-wide companion object. init stores
 * the activity and, on supporting devices, a params builder that setRatio and updatePipActions
 * change in place. getPipParams builds from that same builder, so it carries the last ratio and
 * actions set. init must run before any other call, because supportsPiPMode reads the stored
 * activity.
 */
package tv.mola.app.utils

import android.app.Activity
import android.app.PendingIntent
import android.app.PictureInPictureParams
import android.app.RemoteAction
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Icon
import android.os.Build
import android.util.Rational

import java.util.ArrayList

class PipUtils {
    companion object{

        const val ACTION_MEDIA_CONTROL = "media_control"
        const val EXTRA_CONTROL_TYPE = "control_type"
        const val CONTROL_TYPE_PLAY = 1
        const val CONTROL_TYPE_PAUSE = 2
        const val CONTROL_TYPE_PLAYBACK = 3
        const val REQUEST_PLAY = 1
        const val REQUEST_PAUSE = 2
        const val REQUEST_PLAYBACK = 3
        /**
         * Stays referenced until init replaces it, so every later call acts on the activity passed
         * last.
         */
        private var activity : Activity? = null
        /**
         * Assigned only when supportsPiPMode is true, and each use sits behind the same check.
         */
        private lateinit var pipBuilder: PictureInPictureParams.Builder


        fun init(activity : Activity){
            this.activity = activity
            if(supportsPiPMode()){
                pipBuilder = PictureInPictureParams.Builder()
            }
        }

        fun setRatio(width : Int, height : Int){
            if(supportsPiPMode()){
                // For example, 16 and 9 give a 16:9 window.
                pipBuilder.setAspectRatio(Rational(width, height))
            }
        }

        fun getPipParams() : PictureInPictureParams?{
            return if(supportsPiPMode()){
                pipBuilder.build()
            }else{
                null
            }
        }

        fun supportsPiPMode() : Boolean{
            // Requires API 26 (O) and the device's picture-in-picture feature.
            return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity!!.packageManager.hasSystemFeature(
                    PackageManager.FEATURE_PICTURE_IN_PICTURE
                )
            ){
                true
            }else{
                false
            }
        }

        fun updatePipActions(
            icon: Int,
            title: String,
            controlType: Int,
            requestCode: Int
        ) {
            if(activity == null) return
            if (supportsPiPMode()) {
                val actions = ArrayList<RemoteAction>()
                // Intents that differ only in their extras match one another, so a distinct
                // requestCode for each control keeps each broadcast's control type separate.
                val intent = PendingIntent.getBroadcast(activity!!,
                    requestCode,
                    Intent(ACTION_MEDIA_CONTROL)
                        .putExtra(EXTRA_CONTROL_TYPE, controlType),
                    PendingIntent.FLAG_IMMUTABLE)
                val actionIcon = Icon.createWithResource(activity!!, icon)
                // The action list is replaced with this single action, so only one button shows at
                // a time.
                actions.add(RemoteAction(actionIcon, title, title, intent))
                pipBuilder.setActions(actions)
                activity!!.setPictureInPictureParams(pipBuilder.build())
            }
        }
    }
}
