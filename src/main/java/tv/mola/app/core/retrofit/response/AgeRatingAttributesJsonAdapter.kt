/*
 * Converts between JSON objects and AgeRatingAttributes, with all six keys required. fromJson
 * collects each recognised key into a nullable local and skips keys it does not know. It builds
 * the object only after endObject, so a missing key is reported once the whole object has been
 * consumed. toJson writes the six keys in declaration order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AgeRatingAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<AgeRatingAttributes>() {
    /**
     * selectName returns a key's position in this list, so this order must match the indices 0 to
     * 5 in fromJson's when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "minAge",
        "name",
        "shortName",
        "description",
        "imageURL",
        "isAdult"
    )
    /**
     * Shared by minAge and isAdult, just as the String adapter below serves name, shortName,
     * description and imageURL.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "minAge")
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): AgeRatingAttributes {
        var minAge: Int? = null
        var name: String? = null
        var shortName: String? = null
        var description: String? = null
        var imageURL: String? = null
        var isAdult: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key seen twice keeps its last value, and an explicit JSON null throws at once
            // rather than being treated as absent.
            when (reader.selectName(options)) {
                0 -> minAge = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "minAge",
                    "minAge",
                    reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                2 -> shortName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "shortName", "shortName", reader
                )
                3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description", "description", reader
                )
                4 -> imageURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "imageURL", "imageURL", reader
                )
                5 -> isAdult = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isAdult", "isAdult", reader
                )
                -1 -> {
                    // An unrecognised key such as "extra" is dropped together with its value,
                    // however deeply nested, so added keys do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"minAge":18,"name":"Adult"} arrives here with shortName still null, so the
        // shortName check throws. The checks run in argument order, so the first missing key is
        // the one reported.
        return AgeRatingAttributes(
            minAge = minAge ?: throw Util.missingProperty("minAge", "minAge", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            shortName = shortName ?: throw Util.missingProperty("shortName", "shortName", reader),
            description = description ?: throw Util.missingProperty(
                "description",
                "description",
                reader
            ),
            imageURL = imageURL ?: throw Util.missingProperty("imageURL", "imageURL", reader),
            isAdult = isAdult ?: throw Util.missingProperty("isAdult", "isAdult", reader)
        )
    }

    /**
     * Capacity 41 is 21 for "GeneratedJsonAdapter(", 19 for "AgeRatingAttributes" and 1 for ")".
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AgeRatingAttributes").append(')') }

    override fun toJson(writer: JsonWriter, value_: AgeRatingAttributes?) {
        // Null is rejected rather than written as JSON null, so callers that need null support
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minAge")
        intAdapter.toJson(writer, value_.minAge)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("shortName")
        stringAdapter.toJson(writer, value_.shortName)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("imageURL")
        stringAdapter.toJson(writer, value_.imageURL)
        writer.name("isAdult")
        intAdapter.toJson(writer, value_.isAdult)
        writer.endObject()
    }
}
