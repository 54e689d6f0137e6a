/*
 * Converts PeopleAttributes to and from a JSON object with two required string keys, "name" and
 * "imageUrl". Both keys go through one shared String adapter. fromJson matches keys in any order
 * and skips unknown ones. It throws for an explicit null at the key and for an absent key after
 * the object ends.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PeopleAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<PeopleAttributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "imageUrl")

    /**
     * Both fields are strings, so this one adapter also reads "imageUrl"; the "name" argument only
     * labels it.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PeopleAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): PeopleAttributes {
        var name: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // An empty string is accepted; only JSON null is refused, with the key named in
                // the error.
                1 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If both keys are missing, the error names "name", because it is checked first.
        return PeopleAttributes(
            name = name ?: throw Util.missingProperty("name", "name", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader)
        )
    }

    /**
     * A null PeopleAttributes throws an NPE here. Callers with nullable values need the adapter's
     * nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: PeopleAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }
}
