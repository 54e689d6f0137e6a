/*
 * Converts SideBarData to and from a JSON object that holds one required "attributes" object,
 * handing the nested value to whichever SideBarAttributes adapter the Moshi instance supplies.
 * fromJson scans the object's keys, keeps the attributes value and skips every other key. It
 * builds SideBarData only after the object closes, and toJson writes the single key back.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SideBarDataJsonAdapter(moshi: Moshi) : JsonAdapter<SideBarData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attributes")

    private val sideBarAttributesAdapter: JsonAdapter<SideBarAttributes> =
        moshi.adapter<SideBarAttributes>(SideBarAttributes::class.java,
        emptySet(), "attributes")

    override fun toString(): String = "GeneratedJsonAdapter(SideBarData)"

    override fun fromJson(reader: JsonReader): SideBarData {
        var attributes: SideBarAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here through unexpectedNull, while an absent key
                // fails later through missingProperty. If the key repeats, the last value wins.
                0 -> attributes = sideBarAttributesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SideBarData(
            attributes = attributes ?: throw Util.missingProperty("attributes",
                    "attributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SideBarData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        sideBarAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
