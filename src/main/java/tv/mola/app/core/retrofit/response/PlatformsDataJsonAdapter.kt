/*
 * Converts PlatformsData to and from JSON, with a required integer "id" and an optional string
 * "status". An absent or null status becomes null. An absent or null id throws, and toJson writes
 * both keys in that order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlatformsDataJsonAdapter(moshi: Moshi) : JsonAdapter<PlatformsData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "status")

    /**
     * This is Moshi's built-in Int adapter, so the value must fit in an Int; a fractional or
     * larger number fails to parse.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "status")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PlatformsData").append(')')
    }

    override fun fromJson(reader: JsonReader): PlatformsData {
        var id: Int? = null
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // The local is an Int? so the code can tell "never seen" apart from a real 0.
                // {"id":0} gives id 0, while {} fails below.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                // A JSON null is allowed here and stores null, the same as leaving the key out.
                1 -> status = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Only id is checked; status passes through as read, null included.
        return PlatformsData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            status = status
        )
    }

    override fun toJson(writer: JsonWriter, value_: PlatformsData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        // A null status is written as name plus null only when the writer serializes nulls;
        // otherwise Moshi omits the key.
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
