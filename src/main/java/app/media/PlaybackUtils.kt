/*
 * Static playback helpers: a mobile-network check, a stream-type guess from a name or URL, and a
 * duration formatter built on the Int.padStart extension below.
 */
package app.media

import android.content.Context
import android.net.ConnectivityManager
import androidx.media3.common.C

class PlaybackUtils {

    companion object {

        fun getConnectivityManager(context: Context): ConnectivityManager {
            return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        }

        /**
         * Matches the lowercased name in order, and the first hit wins: "A.M3U8?mpd" gives
         * C.TYPE_HLS, and a name matching no pattern gives C.TYPE_OTHER.
         */
        fun streamTypeOf(fileName: String): Int {
            val name = fileName.lowercase()
            return when{
                name.matches(".*m3u8.*".toRegex()) -> C.TYPE_HLS
                name.matches(".*mpd.*".toRegex()) -> C.TYPE_DASH
                name.matches(".*\\.ism(l)?(/manifest(\\(.+\\))?)?".toRegex()) -> C.TYPE_SS
                else -> C.TYPE_OTHER
            }
        }

        fun isMobileConnected(context: Context?): Boolean {
            return context?.let { getConnectivityManager(it) }?.activeNetworkInfo
                ?.let { netInfo -> netInfo.type == ConnectivityManager.TYPE_MOBILE }
                ?: false
        }

        fun formatDuration(duration: Long): String {
            var s: String? = null
            val mh = 60
            var ss = 1000
            val a = (duration / ss).toInt()
            if (a <= 0) return "00:00"

            // Here hour holds whole minutes: 125000 ms gives a=125, hour=2, second=5, so "02:05".
            // From 3600 s on, the else branch writes h:mm:ss, so 3725 s gives "01:02:05". At 100
            // hours or more it gives "00:00".
            val hour = a / mh
            if (hour < mh) {
                val second = a % mh
                s = "${hour.padStart()}:${second.padStart()}"
            } else {
                val day = hour / mh
                if (day > 99) return "00:00"
                val hour2 = hour % mh
                s = "${day.padStart()}:${hour2.padStart()}:${
                    (a - day * mh * mh - hour2 * mh).padStart()
                }"
            }

            return s
        }

        fun Int.padStart() = if (this >= 0 && this < 10) '0' + toString() else "" + this

    }
}
