/*
 * Reads and writes a ResumeTimePositionResponse as a JSON object whose only known key, data, is
 * handed to a ResumeTimeData adapter obtained from Moshi. Any other keys are skipped.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResumeTimePositionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ResumeTimePositionResponse>() {
    /**
     * selectName matches each key against this list and returns 0 for data or -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val resumeTimeDataAdapter: JsonAdapter<ResumeTimeData> =
        moshi.adapter(ResumeTimeData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ResumeTimePositionResponse {
        var data: ResumeTimeData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for data is rejected at once, and if data appears twice
                // the later value wins.
                0 -> data = resumeTimeDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_",
                    "data",
                    reader
                )
                -1 -> {
                    // Both the name and its value must be skipped so the reader stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no data key fails here, after the whole object has been read.
        return ResumeTimePositionResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * Null values are refused, so callers that need null support must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ResumeTimePositionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        resumeTimeDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(48) {
            append("GeneratedJsonAdapter(").append("ResumeTimePositionResponse").append(')')
        }
}
