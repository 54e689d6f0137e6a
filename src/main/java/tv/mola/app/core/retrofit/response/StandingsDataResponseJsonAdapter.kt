/*
 * Converts StandingsDataResponse to and from a JSON object with the keys attributes, id and type.
 * The attributes value is read by the StandingsAttributes adapter Moshi supplies, so a nested
 * missing or null field throws out of this fromJson as well. id is the only optional field: it may
 * be absent or null. attributes and type must be present and non-null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StandingsDataResponseJsonAdapter(moshi: Moshi) : JsonAdapter<StandingsDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attributes", "id", "type")

    private val standingsAttributesAdapter: JsonAdapter<StandingsAttributes> = moshi.adapter(StandingsAttributes::class.java, emptySet(), "attributes")

    /**
     * javaObjectType asks for the boxed Integer adapter, which can return null for a JSON null
     * instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    override fun fromJson(reader: JsonReader): StandingsDataResponse {
        var attributes: StandingsAttributes? = null
        var id: Int? = null
        var type: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> attributes = standingsAttributesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("attributes", "attributes", reader)

                // No null check, so a JSON null and an absent id both leave id as null.
                1 -> id = nullableIntAdapter.fromJson(reader)
                2 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // For example {"attributes":{...},"type":"x"} gives id = null, while leaving out type
        // throws missingProperty.
        return StandingsDataResponse(
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
            id = id,
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )

    }

    override fun toJson(writer: JsonWriter, value_: StandingsDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("attributes")
        // Hands the writer to the nested adapter, which writes the attributes object itself.
        standingsAttributesAdapter.toJson(writer, value_.attributes)

        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 43 is the 21-character prefix plus 21 for StandingsDataResponse plus the
        // closing parenthesis.
        return buildString(43) {
            append("GeneratedJsonAdapter(").append("StandingsDataResponse").append(')')
        }
    }

}
