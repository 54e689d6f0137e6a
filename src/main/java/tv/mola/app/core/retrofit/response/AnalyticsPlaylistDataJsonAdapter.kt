/*
 * Converts AnalyticsPlaylistData to and from JSON through Moshi, using one field adapter per
 * property that is taken from the given Moshi at construction. fromJson collects fields into
 * nullable locals and checks the required ones once the object closes. toJson writes all three
 * keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnalyticsPlaylistDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnalyticsPlaylistData>() {
    /**
     * The order here fixes the numbers matched in fromJson: 0 is type, 1 is id and 2 is
     * attributes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    private val analyticsPlaylistAttributesAdapter: JsonAdapter<AnalyticsPlaylistAttributes> =
        moshi.adapter<AnalyticsPlaylistAttributes>(AnalyticsPlaylistAttributes::class.java,
            emptySet(), "attributes")

    /**
     * Capacity 43 is the exact length of the result: 21 characters of prefix, 21 of class name and
     * 1 closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AnalyticsPlaylistData").append(')')
    }

    override fun fromJson(reader: JsonReader): AnalyticsPlaylistData {
        var type: String? = null
        var id: String? = null
        var attributes: AnalyticsPlaylistAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the option index for a known key or -1; a repeated key simply
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> type = nullableStringAdapter.fromJson(reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)
                2 -> attributes = analyticsPlaylistAttributesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Absent keys are caught only here, after the whole object is read, so a missing type
        // gives null but a missing id or attributes throws.
        return AnalyticsPlaylistData(
            type,
            id ?: throw Util.missingProperty("id", "id", reader),
            attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AnalyticsPlaylistData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        analyticsPlaylistAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
