/*
 * Collects stateless helpers in a companion object so callers use them without an instance. They
 * cover parsing and validating strings, reading JSON with Moshi, reading Retrofit error bodies,
 * and measuring and randomly positioning views. Other helpers reorder and animate views, show or
 * hide the keyboard, and check the device's network interfaces and codecs. One method decodes a
 * base64 data URL into a DCIM image and posts a notification that opens it. The only shared state
 * is SPINNER_COUNT, which links the loop in formatDate to the IME choice in setImeOptions.
 */
package tv.mola.app.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.media.MediaCodecList
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.DatePicker
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.facebook.FacebookSdk
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.lang.reflect.Type
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern
import tv.mola.app.R
import tv.mola.app.core.retrofit.response.CountryResponse
import tv.mola.app.core.retrofit.response.HBOErrorResponse
import retrofit2.HttpException
import tv.mola.app.model.CountryModel

class Utility {
    companion object {

        /**
         * Number of date pickers that formatDate places and that setImeOptions counts, so the last
         * one is index 2.
         */
        private const val SPINNER_COUNT = 3

        /**
         * Divides a pixel value by the font scale density; for example, 48f at a scaledDensity of
         * 3.0 returns 16f.
         */
        fun calculateSizeByDimens(context: Context, dimens: Float): Float {
            return dimens / context.resources.displayMetrics.scaledDensity
        }

        /**
         * Returns true if any interface that is up has a name containing "tun", "ppp" or "pptp",
         * so "tun0" or "ppp0" counts. A SocketException leaves the result false.
         */
        fun checkForVPN(): Boolean {
            var status = false
            try {
                val interfaces: List<NetworkInterface> =
                    Collections.list(NetworkInterface.getNetworkInterfaces())
                for (intf in interfaces) {
                    // Interfaces that are down keep the empty name, so they can never match below.
                    var interfaceName: String? = ""
                    if (intf.isUp) {
                        interfaceName = intf.name
                    }
                    if (interfaceName!!.contains("tun") || interfaceName.contains("ppp") || interfaceName.contains(
                            "pptp"
                        )
                    ) {
                        status = true
                    }
                }
            } catch (e: SocketException) {
            }
            return status
        }

        /**
         * Returns 0 for an empty string and for any text parseInt rejects. For example, "42" gives
         * 42, while "4x" and "99999999999" (beyond Int range) both give 0.
         */
        fun convertStringToInt(stringVal: String): Int {
            return try {
                return if (stringVal != "" && stringVal.isNotEmpty()) {
                    Integer.parseInt(stringVal)
                } else {
                    0
                }
            } catch (e: Exception) {
                0
            }
        }

        fun createAndSaveFileFromBase64Url(context: Context, url: String) {
            // The url must be a data URL such as "data:image/png;base64,<payload>". Here the text
            // between the first "/" and the first ";" becomes the extension, so that example gives
            // "png". If either character is missing, substring throws, and only IOException and
            // IllegalArgumentException are caught below.
            val fileType: String = url.substring(url.indexOf("/") + 1, url.indexOf(";"))
            // The name is the current millisecond timestamp plus the extension, so repeated saves
            // get distinct names unless they fall in the same millisecond.
            val filename: String = "${(System.currentTimeMillis())}.${fileType}"
            try {
                var out: OutputStream?
                var uri: Uri?
                val mediaImage: File
                // On API 29 and above the image goes through MediaStore with a relative DCIM path,
                // so no file path is needed. If insert returns null, out stays null, nothing is
                // written, and the notification is still posted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // To be safe, you should check that the SDCard is mounted
                    // using Environment.getExternalStorageState() before doing this.
                    val resolver = context.contentResolver
                    val contentValues = ContentValues().apply() {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                        put(MediaStore.MediaColumns.MIME_TYPE, "image/$fileType")
                        put(
                            MediaStore.MediaColumns.RELATIVE_PATH,
                            Environment.DIRECTORY_DCIM + "/MOLA"
                        )
                    }
                    uri = resolver.insert(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        contentValues
                    )
                    out = uri?.let { resolver.openOutputStream(it) }
                } else {
                    // Below API 29 the file is written directly into the public DCIM subfolder.
                    // The folder and file are created first, because FileOutputStream needs the
                    // parent directory to exist.
                    val mediaStorageDir = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DCIM + "/MOLA"
                    )
                    mediaImage = File(mediaStorageDir, filename)

                    if (!mediaStorageDir.exists()) {
                        mediaStorageDir.mkdirs()
                    }
                    if (!mediaImage.exists()) {
                        mediaImage.createNewFile()
                    }

                    out = FileOutputStream(mediaImage)
                    // The content URI comes from the FileProvider whose authority is the package
                    // name plus ".provider"; getUriForFile throws IllegalArgumentException if that
                    // provider does not cover the path.
                    uri =
                        FileProvider.getUriForFile(
                            context,
                            context.applicationContext.packageName + ".provider",
                            mediaImage
                        )
                }
                // The payload is everything after the first comma of the data URL.
                val strImage: String = url.substring(url.indexOf(",")+1)
                try {
                    // A malformed payload makes decode throw IllegalArgumentException, which the
                    // outer catch turns into the error toast. By then the target file or
                    // MediaStore entry already exists.
                    val decodeImage = Base64.decode(strImage, Base64.DEFAULT)
                    out?.write(decodeImage)
                } finally {
                    out?.close()
                }

                val collectionIntent = Intent(Intent.ACTION_VIEW)
                // The intent type is the text between the first ":" and the first "/", so
                // "data:image/png;base64,..." gives "image".
                val type = url.substring(url.indexOf(":") + 1, url.indexOf("/"))
                collectionIntent.setDataAndType(uri, type)
                collectionIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // Request code 0 and FLAG_IMMUTABLE are used, so the intent extras cannot be
                // changed by the receiver.
                val pendingIntent = PendingIntent.getActivity(
                    context, 0, collectionIntent, PendingIntent.FLAG_IMMUTABLE
                )

                val notificationHelper = NotificationHelper(context)
                val notificationBuilder = notificationHelper.createNotificationBuilder(
                    filename,
                    context.getString(R.string.msg_file_downloaded),
                    pendingIntent = pendingIntent
                )
                notificationHelper.makeNotification(notificationBuilder, 85851)
            } catch (e: IOException) {
                // Both failure types show the same long toast, using the application context from
                // the SDK rather than the passed context.
                Toast.makeText(
                    FacebookSdk.getApplicationContext(),
                    R.string.error_downloading,
                    Toast.LENGTH_LONG
                ).show()
            } catch (e: IllegalArgumentException) {
                Toast.makeText(
                    FacebookSdk.getApplicationContext(),
                    R.string.error_downloading,
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        fun emailValidator(email: String): Boolean {
            val expression = "^[\\w!#\$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#\$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}\$"
            val pattern: Pattern = Pattern.compile(expression)
            return pattern.matcher(email).matches()
        }

        /**
         * Rebuilds the DatePicker's internal picker row in the order given by the first three
         * characters of ymdOrder, such as "dmy" for day, month, year. A string shorter than three
         * characters throws on indexing. Any character other than y, m or d throws
         * IllegalArgumentException.
         */
        fun DatePicker.formatDate(ymdOrder: String) {
            val dayId = Resources.getSystem().getIdentifier("day", "id", "android")
            val monthId = Resources.getSystem().getIdentifier("month", "id", "android")
            val yearId = Resources.getSystem().getIdentifier("year", "id", "android")
            val pickersId = Resources.getSystem().getIdentifier("pickers", "id", "android")
            val dayPicker = findViewById<NumberPicker>(dayId)
            val monthPicker = findViewById<NumberPicker>(monthId)
            val yearPicker = findViewById<NumberPicker>(yearId)
            val pickers = findViewById<LinearLayout>(pickersId)
            // The row is emptied first so each picker can be re-added in the new order.
            pickers.removeAllViews()

            (0 until SPINNER_COUNT).forEach { i ->
                when (ymdOrder[i]) {
                    'y' -> {
                        pickers.addView(yearPicker)
                        setImeOptions(yearPicker, i)
                    }

                    'm' -> {
                        pickers.addView(monthPicker)
                        setImeOptions(monthPicker, i)
                    }

                    'd' -> {
                        pickers.addView(dayPicker)
                        setImeOptions(dayPicker, i)
                    }

                    else -> throw IllegalArgumentException("Invalid char[] ymdOrder")
                }

            }
        }

        /**
         * Indexes 0 and 1 get IME_ACTION_NEXT and index 2 gets IME_ACTION_DONE, so the keyboard
         * moves through the pickers in their displayed order and closes on the last one.
         */
        private fun setImeOptions(spinner: NumberPicker, spinnerIndex: Int) {
            val imeOptions = if (spinnerIndex < SPINNER_COUNT - 1) {
                EditorInfo.IME_ACTION_NEXT
            } else {
                EditorInfo.IME_ACTION_DONE
            }

            val idPickerInput = Resources.getSystem()
                .getIdentifier("numberpicker_input", "id", "android")

            spinner.findViewById<TextView>(idPickerInput).imeOptions = imeOptions
        }

        fun fromHtml(html: String): Spanned {
            // From API 24 the legacy mode is passed explicitly; older versions use the
            // single-argument overload.
            val result: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
            else
                Html.fromHtml(html)
            return result
        }

        fun getCountryNameByCountryCode(countryCode: String): String {
            return try {
                // Builds a Locale with only a country, so displayCountry gives the country name in
                // the device's default language.
                val loc = Locale("", countryCode)
                loc.displayCountry
            } catch (e: Exception) {
                countryCode
            }
        }

        /**
         * Returns 404 for a null error, for non-HTTP errors, for an empty body and for a parsed
         * body without a code. Any exception during reading or parsing returns 400. Otherwise it
         * returns the code field of the parsed error response.
         */
        fun getErrorCodeHBO(error: Throwable?): Int {
            return try {
                if (error == null) {
                    return 404
                }
                when (error) {
                    is HttpException -> {
                        val body: String = error.response()?.errorBody()?.string() ?: "null error body object || 002"
                        return if (body != "") {
                            val adapter = Moshi.Builder().build()
                                .adapter(HBOErrorResponse::class.java)
                            val object_json: HBOErrorResponse? = adapter.fromJson(body)
                            object_json?.code ?: 404
                        } else {
                            404
                        }
                    }
                    else -> {
                        404
                    }
                }
            } catch (e: Exception) {
                400
            }
        }

        /**
         * Builds a readable message instead of a code. A parsed body with message "Denied" and
         * code 401 yields "message: Denied || code : 401". A missing field falls back to "null
         * error message" or "404". Non-HTTP errors return their own message, and any exception
         * returns "error generate json object".
         */
        fun getErrorMessageHBO(error: Throwable?): String = try {
            if (error == null) {
                "null error"
            } else {
                when (error) {
                    is HttpException -> {
                        val body: String = error.response()?.errorBody()?.string() ?: "null error body object"
                        if (body != "") {
                            val adapter = Moshi.Builder().build()
                                .adapter(HBOErrorResponse::class.java)
                            val object_json: HBOErrorResponse? = adapter.fromJson(body)
                            "message: ${object_json?.message ?: "null error message"} || code : ${object_json?.code ?: "404"}"
                        } else {
                            "empty error response"
                        }
                    }
                    else -> {
                        error.message ?: "null error message"
                    }
                }
            }
        } catch (e: Exception) {
            "error generate json object"
        }

        /**
         * Returns the last "/"-separated segment of the URL path, so a path "/a/b/c.mp4" gives
         * "c.mp4". A path ending in "/" gives "", because Kotlin's split keeps the trailing empty
         * part. A URI without a path throws at the !!.
         */
        fun getLastPathFromUrl(url: String): String {
            val uri =  Uri.parse(url)
            val path = uri.path!!
            return path.split("/".toRegex()).toTypedArray()[path.split("/".toRegex()).toTypedArray().size-1]
        }

        /**
         * Returns null when the parameter is absent.
         */
        fun getQueryParamFromUrl(url: String, param: String): String? {
            val uri =  Uri.parse(url)
            return uri.getQueryParameter(param)
        }

        /**
         * When nothing has focus, a new unattached View is used, so the call always has a View to
         * take a window token from.
         */
        fun hideKeyboard(activity: Activity) {
            val inputManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // check if no view has focus:
            val currentFocusedView: View = activity.currentFocus ?: View(activity)
            inputManager.hideSoftInputFromWindow(
                currentFocusedView.windowToken,
                InputMethodManager.RESULT_UNCHANGED_SHOWN
            )
        }

        fun isNullOrEmptyString(value: String?): Boolean {
            // Only null and "" count as empty; " " returns false.
            return value == null || TextUtils.isEmpty(value) || value == ""
        }

        /**
         * Converts dp to pixels and truncates. For example, 16dp at density 2.625 gives 42.0,
         * which becomes 42.
         */
        fun marginInDP(context: Context, sizeInDP: Int): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                sizeInDP.toFloat(), context.resources.displayMetrics
            ).toInt()
        }

        /**
         * Matches any codec whose name contains "hevc", whatever its implementation.
         */
        private fun isSoftwareCodec(name: String): Boolean {
            return name.contains("hevc")
        }

        private fun supportsNewMediaCodecList(): Boolean {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
        }

        /**
         * Returns true as soon as any codec in the full list has "hevc" in its name. It returns
         * false below API 21, when none match, or if listing codecs throws.
         */
        fun mediaCodecList(): Boolean {
            if (supportsNewMediaCodecList()) {
                try {
                    val mediaCodecInfos = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
                    val numInfos = mediaCodecInfos.size
                    (0 until numInfos).forEach {
                        val name = mediaCodecInfos[it].name
                        if (isSoftwareCodec(name)) {
                            return isSoftwareCodec(name)
                        }
                    }
                } catch (e: Throwable) {
                    // Ignored
                }

            }
            return false

        }

        fun phoneNumberValidator(phone: String): Boolean {
            // The country code 62 (with or without "+") or a leading 0 comes first, followed by
            // 6 to 16 digits: "+628123456", "628123456" and "0812345678" match.
            val expression = "^(\\+?62|0)[0-9]{6,16}$"
            val pattern: Pattern = Pattern.compile(expression)
            return pattern.matcher(phone).matches()
        }

        /**
         * Accepts only 6 to 16 digits, with no prefix or separators.
         */
        fun phoneNumberValidatorWithoutCode(phone: String): Boolean {
            val expression = "^[0-9]{6,16}$"
            val pattern: Pattern = Pattern.compile(expression)
            return pattern.matcher(phone).matches()
        }

        /**
         * Returns a random integer x between the two edges, inclusive, as a Float. With width 1000
         * and 10 percent, padding is 100, the bounds are |1000−64−100| = 836 and 100−64 = 36, and
         * the result lies in 36..836. A width of 0 is treated as 1, giving −64..63 with zero
         * padding.
         */
        fun randomPositionXBoundaryByContainer(container: View, paddingPercent: Int): Float {
            val screenWidth = if (container.width > 0) container.width else 1
            val padding = if(paddingPercent==0) 0 else (paddingPercent * screenWidth) / 100
            // The 64 is subtracted on both sides, so the result keeps that many pixels in from the
            // right bound.
            var boundaryMin = Math.abs(screenWidth - 64 - padding)
            var boundaryMax = padding - 64
            // order the two bounds so the range is ascending
            if (boundaryMin >= boundaryMax) {
                val temp = boundaryMax
                boundaryMax = boundaryMin
                boundaryMin = temp
            }
            return (boundaryMin..boundaryMax).random().toFloat()
        }

        /**
         * Uses the same bounds as randomPositionXBoundaryByContainer but returns only one of the
         * two edges. With width 1000 and 10 percent, that is either 36 or 836.
         */
        fun randomPositionXBoundaryByEdge(container: View, paddingPercent: Int): Float {
            val screenWidth = if (container.width > 0) container.width else 1
            val padding = if(paddingPercent==0) 0 else (paddingPercent * screenWidth) / 100
            var boundaryMin = Math.abs(screenWidth - 64 - padding)
            var boundaryMax = padding - 64
            // order the two bounds so the range is ascending
            if (boundaryMin >= boundaryMax) {
                val temp = boundaryMax
                boundaryMax = boundaryMin
                boundaryMin = temp
            }
            return listOf(boundaryMin, boundaryMax).random().toFloat()
        }

        /**
         * Works like the X version with height and a 16-pixel offset. With height 500 and 10
         * percent, padding is 50, the bounds are 434 and 34, and the result lies in 34..434.
         */
        fun randomPositionYBoundaryByContainer(container: View, paddingPercent: Int): Float {
            val screenHeight = if (container.height > 0) container.height else 1
            val padding = if(paddingPercent==0) 0 else (paddingPercent * screenHeight) / 100
            var boundaryMin = Math.abs(screenHeight - 16 - padding)
            var boundaryMax = padding - 16
            // order the two bounds so the range is ascending
            if (boundaryMin >= boundaryMax) {
                val temp = boundaryMax
                boundaryMax = boundaryMin
                boundaryMin = temp
            }
            return (boundaryMin..boundaryMax).random().toFloat()
        }

        @Suppress("BlockingMethodInNonBlockingContext")
        fun readJsonCountry(jsonCountry: String): MutableList<CountryModel> {
            val countries = mutableListOf<CountryModel>()
            try {
                val moshi = Moshi.Builder().build()
                val type: Type = Types.newParameterizedType(
                    MutableList::class.java,
                    CountryResponse::class.java
                )
                val adapter: JsonAdapter<MutableList<CountryResponse>> = moshi.adapter(type)
                val jsonCountryObject = adapter.fromJson(jsonCountry)
                if (jsonCountryObject != null && jsonCountryObject.isNotEmpty()) {
                    jsonCountryObject.forEach {
                        val country = CountryModel()
                        country.key = it.key
                        country.value = it.value
                        country.label = it.label
                        countries.add(country)
                    }
                }
            } catch (e: Exception) {
            }
            return countries
        }

        fun readRawResource(context: Context, id: Int): String {
            // Reads the whole raw resource as UTF-8 text. The use block closes the reader even if
            // reading fails.
            return context.resources.openRawResource(id).bufferedReader().use { it.readText() }
        }

        fun showKeyboard(activity: Activity, view: EditText) {
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 0 requests the keyboard with no extra show flags; the view should be focusable
            // for it to appear.
            inputMethodManager.showSoftInput(view, 0)
        }

        fun startAnim(context: Context, view: View, resAnimation: Int) {
            val anim: Animation = AnimationUtils.loadAnimation(context, resAnimation)
            // fillAfter keeps the view in the animation's final state instead of snapping back.
            anim.fillAfter = true
            view.startAnimation(anim)
        }

        /**
         * Makes the view visible and slides it down. After 3000 ms on the main thread it slides
         * the view up and sets it GONE once that animation ends. A second call within the delay
         * posts another hide, so each call ends with its own slide-up.
         */
        fun startAnimToast(context: Context, view: View) {
            view.visibility = View.VISIBLE
            val anim: Animation = AnimationUtils.loadAnimation(context, R.anim.slide_down)
            val animOut = AnimationUtils.loadAnimation(context, R.anim.slide_up)
            view.startAnimation(anim)
            // The listener is attached just before starting animOut, so GONE is set only after the
            // exit animation finishes.
            Handler(Looper.getMainLooper()).postDelayed(kotlinx.coroutines.Runnable {
                animOut.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation?) {}
                    override fun onAnimationEnd(animation: Animation?) {
                        view.visibility = View.GONE
                    }
                    override fun onAnimationRepeat(animation: Animation?) {}
                })
                view.startAnimation(animOut)
            }, 3000)
        }

        /** True when the date picked in [datePicker] is at least 18 years ago today. */
        fun validateAge18(datePicker: DatePicker): Boolean =
            !DateUtils.convertCalendarFromInt(datePicker.year, datePicker.month, datePicker.dayOfMonth)
                .time.after(DateUtils.getLimitDate(18))

        /**
         * Replaces the fixed origin-host prefix with the resizer prefix that carries the size
         * segment, using 200 by default. A URL without that prefix is returned unchanged, and
         * every occurrence of the prefix is replaced.
         */
        fun urlServerImageResizer(url: String, size: Int = 200): String {
            return url.replace("https://images-origin.example/", "https://images-resizer.example/RESIZER_ACCOUNT_ID/${size}/")
        }

    }
}
