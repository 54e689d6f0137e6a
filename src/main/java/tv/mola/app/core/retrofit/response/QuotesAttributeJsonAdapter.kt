/*
 * Maps a JSON object with "author", "role" and "text" string keys to a QuotesAttribute and back.
 * fromJson fills three locals as the keys arrive in any order, skips unknown keys, and then
 * demands all three. toJson always writes them as author, role, text.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class QuotesAttributeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<QuotesAttribute>() {
    private val options: JsonReader.Options = JsonReader.Options.of("author",
            "role",
            "text")

    /**
     * One non-null string adapter is shared by all three fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "author")

    override fun fromJson(reader: JsonReader): QuotesAttribute {
        var author: String? = null
        var role: String? = null
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key present with JSON null throws unexpectedNull at once, naming that key.
                0 -> author = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("author", "author", reader)
                1 -> role = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("role", "role", reader)
                2 -> text = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    // Unknown keys are dropped with their values; a repeated known key overwrites
                    // the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in author, role, text order, so the first absent one is the one
        // reported. For example, {"author":"A","role":"R"} passes the first two checks and throws
        // missingProperty for text.
        return QuotesAttribute(
            author = author ?: throw Util.missingProperty("author", "author", reader),
            role = role ?: throw Util.missingProperty("role", "role", reader),
            text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: QuotesAttribute?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("author")
        stringAdapter.toJson(writer, value.author)
        writer.name("role")
        stringAdapter.toJson(writer, value.role)
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(QuotesAttribute)"
}
