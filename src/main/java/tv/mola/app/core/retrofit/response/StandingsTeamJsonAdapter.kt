/*
 * Reads and writes StandingsTeam JSON objects that require three keys: attributes, id and type.
 * The attributes value is passed to the StandingsTeamAttributes adapter obtained from Moshi, so
 * the nested object must also pass that adapter's own required-key checks. Unknown keys are
 * skipped, while a null or absent required key throws. toJson writes the three keys in a fixed
 * order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StandingsTeamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<StandingsTeam>() {

    /**
     * selectName returns the index in this list: 0 for attributes, 1 for id and 2 for type. The
     * when branches in fromJson rely on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("attributes", "id", "type")

    private val standingsTeamAttributesAdapter: JsonAdapter<StandingsTeamAttributes> =
            moshi.adapter(StandingsTeamAttributes::class.java, emptySet(),
                    "attributes")

    /**
     * The id value is read as a JSON number that must fit an Int, and a value that cannot be read
     * as one makes the parse fail.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "type")

    /**
     * Keys may come in any order, and a repeated key overwrites the earlier value. An explicit
     * null for any of the three keys throws at once.
     */
    override fun fromJson(reader: JsonReader): StandingsTeam {
        var attributes: StandingsTeamAttributes? = null
        var id: Int? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> attributes = standingsTeamAttributesAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("attributes", "attributes", reader)
                1 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                -1 -> {
                    // skipValue drops the whole value of an unrecognised key, including nested
                    // structures, so extra fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A holder that is still null means its key was absent, and missingProperty throws for it.
        // An object with only "id" and "type" therefore fails on "attributes".
        return StandingsTeam(
                attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
                id ?: throw Util.missingProperty("id", "id", reader),
                type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    /**
     * Writing a null team throws rather than emitting JSON null. The nested attributes object is
     * written by the same adapter used for reading.
     */
    override fun toJson(writer: JsonWriter, value_: StandingsTeam?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        standingsTeamAttributesAdapter.toJson(writer, value_.attributes)
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "StandingsTeam" + ")"
    }
}
