/*
 * Reads and writes HubResponse as a JSON object whose only mapped key is data, passing that value
 * to the HubData adapter from the given Moshi.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HubResponseJsonAdapter(moshi: Moshi) : JsonAdapter<HubResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val hubDataAdapter: JsonAdapter<HubData> =
        moshi.adapter(HubData::class.java, setOf(), "data")

    override fun fromJson(reader: JsonReader): HubResponse {
        reader.beginObject()
        var hubData: HubData? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit null fails at once, and a repeated data key overwrites the earlier
                // value.
                0 ->
                    hubData = hubDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_",
                        "data",
                        reader,
                    )

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A missing data key fails only here, after the whole object is consumed; the error names
        // property data_ and JSON key data.
        return HubResponse(hubData ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: HubResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        hubDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 33 is the exact length of GeneratedJsonAdapter(HubResponse).
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("HubResponse").append(')')
    }
}
