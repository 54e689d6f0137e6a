/*
 * Converts LanguageList, a wrapper holding one attributes object, to and from JSON with Moshi. The
 * attributes value goes through the LanguageListAttributes adapter from the same Moshi instance,
 * so that adapter's required-field checks apply inside. Reading fails if attributes is null or
 * absent, and other keys are skipped.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class LanguageListJsonAdapter(moshi: Moshi) : JsonAdapter<LanguageList>() {
    private val options: JsonReader.Options = JsonReader.Options.of("attributes")

    private val languageListAttributesAdapter: JsonAdapter<LanguageListAttributes> =
            moshi.adapter(LanguageListAttributes::class.java, emptySet(), "attributes")

    override fun fromJson(reader: JsonReader): LanguageList {
        var attributes: LanguageListAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null under attributes is rejected at once, while a missing key is only
                // caught after endObject, in the constructor call.
                0 -> attributes = languageListAttributesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LanguageList(
            attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LanguageList?) {
        // Null cannot be written directly, so nullable values must be wrapped with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("attributes")
        languageListAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    /**
     * Capacity 34 equals 21 + 12 + 1 for the prefix, the class name and the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("LanguageList").append(')')
    }
}
