/*
 * Carries the single optional cookie string for the change-password screen between a Bundle or a
 * SavedStateHandle and a typed value. toBundle writes it under the key "cookie", and both
 * companion factories read that same key back, so the key string must match in all three places.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class ChangePasswordScreenViewArgs(
    public val cookie: String? = null
) : NavArgs {
    public fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("cookie", this.cookie)
        return result
    }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ChangePasswordScreenViewArgs {
            bundle.setClassLoader(ChangePasswordScreenViewArgs::class.java.classLoader)
            val __cookie : String?
            if (bundle.containsKey("cookie")) {
                __cookie = bundle.getString("cookie")
            } else {
                __cookie = null
            }
            return ChangePasswordScreenViewArgs(__cookie)
        }

        @JvmStatic
        public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                ChangePasswordScreenViewArgs {
            val __cookie : String?
            if (savedStateHandle.contains("cookie")) {
                __cookie = savedStateHandle["cookie"]
            } else {
                __cookie = null
            }
            return ChangePasswordScreenViewArgs(__cookie)
        }
    }
}
