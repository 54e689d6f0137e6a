/*
 * Turns a JSON object's "data" string into SetPINResponse and back. Only "data" is read, and other
 * keys are skipped. A null value throws as soon as it is read. A missing key throws after the
 * object closes.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetPINResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SetPINResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "data")

    /**
     * 36 is the 21 prefix characters, plus the 14 of "SetPINResponse", plus one parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SetPINResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): tv.mola.app.core.retrofit.response.SetPINResponse {
        var data: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // If the "data" key is repeated, the last value read is kept.
                    data = stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return tv.mola.app.core.retrofit.response.SetPINResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: tv.mola.app.core.retrofit.response.SetPINResponse?) {
        // Null is rejected rather than written as JSON null. Callers that want null output wrap
        // this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        stringAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
