package app.network

import com.orhanobut.hawk.Hawk

/**
 * Switches that follow the template the backend hands out at start (see TemplateHandler).
 */
object FeatureFlags {

    /** The "mobile_ott" template: video only, without the we-media and article parts. */
    @JvmStatic
    fun isOttOnly(): Boolean = Hawk.get<String>("template") == "mobile_ott"
}
