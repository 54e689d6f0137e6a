package geocode

import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Reverse geocoding over the Google Geocoding API: the country code of a "lat,lng" position.
 * The address is a setting (backend.url) so that runs here use the backend stand-in.
 */
object GeocodeService {

    private val baseUrl = System.getProperty("backend.url", "https://maps.googleapis.com/")

    suspend fun getCountryCode(location: String): String = withContext(Dispatchers.IO) {
        val request = Request.Builder()
            .url("${baseUrl}maps/api/geocode/json?latlng=$location&result_type=country")
            .build()
        OkHttpClient().newCall(request).execute().use { response ->
            val json = JsonParser.parseString(response.body?.string() ?: "{}").asJsonObject
            json.getAsJsonArray("results")[0].asJsonObject
                .getAsJsonArray("address_components")[0].asJsonObject
                .get("short_name").asString
        }
    }
}
