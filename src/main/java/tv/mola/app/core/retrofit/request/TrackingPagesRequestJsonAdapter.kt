/*
 * Converts a TrackingPagesRequest to and from a JSON object with a string "table" and a nested
 * "data" object. The nested object is read and written by whatever adapter Moshi resolves for
 * TrackingPagesRequestData. Both keys are required, and unknown keys are skipped. A duplicate key
 * keeps its last value.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackingPagesRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<TrackingPagesRequest>() {

    /**
     * Index 0 maps to table and index 1 maps to data, matching the when branches below.
     */
    private val options = JsonReader.Options.of("table", "data")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "table")
    private val trackingPagesRequestDataAdapter =
        moshi.adapter<TrackingPagesRequestData>(TrackingPagesRequestData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): TrackingPagesRequest? {
        var table: String? = null
        var data_: TrackingPagesRequestData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for "table" throws here instead of leaving the
                    // variable unset.
                    table = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("table", "table", reader)
                }
                1 -> {
                    // Error messages use the property name "data_" alongside the JSON name "data",
                    // because the local variable carries that name.
                    data_ = trackingPagesRequestDataAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("data_", "data", reader)
                }
            }
        }
        reader.endObject()
        // This runs after endObject, so an absent key is reported only after the whole object has
        // been read.
        return TrackingPagesRequest(
            table = table ?: throw Util.missingProperty("table", "table", reader),
            data = data_ ?: throw Util.missingProperty("data_", "data", reader),
        )
    }

    /**
     * A null root value is refused, and callers needing that case must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: TrackingPagesRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("table")
        stringAdapter.toJson(writer, value_.table)
        writer.name("data")
        trackingPagesRequestDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(TrackingPagesRequest)"
}
