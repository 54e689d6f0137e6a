/*
 * Converts GeoGuardResponse to and from JSON by unwrapping the top-level data object and handing
 * its contents to the GeoGuardData adapter. Unknown keys are skipped. A null data value throws at
 * once, and a missing one throws after the object closes. toJson writes only data and rejects a
 * null value.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GeoGuardResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GeoGuardResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val geoGuardDataAdapter: JsonAdapter<GeoGuardData> = moshi.adapter(GeoGuardData::class.java, emptySet(), "data")
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("GeoGuardResponse").append(')')
    }
    override fun fromJson(reader: JsonReader): GeoGuardResponse {
        // The error helpers below report data_ as the property name and data as the JSON key.
        var data_: GeoGuardData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For example, {"data":null} throws here, while {} reaches the missing-property
                // check below.
                0 -> data_ = geoGuardDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GeoGuardResponse(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: GeoGuardResponse?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("data")
        geoGuardDataAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
