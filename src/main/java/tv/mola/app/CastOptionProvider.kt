/*
 * Configures the Cast framework with a receiver application id from a fixed string, and registers
 * no extra session providers by returning a new empty list.
 */
package tv.mola.app

import android.content.Context
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

class CastOptionProvider : OptionsProvider {
    override fun getCastOptions(context: Context): CastOptions {
        val options: CastOptions = CastOptions.Builder()
            .setReceiverApplicationId("CAST_RECEIVER_APP_ID")
            .build()
        return options
    }

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider> {
        return ArrayList()
    }
}
