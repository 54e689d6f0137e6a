/*
 * Converts a MenuTitle to and from a JSON object with one required string key, "en". fromJson
 * skips every other key, and toJson writes only "en".
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MenuTitleJsonAdapter(moshi: Moshi) : JsonAdapter<MenuTitle>() {
    private val options: JsonReader.Options = JsonReader.Options.of("en")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "en")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("MenuTitle").append(')')
    }

    override fun fromJson(reader: JsonReader): MenuTitle {
        var en: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null here throws at once with the reader's path. If "en"
                // appears twice, the last value wins.
                0 -> en = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("en", "en", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after the closing brace, so an object without "en" fails here
        // rather than during the loop.
        return MenuTitle(
            en = en ?: throw Util.missingProperty("en", "en", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MenuTitle?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("en")
        stringAdapter.toJson(writer, value_.en)
        writer.endObject()
    }
}
