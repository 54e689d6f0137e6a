/*
 * Converts between JSON objects and AdsLocationData, reading and writing the one key "loc".
 * fromJson walks the object's keys, stores a non-null string for "loc" and skips any other key
 * along with its value. Only after endObject does it check that "loc" was seen. toJson writes that
 * key back, so a parsed object round-trips to a one-key object.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdsLocationDataJsonAdapter(moshi: Moshi) : JsonAdapter<AdsLocationData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("loc")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "loc")

    override fun fromJson(reader: JsonReader): AdsLocationData {
        var loc: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> loc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "loc",
                    "loc",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdsLocationData(
            loc = loc ?: throw Util.missingProperty("loc", "loc", reader)
        )
    }

    /**
     * Capacity 37 is the exact label length: 21 for "GeneratedJsonAdapter(", 15 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AdsLocationData").append(')') }

    override fun toJson(writer: JsonWriter, value_: AdsLocationData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loc")
        stringAdapter.toJson(writer, value_.loc)
        writer.endObject()
    }
}
