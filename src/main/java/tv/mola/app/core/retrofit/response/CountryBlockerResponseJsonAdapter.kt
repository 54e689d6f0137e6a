/*
 * Reads and writes CountryBlockerResponse as a JSON object with one required key, data, whose
 * value is handled by the adapter Moshi supplies for CountryBlockerData. fromJson keeps only the
 * data key, skips the others, and fails if data is null or absent. toJson writes that single key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountryBlockerResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CountryBlockerResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Obtained from Moshi once at construction, so the nested object is parsed by whatever adapter
     * Moshi resolves for CountryBlockerData.
     */
    private val countryBlockerDataAdapter: JsonAdapter<CountryBlockerData> =
            moshi.adapter<CountryBlockerData>(CountryBlockerData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): CountryBlockerResponse {
        var data_: CountryBlockerData? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data_ =
                        countryBlockerDataAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: the input {"extra":1} skips extra, leaves data_ null and throws here as a
        // missing property.
        return CountryBlockerResponse(
                data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountryBlockerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        countryBlockerDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(CountryBlockerResponse)"
}
