/*
 * Converts a CheckOldPasswordResponse to and from a JSON object whose only recognised key, data,
 * holds a DataCheckOldPasswordResponse. fromJson scans the keys, hands the data value to a nested
 * adapter taken from Moshi when this adapter is built, skips any other key, and builds the
 * response once the object closes; toJson writes the single data key back through that same nested
 * adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CheckOldPasswordResponseJsonAdapter(moshi: Moshi) : JsonAdapter<CheckOldPasswordResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val dataCheckOldPasswordResponseAdapter: JsonAdapter<DataCheckOldPasswordResponse> =
        moshi.adapter(DataCheckOldPasswordResponse::class.java, emptySet(), "data")

    /**
     * Returns "GeneratedJsonAdapter(CheckOldPasswordResponse)"; the capacity 46 is exactly 21 + 24
     * + 1 characters of the three appended parts.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("CheckOldPasswordResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): CheckOldPasswordResponse {
        var data: DataCheckOldPasswordResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // When data appears twice, the later value replaces the earlier one; a null result
                // from the nested adapter throws instead of being stored.
                0 -> data = dataCheckOldPasswordResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absence is checked only here, after endObject, so {"other":1} is read to its end and
        // then fails with missingProperty for data.
        return CheckOldPasswordResponse(
            data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckOldPasswordResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        dataCheckOldPasswordResponseAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
