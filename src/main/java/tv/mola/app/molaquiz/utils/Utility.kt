/*
 * Static helpers, called through the companion object without an instance, that check a phone
 * number's format and show a long toast.
 */
package tv.mola.app.molaquiz.utils

import android.content.Context
import android.widget.Toast
import java.util.regex.Pattern

class Utility {
    companion object {
        fun phoneNumberValidator(phone : String) : Boolean {
            // Accepts 0, 62 or +62, then 6 to 16 digits, and nothing else in the string; so
            // 08123456789 passes but 8123456789 and 0812-345 fail.
            val pattern = Pattern.compile("^(\\+?62|0)[0-9]{6,16}$")
            return pattern.matcher(phone).matches()
        }

        // Function to display toast
        public fun toast(context: Context, str: String) {
            Toast.makeText(context, str, Toast.LENGTH_LONG).show()
        }
    }
}
