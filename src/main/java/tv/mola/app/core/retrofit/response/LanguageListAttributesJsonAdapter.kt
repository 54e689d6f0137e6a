/*
 * Converts LanguageListAttributes to and from JSON with Moshi. Both description and
 * androidLanguageId are required strings. Reading fails at once on a JSON null for either field,
 * and fails after the object closes if either key never appeared. Unknown keys are skipped, and
 * writing emits both fields.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class LanguageListAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<LanguageListAttributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("description", "androidLanguageId")

    /**
     * One String adapter serves both fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "description")

    override fun fromJson(reader: JsonReader): LanguageListAttributes {
        // These locals are nullable only to track whether each key has been seen, and the
        // constructor call below rejects any that are still null.
        var description: String? = null
        var androidLanguageId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null value throws unexpectedNull here, which is a different error
                // from an absent key, reported later as missingProperty.
                0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                1 -> androidLanguageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("androidLanguageId", "androidLanguageId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LanguageListAttributes(
            description = description ?: throw Util.missingProperty("description", "description", reader),
            androidLanguageId = androidLanguageId ?:
                    throw Util.missingProperty("androidLanguageId", "androidLanguageId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LanguageListAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("androidLanguageId")
        stringAdapter.toJson(writer, value_.androidLanguageId)
        writer.endObject()
    }

    /**
     * Capacity 44 matches the result: 21 for "GeneratedJsonAdapter(", 22 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("LanguageListAttributes").append(')')
    }
}
