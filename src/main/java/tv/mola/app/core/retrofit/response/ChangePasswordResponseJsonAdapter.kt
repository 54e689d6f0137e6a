/*
 * Converts a JSON object holding one "data" member into a ChangePasswordResponse and back, using
 * Moshi. The StatusSuccess adapter is looked up once from the Moshi instance given to the
 * constructor and is reused for every read and write. fromJson walks the object's members, hands
 * the "data" value to that adapter and skips any other member. It builds the response only after
 * the closing brace.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChangePasswordResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChangePasswordResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val statusSuccessAdapter: JsonAdapter<StatusSuccess> =
            moshi.adapter<StatusSuccess>(StatusSuccess::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ChangePasswordResponse {
        var data_: StatusSuccess? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for "data" fails here at once, because the response needs a
                    // non-null value.
                    data_ = statusSuccessAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If "data" never appeared, the read fails here. If it appeared twice, the last value
        // wins.
        return ChangePasswordResponse(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangePasswordResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        statusSuccessAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("ChangePasswordResponse").append(')')
    }
}
