/*
 * Reads and writes TrackingTokenResponse as a JSON object whose one known key, data, holds a
 * TrackingTokenResponseData. The nested object is handed to the adapter that Moshi supplies for
 * that type, which is looked up once in the constructor. Other keys are skipped, and a missing or
 * null data throws.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackingTokenResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TrackingTokenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * This lookup runs at construction, so Moshi must be able to resolve an adapter for
     * TrackingTokenResponseData before this adapter can be built.
     */
    private val trackingTokenResponseDataAdapter: JsonAdapter<TrackingTokenResponseData> =
            moshi.adapter<TrackingTokenResponseData>(TrackingTokenResponseData::class.java,
            emptySet(), "data")

    override fun fromJson(reader: JsonReader): TrackingTokenResponse {
        var data_: TrackingTokenResponseData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // data_
                0 -> data_  = trackingTokenResponseDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Error messages carry both the Kotlin name data_ and the JSON key data, so a failure
        // points to either side.
        return TrackingTokenResponse(data_ ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value: TrackingTokenResponse?) {
        // A null value is rejected here; to serialize null, callers wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        this.trackingTokenResponseDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        val sb = StringBuilder(43)
        sb.append("GeneratedJsonAdapter(").append("TrackingTokenResponse").append(')')
        return sb.toString()
    }
}
