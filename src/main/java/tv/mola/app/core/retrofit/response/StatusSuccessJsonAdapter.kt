/*
 * Converts between a JSON object and StatusSuccess with Moshi. fromJson scans the object's keys,
 * reads only "status" through the String adapter and skips every other key, then builds the
 * instance. toJson writes that one field back.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StatusSuccessJsonAdapter(moshi: Moshi) : JsonAdapter<StatusSuccess>() {
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "status")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("StatusSuccess").append(')')
    }

    override fun fromJson(reader: JsonReader): StatusSuccess {
        var status: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for "status", its index in options, and -1 for any other key;
            // that key is skipped with its value, so extra fields never fail parsing.
            when (reader.selectName(options)) {
                // A JSON null throws at once; a repeated key overwrites the earlier value, so the
                // last one wins.
                0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object had no "status" key, the field is still null and missingProperty throws.
        return StatusSuccess(
            status = status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StatusSuccess?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
