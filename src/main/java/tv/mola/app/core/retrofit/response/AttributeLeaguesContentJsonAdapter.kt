/*
 * Converts a league entry between JSON objects and AttributeLeaguesContent, with name required and
 * shortName and iconUrl optional. fromJson fills one local per key, accepting keys in any order,
 * and builds the object only after the whole JSON object has been consumed. toJson always writes
 * the three keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AttributeLeaguesContentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributeLeaguesContent>() {
    /**
     * The position of each key in this list is the index matched by fromJson's when branches, so
     * reordering the list without renumbering those branches would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "shortName",
        "iconUrl")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "shortName")

    override fun fromJson(reader: JsonReader): AttributeLeaguesContent {
        var name: String? = null
        var shortName: String? = null
        var iconUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For input {"name":"A","rank":1}, "rank" yields -1 and is skipped, giving name A with
            // shortName and iconUrl null; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                1 -> shortName = nullableStringAdapter.fromJson(reader)
                2 -> iconUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent name fails here, after the loop, while a name given as an explicit JSON null
        // has already failed inside the loop.
        return AttributeLeaguesContent(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            shortName = shortName,
            iconUrl = iconUrl
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributeLeaguesContent?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("shortName")
        nullableStringAdapter.toJson(writer, value_.shortName)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AttributeLeaguesContent").append(')')
    }
}
