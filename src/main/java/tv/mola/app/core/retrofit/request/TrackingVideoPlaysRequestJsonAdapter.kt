/*
 * Reads and writes the outer request, which pairs a required string "table" with a required nested
 * "data" object. The nested object is handed to whatever adapter the Moshi instance resolves for
 * TrackingVideoPlaysRequestData, so that adapter's rules apply inside this one. Unknown keys at
 * this level are skipped.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackingVideoPlaysRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<TrackingVideoPlaysRequest>() {
    /**
     * Index 0 is "table" and index 1 is "data", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "table",
        "data"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "table")
    /**
     * Looked up once when this adapter is constructed, so an adapter for the data type must be
     * resolvable from this Moshi instance at that time.
     */
    private val trackingVideoPlaysRequestDataAdapter: JsonAdapter<TrackingVideoPlaysRequestData> =
        moshi.adapter(TrackingVideoPlaysRequestData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): TrackingVideoPlaysRequest {
        var table: String? = null
        var data: TrackingVideoPlaysRequestData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    table = stringAdapter.fromJson(reader)
                    if (table == null) {
                        throw Util.unexpectedNull("table", "table", reader)
                    }
                }
                1 -> {
                    data = trackingVideoPlaysRequestDataAdapter.fromJson(reader)
                    if (data == null) {
                        // The message reports both the property name data_ and the JSON key data.
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
            }
        }
        // Both keys are checked only after the object closes. For example, {"table":"x"} fails
        // with missingProperty for data rather than returning a partial request.
        reader.endObject()
        if (table == null) {
            throw Util.missingProperty("table", "table", reader)
        }
        if (data == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        // Passed by position rather than by name, so table must stay the first argument and data
        // the second.
        return TrackingVideoPlaysRequest(table, data)
    }

    /**
     * A null request is rejected, so use nullSafe() for nullable values. The nested data is
     * written through the delegated adapter on this same writer, so its null output follows this
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: TrackingVideoPlaysRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("table")
        stringAdapter.toJson(writer, value_.table)
        writer.name("data")
        trackingVideoPlaysRequestDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TrackingVideoPlaysRequest" + ")"
    }
}
