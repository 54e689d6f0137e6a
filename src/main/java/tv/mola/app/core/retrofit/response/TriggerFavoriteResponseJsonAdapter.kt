/*
 * Reads and writes TriggerFavoriteResponse as a JSON object with one string key, data. fromJson
 * keeps the last data value seen, skips unknown keys and throws if data is null or absent. toJson
 * writes just that key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TriggerFavoriteResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TriggerFavoriteResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "data")

    override fun fromJson(reader: JsonReader): TriggerFavoriteResponse {
        // The local is named data_, so the error helpers below receive data_ as the property name
        // and data as the JSON key.
        var data_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TriggerFavoriteResponse(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * The output always holds exactly the data key, whatever extra keys the parsed input had.
     */
    override fun toJson(writer: JsonWriter, value_: TriggerFavoriteResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * 45 is 21 for GeneratedJsonAdapter(, 23 for TriggerFavoriteResponse and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("TriggerFavoriteResponse").append(')')
    }
}
