package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Divides a JSON string into the AgeRating class
 */
class AgeRatingJsonAdapter (moshi: Moshi) : JsonAdapter<AgeRating>() {

    /**
     * Names of the JSON properties read for the AgeRating
     */
    private val options = JsonReader.Options.of(
        "type",
        "id",
        "attributes"

    )

    /**
     * The [moshi] adapter acts as an adapter that converts JVM types into JSON and JSON into JVM types
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "type"
    )

    /**
     * The [moshi] adapter acts as an adapter that converts JVM types into JSON and JSON into JVM types
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.java, emptySet(),
        "id"
    )

    /**
     * The [moshi] adapter acts as an adapter that converts JVM types into JSON and JSON into JVM types
     */
    private val nullableAgeRatingAttributesAdapter = moshi.adapter<AgeRatingAttributes?>(
        AgeRatingAttributes::class.java, emptySet(),
        "attributes"
    )

    /**
     * Converts a JSON using [reader] from the JSON reader into a Kotlin/JVM object
     */
    override fun fromJson(reader: JsonReader): AgeRating {
        // Kept nullable so a key absent from the JSON can be told apart after the loop and
        // reported as missing.
        var type: String? = null
        var id: Int? = null
        var attributes: AgeRatingAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, so the branch numbers
            // must follow that list's order.
            when (reader.selectName(options)) {
                // Handle unknown values
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its whole
                    // value are skipped to stay in step.
                    reader.skipName()
                    reader.skipValue()
                }
                // Read the next element in the stream.
                0 -> {
                    // An explicit JSON null fails here; a repeated key overwrites the earlier
                    // value.
                    type = nullableStringAdapter.fromJson(reader) 
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                // Read the next element in the stream.
                1 -> {
                    id = nullableIntAdapter.fromJson(reader) 
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                // Read the next element in the stream.
                2 -> {
                    attributes = nullableAgeRatingAttributesAdapter.fromJson(reader) 
                    if (attributes == null) {
                        throw Util.unexpectedNull("attributes", "attributes", reader)
                    }
                }
            }
        }
        // Consumes the closing brace before the required-field checks below.
        reader.endObject()
        // If any of the three keys is absent, a missing-property error is raised rather than a
        // default used.
        return AgeRating(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
        )
    }

    /**
     * Converts Kotlin/JVM object using [writer] and [value_] to the JSON
     */
    override fun toJson(writer: JsonWriter, value_: AgeRating?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Field names are always written in the order type, id, attributes.
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        nullableAgeRatingAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    /**
     * toString function that takes back the data to a String
     */
    override fun toString(): String = buildString(31) {
            // Capacity 31 is the exact length: 21 for "GeneratedJsonAdapter(", 9 for "AgeRating",
            // 1 for ")".
            append("GeneratedJsonAdapter(").append("AgeRating").append(')')
        }
}
