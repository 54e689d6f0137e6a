/*
 * Reads and writes a PINInfoResponse as a JSON object whose only recognised member, data, is
 * handed to the PINInfoData adapter from Moshi. Any other member is skipped.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PINInfoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PINInfoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val pINInfoDataAdapter: JsonAdapter<PINInfoData> =
            moshi.adapter(PINInfoData::class.java, emptySet(), "data")

    /**
     * The capacity of 37 equals the length of the built string: 21 plus 15 plus 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PINInfoResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): PINInfoResponse {
        var data_: PINInfoData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null data fails at once, and the error reports the local name data_ next to
                // the JSON name data.
                0 -> data_ = pINInfoDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs after endObject, so an object that lacks data is read to its end before
        // the error is thrown.
        return PINInfoResponse(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PINInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        pINInfoDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
