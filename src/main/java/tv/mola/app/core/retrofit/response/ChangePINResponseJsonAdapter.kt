/*
 * Reads and writes ChangePINResponse JSON through Moshi, mapping the one "data" key to a string
 * with a String adapter fetched at construction. fromJson accepts the key at any position among
 * the object's keys, skips unknown keys, and throws if "data" is null or absent.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePINResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangePINResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ChangePINResponse {
        var data__: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data__ = stringAdapter.fromJson(reader)
                    if (data__ == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the name and its value must be skipped, otherwise the reader would stay
                    // on the unread value and the next hasNext or selectName call would fail.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ChangePINResponse(
                data = data__ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangePINResponse?) {
        // Writing null is refused rather than emitted as JSON null; callers who need null output
        // wrap the adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ChangePINResponse").append(')')
    }
}
