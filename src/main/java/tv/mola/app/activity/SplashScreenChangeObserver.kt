/*
 * Observer that holds the splash activity and passes each observed value to a native onChanged
 * from the archaism library.
 */
package tv.mola.app.activity

import androidx.lifecycle.Observer

class SplashScreenChangeObserver(val activity: SplashScreenActivity):  Observer<Any?> {
    companion object {
        init {
            System.loadLibrary("archaism")
        }
    }
    override external fun onChanged(value : Any?);
}
