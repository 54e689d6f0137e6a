/*
 * Configures the Google Cast framework for the app. getCastOptions builds notification options,
 * wraps them with an image picker into media options, and combines those with launch options and
 * the receiver id read from string resources into one CastOptions. The notification and the
 * expanded controller both open ExpandedControlsActivity, and the nested WebImagePicker chooses
 * which metadata image the framework shows. No extra session providers are added.
 */
package com.tellato.elrefen.cast.google

import android.content.Context
import androidx.annotation.Keep
import com.google.android.gms.cast.LaunchOptions
import com.google.android.gms.cast.MediaMetadata
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider
import com.google.android.gms.cast.framework.media.CastMediaOptions
import com.google.android.gms.cast.framework.media.ImageHints
import com.google.android.gms.cast.framework.media.ImagePicker
import com.google.android.gms.cast.framework.media.MediaIntentReceiver
import com.google.android.gms.cast.framework.media.NotificationOptions
import com.google.android.gms.common.images.WebImage
import com.tellato.elrefen.R

@Keep
@Suppress("unused")
class CastOptionsProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val buttonActions = listOf(MediaIntentReceiver.ACTION_SKIP_NEXT,
            MediaIntentReceiver.ACTION_TOGGLE_PLAYBACK, MediaIntentReceiver.ACTION_STOP_CASTING)
        // These indices point into buttonActions, so the compact notification shows toggle
        // playback (1) and stop casting (2) but not skip next (0).
        val compatButtonActionsIndices = intArrayOf(1, 2)
        val notificationOptions = NotificationOptions.Builder()
            .setActions(buttonActions, compatButtonActionsIndices)
            .setTargetActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()
        val mediaOptions = CastMediaOptions.Builder()
            .setImagePicker(WebImagePicker())
            .setNotificationOptions(notificationOptions)
            .setExpandedControllerActivityClassName(ExpandedControlsActivity::class.java.name)
            .build()
        val launchOptions = LaunchOptions.Builder().setAndroidReceiverCompatible(true).build()
        return CastOptions.Builder().setLaunchOptions(launchOptions)
            .setReceiverApplicationId(context.getString(R.string.google_cast_id))
            .setCastMediaOptions(mediaOptions)
            .setEnableReconnectionService(true) // 自动重连投屏
            .setResumeSavedSession(true)
            .build()
    }

    /**
     * Returning null registers no session providers beyond the default Cast one.
     */
    override fun getAdditionalSessionProviders(appContext: Context): List<SessionProvider>? = null

    internal class WebImagePicker : ImagePicker() {
        /**
         * Returns null when there is no metadata or it has no images. A single image is used for
         * every hint; otherwise hint type 0 gets the first image and any other type gets the
         * second, so two images with type 1 give images[1].
         */
        override fun onPickImage(mediaMetadata: MediaMetadata?, hints: ImageHints): WebImage? {
            val type = hints.type
            return if (mediaMetadata == null || !mediaMetadata.hasImages()) null else mediaMetadata.run {
                when {
                    images.size == 1 -> images[0]
                    type == 0 -> images[0]
                    else -> images[1]
                }
            }
        }
    }
}
