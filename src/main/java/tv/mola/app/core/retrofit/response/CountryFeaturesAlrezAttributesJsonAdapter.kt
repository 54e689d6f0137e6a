/*
 * Reads and writes CountryFeaturesAlrezAttributes as a JSON object with two required keys. The
 * response key holds a nested object parsed by Moshi's CountryFeatures adapter, and countryId
 * holds a string. fromJson reads the keys in any order into local nullables, skips unknown keys,
 * and constructs the result only after endObject. It throws if either key is null or absent.
 * toJson writes response and then countryId, and rejects a null value outright, so callers that
 * want null output must wrap the adapter with nullSafe.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryFeaturesAlrezAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<CountryFeaturesAlrezAttributes>() {

    /**
     * Index 0 is response and 1 is countryId; the when branches below depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("response", "countryId")

    /**
     * Both delegate adapters are resolved once per instance and reused for every call.
     */
    private val countryFeaturesAdapter: JsonAdapter<CountryFeatures> =
            moshi.adapter<CountryFeatures>(CountryFeatures::class.java, emptySet(), "response")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "countryId")

    override fun fromJson(reader: JsonReader): CountryFeaturesAlrezAttributes {
        var response: CountryFeatures? = null
        var countryId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> response =
                        countryFeaturesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("response", "response", reader)
                1 -> countryId =
                        stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("countryId", "countryId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"countryId":"x"} alone sets countryId but leaves response null, so the first
        // missingProperty call throws.
        return CountryFeaturesAlrezAttributes(
                response ?: throw Util.missingProperty("response", "response", reader),
                countryId ?: throw Util.missingProperty("countryId", "countryId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountryFeaturesAlrezAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("response")
        countryFeaturesAdapter.toJson(writer, value_.response)
        writer.name("countryId")
        stringAdapter.toJson(writer, value_.countryId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CountryFeaturesAlrezAttributes)"
}
