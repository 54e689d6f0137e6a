/*
 * Converts a HubPlaylistAttributes to and from a JSON object of six required keys: integer id and
 * status, strings name, topTitle and bottomTitle, and a nested channels object read as
 * HubChannels. Three adapters taken from Moshi at construction share the work: one Int adapter for
 * both integers, one String adapter for all three strings, and a HubChannels adapter for the
 * nested rows. fromJson routes keys by their index in options, skips unknown keys, and throws
 * unexpectedNull for a null value or missingProperty, after the object closes, for an absent key.
 * toJson writes the six keys in the fixed order of options.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HubPlaylistAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<HubPlaylistAttributes>() {
    /**
     * The position of each name is the branch index below: id 0, name 1, topTitle 2, bottomTitle
     * 3, status 4, channels 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "topTitle", "bottomTitle", "status", "channels")

    /**
     * Serves both id and status; the "id" label is only the field name passed to Moshi's lookup.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    /**
     * The nested adapter decides how the inner bottom and top rows are read; this level only
     * requires channels to be present and non-null.
     */
    private val hubChannelsAdapter: JsonAdapter<HubChannels> =
        moshi.adapter(HubChannels::class.java, emptySet(), "channels")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("HubPlaylistAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): HubPlaylistAttributes {
        var id: Int? = null
        var name: String? = null
        var topTitle: String? = null
        var bottomTitle: String? = null
        var status: Int? = null
        var channels: HubChannels? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> topTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topTitle", "topTitle", reader)
                3 -> bottomTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bottomTitle", "bottomTitle", reader)
                4 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                // An error inside channels, such as a tile lacking imageUrl, propagates out of
                // this call and aborts the whole read.
                5 -> channels = hubChannelsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channels", "channels", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in field order, so an object with only id and channels reports name as
        // missing, not topTitle or status.
        return HubPlaylistAttributes(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            topTitle = topTitle ?: throw Util.missingProperty("topTitle", "topTitle", reader),
            bottomTitle = bottomTitle ?: throw Util.missingProperty("bottomTitle", "bottomTitle", reader),
            status = status ?: throw Util.missingProperty("status", "status", reader),
            channels = channels ?: throw Util.missingProperty("channels", "channels", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HubPlaylistAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order as options, whatever order they were read in.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("topTitle")
        stringAdapter.toJson(writer, value_.topTitle)
        writer.name("bottomTitle")
        stringAdapter.toJson(writer, value_.bottomTitle)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.name("channels")
        hubChannelsAdapter.toJson(writer, value_.channels)
        writer.endObject()
    }
}
