/*
 * Converts VideoIdReportedResponse to and from JSON, with the list handled by a Moshi adapter
 * built for List<DataVideoReported>. Only the data key is read. Unknown keys are skipped, and an
 * absent or null data yields a null list.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import java.io.IOException

class VideoIdReportedResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoIdReportedResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi resolves an adapter for
     * DataVideoReported items rather than a raw List.
     */
    private val nullableListOfDataVideoReportedAdapter: JsonAdapter<List<DataVideoReported>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java,
                DataVideoReported::class.java),
            emptySet(), "data")

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): VideoIdReportedResponse {
        var data: List<DataVideoReported>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated data key overwrites the earlier value, since each occurrence is
                // assigned in turn.
                0 -> data = nullableListOfDataVideoReportedAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return VideoIdReportedResponse(
            data = data
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter,
                        value_: VideoIdReportedResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // data is always written, as JSON null when the list is null.
        writer.name("data")
        nullableListOfDataVideoReportedAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(45)
            .append("GeneratedJsonAdapter(").append("VideoIdReportedResponse").append(')')
            .toString()
}
