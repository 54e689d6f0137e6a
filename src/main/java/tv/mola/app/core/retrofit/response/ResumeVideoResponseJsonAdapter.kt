/*
 * Converts between JSON objects and ResumeVideoResponse, whose only field, data, is read and
 * written by a ResumeVideoData adapter fetched from Moshi when this adapter is built. Parsing
 * loops over the keys, ignores unknown ones, and requires data to be present and non-null before
 * it constructs the response; writing emits a single data entry.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResumeVideoResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ResumeVideoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val resumeVideoDataAdapter: JsonAdapter<ResumeVideoData> =
        moshi.adapter<ResumeVideoData>(
            ResumeVideoData::class.java,
            emptySet(),
            "data",
        )

    override fun fromJson(reader: JsonReader): ResumeVideoResponse {
        var data: ResumeVideoData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // A null data value throws immediately; the error messages name the property
                    // data_ and the JSON key data.
                    data =
                        resumeVideoDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "data_",
                            "data",
                            reader,
                        )
                }

                -1 -> {
                    // Unrecognised keys, for example meta in {"meta":1,"data":{…}}, are consumed
                    // with their values and dropped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ResumeVideoResponse(
            data =
                data ?: throw Util.missingProperty(
                    "data_",
                    "data",
                    reader,
                ),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ResumeVideoResponse?,
    ) {
        // Callers that need to write null must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        resumeVideoDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"ResumeVideoResponse"})"
}
