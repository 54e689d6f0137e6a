/*
 * Converts a CounterInboxResponse to and from a JSON object whose required data key holds a
 * DataCounterInbox. The nested adapter comes from Moshi at construction and does all the work on
 * the inner object; fromJson only locates the data key, skips others, and rejects a null or absent
 * value, while toJson writes the one key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CounterInboxResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CounterInboxResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataCounterInboxAdapter: JsonAdapter<DataCounterInbox> =
        moshi.adapter(DataCounterInbox::class.java, emptySet(), "data")

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CounterInboxResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CounterInboxResponse {
        var data: DataCounterInbox? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null result for data throws unexpectedNull at once, even before the rest of
                // the object is read.
                0 -> data = dataCounterInboxAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // endObject must close the object before the missing-key check, so an empty object {}
        // fails here on data, not earlier.
        reader.endObject()
        return CounterInboxResponse(
            data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CounterInboxResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataCounterInboxAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
