/*
 * Reads and writes LeaderBoardUserData, which wraps an id, a type and a nested attributes object.
 * fromJson accepts the three keys in any order and passes the nested object to the attribute
 * adapter that Moshi supplies. It throws if any of the three is null or absent. toJson writes id,
 * type and attributes in that order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LeaderBoardUserDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LeaderBoardUserData>() {

    /**
     * The indexes 0 to 2 here match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType!!, emptySet(),
            "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
            "type")

    /**
     * Moshi resolves this adapter for the nested type, so any error from parsing attributes comes
     * up through this adapter's fromJson.
     */
    private val leaderBoardUserAttributeAdapter: JsonAdapter<LeaderBoardUserAttribute> =
            moshi.adapter<LeaderBoardUserAttribute>(LeaderBoardUserAttribute::class.java, emptySet(),
            "attributes")

    override fun fromJson(reader: JsonReader): LeaderBoardUserData {
        var id: Int? = null
        var type: String? = null
        var attributes: LeaderBoardUserAttribute? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for id throws at once instead of being stored.
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> attributes = leaderBoardUserAttributeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value too keeps the reader positioned at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any key that never appeared throws missingProperty here, so all three are required.
        return LeaderBoardUserData(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
        )
    }

    /**
     * Writing a null value throws; wrap this adapter with nullSafe() if null must be written.
     */
    override fun toJson(writer: JsonWriter, value_: LeaderBoardUserData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("attributes")
        leaderBoardUserAttributeAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    override fun toString(): String {
        // 41 is the label's exact length: 21 for the prefix, 19 for "LeaderBoardUserData" and 1
        // for ')'.
        return buildString(41) {
            append("GeneratedJsonAdapter(").append("LeaderBoardUserData")
                    .append(')')
        }
    }
}
