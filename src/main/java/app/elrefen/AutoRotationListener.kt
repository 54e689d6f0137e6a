/*
 * Turns orientation sensor readings into calls to ElreFenView.changeOrientation for portrait,
 * landscape or reverse landscape. A reading is dropped while the listener is disabled or locked,
 * while the activity is finishing, or when system auto-rotate is off. After each change, a
 * one-second window passes before the next one. enable() and disable() keep isDisabled in step
 * with the sensor registration.
 */
package app.elrefen

import android.app.Activity
import android.content.res.Configuration
import android.hardware.SensorManager
import android.provider.Settings
import android.view.OrientationEventListener
import com.tellato.elrefen.player.elreFen.ElreFenView

class AutoRotationListener(private var activity: Activity, private var elreFenView: ElreFenView) :
    OrientationEventListener(activity, SensorManager.SENSOR_DELAY_UI) {

    /**
     * Time of the last change sent to the view; starting at 0 lets the first reading pass the
     * one-second check.
     */
    private var lastRotationTime = 0L
    /**
     * Value last passed to changeOrientation; -1 matches none of the values sent, so the first
     * qualifying reading always causes a change.
     */
    private var lastOrientation = -1
    private var isRotationLocked = false
    private var isDisabled = false

    fun setRotationLocked(isRotationLocked: Boolean) {
        this.isRotationLocked = isRotationLocked
    }

    override fun disable() {
        isDisabled = true
        super.disable()
    }

    override fun enable() {
        isDisabled = false
        super.enable()
    }

    override fun onOrientationChanged(orientation: Int) {
        // Skipped when the sensor cannot tell the orientation, when the activity is finishing,
        // after disable(), or while rotation is locked.
        if (orientation == ORIENTATION_UNKNOWN || activity.isFinishing || isDisabled || isRotationLocked) {
            return
        }

        try {
            val autoRotateOn = Settings.System.getInt(
                activity.contentResolver,
                Settings.System.ACCELEROMETER_ROTATION
            ) != 0
            if (!autoRotateOn) {
                return
            }
        } catch (e: Settings.SettingNotFoundException) {
            // If the setting cannot be read, the error is printed and the reading is still handled
            // as if auto-rotate were on.
            e.printStackTrace()
        }

        // Example: 270 degrees, two seconds after the last change, with a last value of 1, gives
        // landscape (0). A reading of 150, or any reading within one second of a change, falls in
        // here but matches neither inner range, so nothing changes. Only readings of 30 or less,
        // or 300 or more, reach portrait.
        if ((orientation < 300 && orientation > 30) || (System.currentTimeMillis() - lastRotationTime <= 1000)) {

            // landscape
            if (260 <= orientation && orientation < 281 && (System.currentTimeMillis() - lastRotationTime) > 1000L) {
                if (lastOrientation != 0) {
                    lastOrientation = 0
                    elreFenView.changeOrientation(lastOrientation)
                    lastRotationTime = System.currentTimeMillis()
                }

                // reverse landscape
            } else if (70 <= orientation && orientation < 91 &&
                (System.currentTimeMillis() - lastRotationTime) > 1000L && lastOrientation != 8
            ) {
                lastOrientation = 8
                elreFenView.changeOrientation(lastOrientation)
                lastRotationTime = System.currentTimeMillis()
            }

        } else if (lastOrientation != Configuration.ORIENTATION_PORTRAIT) {

            // portrait
            lastOrientation = Configuration.ORIENTATION_PORTRAIT
            elreFenView.changeOrientation(lastOrientation)
            lastRotationTime = System.currentTimeMillis()
        }
    }
}
