/*
 * Reads and writes ReleaseDateAttribute for Moshi using the date and country keys, skipping
 * unknown ones. One nullable String adapter serves both fields, and since neither field is
 * required or defaulted, fromJson does not throw for missing or null values and always uses the
 * direct constructor.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ReleaseDateAttributeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ReleaseDateAttribute>() {
    private val options: JsonReader.Options = JsonReader.Options.of("date", "country")

    /**
     * The same adapter instance is used for country as well as date.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "date")

    /**
     * 42 is 21 prefix characters plus 20 for the class name plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(").append("ReleaseDateAttribute").append(')') }

    override fun fromJson(reader: JsonReader): ReleaseDateAttribute {
        var date: String? = null
        var country: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> date = nullableStringAdapter.fromJson(reader)
                1 -> country = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ReleaseDateAttribute(
            date = date,
            country = country
        )
    }

    override fun toJson(writer: JsonWriter, value_: ReleaseDateAttribute?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        // Null fields go through the nullable adapter; whether the key and null are then emitted
        // depends on the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.date)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.endObject()
    }
}
