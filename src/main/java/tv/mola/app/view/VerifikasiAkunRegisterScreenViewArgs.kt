/*
 * Carries the optional email argument for this screen and converts it to and from a Bundle or a
 * SavedStateHandle. Both a missing key and a stored null come back as a null email.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

data class VerifikasiAkunRegisterScreenViewArgs(
    val email: String? = null,
) : NavArgs {
    /**
     * The email key is always written, even when null. fromBundle then finds the key with
     * containsKey and gets null back from getString.
     */
    fun toBundle() = Bundle().apply {
        putString("email", this@VerifikasiAkunRegisterScreenViewArgs.email)
    }

    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerifikasiAkunRegisterScreenViewArgs {
            bundle.classLoader = VerifikasiAkunRegisterScreenViewArgs::class.java.classLoader
            return VerifikasiAkunRegisterScreenViewArgs(
                email = if (bundle.containsKey("email")) bundle.getString("email") else null,
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): VerifikasiAkunRegisterScreenViewArgs {
            return VerifikasiAkunRegisterScreenViewArgs(
                email = if (savedStateHandle.contains("email")) savedStateHandle.get<String?>("email") else null,
            )
        }
    }
}
