/*
 * Converts between JSON objects and AdsLocationResponse by handing the nested "data" object to the
 * adapter Moshi supplies for AdsLocationData. fromJson accepts keys in any order, skips unknown
 * ones, and requires "data" to be present and non-null. Any checks on the nested object's own
 * fields happen inside that delegated call. toJson writes "data" and passes the value to the same
 * nested adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdsLocationResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AdsLocationResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val adsLocationDataAdapter: JsonAdapter<AdsLocationData> =
        moshi.adapter(AdsLocationData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): AdsLocationResponse {
        var data: AdsLocationData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors here and in the missing-key check below name the property "data_" and the
                // JSON key "data".
                0 -> data = adsLocationDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "data_",
                    "data",
                    reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AdsLocationResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * 41 is the label length: 21 for "GeneratedJsonAdapter(", 19 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AdsLocationResponse").append(')') }

    override fun toJson(writer: JsonWriter, value_: AdsLocationResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        adsLocationDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
