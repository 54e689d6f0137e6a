/*
 * Turns a language tag into a Locale, then applies it in one of two ways: by changing a context's
 * resources in place, or by returning a new context built from a copied configuration.
 */
package com.zalsaro.common.util

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies the user's language (stored as "en_US", "zh_CN", ...) to a context's resources.
 */
object AppLanguageUtils {

    @JvmStatic
    fun getLocaleByLanguage(language: String?): Locale {
        // A null or empty tag splits to one empty part, which gives English. "zh_CN" gives
        // language zh with country CN, and "fr" gives a language-only locale.
        val parts = (language ?: "").split("_")
        return when {
            parts[0].isEmpty() -> Locale.ENGLISH
            parts.size > 1 -> Locale(parts[0], parts[1])
            else -> Locale(parts[0])
        }
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun changeAppLanguage(context: Context, language: String?) {
        val resources = context.resources
        val configuration = resources.configuration
        val locale = getLocaleByLanguage(language)
        configuration.setLocale(locale)
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }

    @JvmStatic
    fun attachBaseContext(context: Context, language: String?): Context {
        // Copies the configuration so the passed context's own resources stay untouched.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(getLocaleByLanguage(language))
        return context.createConfigurationContext(configuration)
    }
}
