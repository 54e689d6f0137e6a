/*
 * Parses the outer sidebar response envelope, a JSON object whose data key carries a SideBarData
 * object that is parsed by the SideBarData adapter Moshi supplies. Unknown keys are skipped. Both
 * a null and a missing data value raise errors that name the property data_ and the JSON name
 * data. toJson writes the envelope back with that single key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SidebarResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SidebarResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val sideBarDataAdapter: JsonAdapter<SideBarData> =
        moshi.adapter<SideBarData>(SideBarData::class.java,
        emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(SidebarResponse)"

    override fun fromJson(reader: JsonReader): SidebarResponse {
        var data: SideBarData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If data appears twice, the later value replaces the earlier one.
                0 -> data = sideBarDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SidebarResponse(
            data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SidebarResponse?) {
        // A null response is rejected here; nullable use needs the adapter wrapped with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        sideBarDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
