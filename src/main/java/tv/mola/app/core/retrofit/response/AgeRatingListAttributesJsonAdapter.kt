package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 *  Adapter class that divides a JSON string into the AgeRatingListAttributes class
 */
class AgeRatingListAttributesJsonAdapter (moshi:Moshi) : JsonAdapter<AgeRatingListAttributes>() {

    /**
     * Names of the JSON properties read for the AgeRatingListAttributes
     */
    private val options = JsonReader.Options.of(
        "minAge",
        "name",
        "shortName",
        "description",
        "imageURL",
        "countryId",
        "isAdult"
    )

    /**
     * The [moshi] adapter acts as an adapter that converts JVM types into JSON and JSON into JVM types
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.java,
        emptySet(), "minAge"
    )

    /**
     * The [moshi] adapter acts as an adapter that converts JVM types into JSON and JSON into JVM types
     */
    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "name"
    )

    /**
     * Converts a JSON using [reader] from the JSON reader into a Kotlin/JVM object
     */
    override fun fromJson(reader: JsonReader): AgeRatingListAttributes {
        // Nullable locals let a key absent from the input be reported after the loop as missing,
        // separately from an explicit null.
        var minAge: Int? = null
        var name: String? = null
        var shortName: String? = null
        var description: String? = null
        var imageURL: String? = null
        var countryId: String? = null
        var isAdult: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // The branch numbers are indexes into options, so adding or reordering a name there
            // means renumbering these branches.
            when (reader.selectName(options)) {
                // Handle unknown values
                -1 -> {
                    // An unknown key is dropped together with its value, nested objects included,
                    // so extra fields in the input are tolerated.
                    reader.skipName()
                    reader.skipValue()
                }
                // Read the next element in the stream.
                0 -> {
                    // minAge and isAdult share one Int adapter; an explicit null for either fails
                    // with an unexpected-null error.
                    minAge = nullableIntAdapter.fromJson(reader) 
                    if (minAge == null) {
                                            throw Util.unexpectedNull("minAge", "minAge", reader)
                    }
                }
                // Read the next element in the stream.
                1 -> {
                    // One String adapter serves all five text fields; a key sent twice keeps its
                    // last value.
                    name = nullableStringAdapter.fromJson(reader) 
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                }
                // Read the next element in the stream.
                2 -> {
                    shortName = nullableStringAdapter.fromJson(reader) 
                    if (shortName == null) {
                        throw Util.unexpectedNull("shortName", "shortName", reader)
                    }
                }
                // Read the next element in the stream.
                3 -> {
                    description = nullableStringAdapter.fromJson(reader) 
                    if (description == null) {
                        throw Util.unexpectedNull(
                            "description",
                            "description", reader
                        )
                    }
                }
                // Read the next element in the stream.
                4 -> {
                    imageURL = nullableStringAdapter.fromJson(reader) 
                    if (imageURL == null) {
                        throw Util.unexpectedNull("imageURL", "imageURL", reader)
                    }
                }
                // Read the next element in the stream.
                5 -> {
                    countryId = nullableStringAdapter.fromJson(reader) 
                    if (countryId == null) {
                        throw Util.unexpectedNull("countryId", "countryId", reader)
                    }
                }
                // Read the next element in the stream.
                6 -> {
                    isAdult = nullableIntAdapter.fromJson(reader) 
                    if (isAdult == null) {
                        throw Util.unexpectedNull("isAdult", "isAdult", reader)
                    }
                }
            }
        }
        // Closing the object first means the reader has consumed it whole before any
        // required-field check can throw.
        reader.endObject()
        // All seven keys are required; none falls back to a default.
        return AgeRatingListAttributes(
            minAge = minAge ?: throw Util.missingProperty("minAge", "minAge", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            shortName = shortName ?: throw Util.missingProperty("shortName", "shortName", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            imageURL = imageURL ?: throw Util.missingProperty("imageURL", "imageURL", reader),
            countryId = countryId ?: throw Util.missingProperty("countryId", "countryId", reader),
            isAdult = isAdult ?: throw Util.missingProperty("isAdult", "isAdult", reader)
        )
    }

    /**
     * Converts Kotlin/JVM object using [writer] and [value_] to the JSON
     */
    override fun toJson(writer: JsonWriter, value_: AgeRatingListAttributes?) {
        // Nulls are refused here; callers that need them wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as options, seven in total.
        writer.name("minAge")
        nullableIntAdapter.toJson(writer, value_.minAge)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("shortName")
        nullableStringAdapter.toJson(writer, value_.shortName)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("imageURL")
        nullableStringAdapter.toJson(writer, value_.imageURL)
        writer.name("countryId")
        nullableStringAdapter.toJson(writer, value_.countryId)
        writer.name("isAdult")
        nullableIntAdapter.toJson(writer, value_.isAdult)
        writer.endObject()
    }

    /**
     * toString function that takes back the data to a String
     */
    override fun toString(): String = buildString(45) {
            // Capacity 45 is the exact length: 21 for "GeneratedJsonAdapter(", 23 for
            // "AgeRatingListAttributes", 1 for ")".
            append("GeneratedJsonAdapter(").append("AgeRatingListAttributes")
                .append(')')
        }
}
