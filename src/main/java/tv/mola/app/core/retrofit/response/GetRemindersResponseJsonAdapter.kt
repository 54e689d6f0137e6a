/*
 * Reads and writes the outer reminders reply, an object whose only required key is "data". The
 * nested object is handed to the adapter Moshi returns for GetRemindersData, so failures inside it
 * surface through this call. Any sibling keys are skipped.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetRemindersResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GetRemindersResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val getRemindersDataAdapter: JsonAdapter<GetRemindersData> = moshi.adapter(
        GetRemindersData::class.java,
        emptySet(), "data"
    )

    override fun toString(): String = "GeneratedJsonAdapter(GetRemindersResponse)"

    override fun fromJson(reader: JsonReader): GetRemindersResponse {
        var data_: GetRemindersData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Errors report the name data_ alongside the JSON key "data"; a JSON null here
                    // fails at once.
                    data_ = getRemindersDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "data_", "data", reader
                    )
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with data_ still null, so missingProperty fails
        // instead of a response being built.
        return GetRemindersResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetRemindersResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        getRemindersDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
