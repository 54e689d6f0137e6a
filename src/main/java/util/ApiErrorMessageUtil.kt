package util

import android.content.Context

/**
 * Turns a backend result code into its message: the string resource service_error_code_<code>,
 * or the code itself when the table has no such entry.
 */
object ApiErrorMessageUtil {

    @JvmStatic
    fun getApiExceptionMessage(context: Context, code: Int): String {
        val id = context.resources.getIdentifier("service_error_code_$code", "string", context.packageName)
        return if (id != 0) context.getString(id) else code.toString()
    }
}
