/*
 * Reads and writes a SaveLanguageDataResponse as a JSON object with one required "data" string,
 * using a String adapter taken from Moshi at construction. fromJson skips other keys and keeps the
 * last "data" value if the key repeats. Both an explicit null and a missing key throw, and both
 * errors name the property data_. toJson writes the single "data" key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SaveLanguageDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaveLanguageDataResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "data")

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("SaveLanguageDataResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): SaveLanguageDataResponse {
        var data: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName consumes nothing on -1, so the unknown name and its value are
                    // skipped here to move on to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // This covers {"data":null}, and the check after the loop covers {}, so each of
                // the two failures reports its own cause.
                0 -> data = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()

        // Null checks for required fields
        val nonNullData = data ?: throw Util.missingProperty("data_", "data", reader)

        return SaveLanguageDataResponse(data = nonNullData)
    }

    override fun toJson(writer: JsonWriter, value: SaveLanguageDataResponse?) {
        // A null response is rejected rather than written as JSON null.
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
