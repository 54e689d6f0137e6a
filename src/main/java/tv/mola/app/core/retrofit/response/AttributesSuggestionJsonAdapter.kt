/*
 * Converts AttributesSuggestion to and from a JSON object, following the adapter shape that
 * Moshi's code generation uses for a @JsonClass type. fromJson walks the object's keys and matches
 * each one by index against a fixed name table. It hands each value to one of three nested
 * adapters, which are fetched once from the Moshi instance at construction. toJson writes all
 * eight keys in a fixed order through the same adapters, so the name table and the when-branch
 * indices must stay in step.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributesSuggestionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AttributesSuggestion>() {
    /**
     * selectName returns these positions in fromJson, with title as 0 through images as 7; adding
     * or reordering a name means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
            "shortDescription", "visibility", "permission", "contentType", "startTime",
            "images")

    /**
     * One adapter serves all three string fields, even though it is looked up under the title
     * name.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * javaObjectType asks for the boxed Integer rather than primitive int, so the property can
     * hold null; the four Int fields share this adapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "visibility")

    private val nullableImagesSuggestionAdapter: JsonAdapter<ImagesSuggestion?> =
            moshi.adapter(ImagesSuggestion::class.java, emptySet(), "images")

    /**
     * Each local starts null, so a key absent from the input leaves its property null; a key that
     * appears twice keeps its last value.
     */
    override fun fromJson(reader: JsonReader): AttributesSuggestion {
        var title: String? = null
        var description: String? = null
        var shortDescription: String? = null
        var visibility: Int? = null
        var permission: Int? = null
        var contentType: Int? = null
        var startTime: Int? = null
        var images: ImagesSuggestion? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of a known key from options, or -1 for any other key.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> shortDescription = nullableStringAdapter.fromJson(reader)
                3 -> visibility = nullableIntAdapter.fromJson(reader)
                4 -> permission = nullableIntAdapter.fromJson(reader)
                5 -> contentType = nullableIntAdapter.fromJson(reader)
                6 -> startTime = nullableIntAdapter.fromJson(reader)
                7 -> images = nullableImagesSuggestionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue drops the whole value, nested objects included, so the reader
                    // lands on the next key and no nested field is misread as a top-level key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace; it is reached only after hasNext reports no more keys.
        reader.endObject()
        return AttributesSuggestion(
            title = title,
            description = description,
            shortDescription = shortDescription,
            visibility = visibility,
            permission = permission,
            contentType = contentType,
            startTime = startTime,
            images = images
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributesSuggestion?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written, even for null fields; whether a null field appears as JSON null
        // or is left out depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("shortDescription")
        nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.name("visibility")
        nullableIntAdapter.toJson(writer, value_.visibility)
        writer.name("permission")
        nullableIntAdapter.toJson(writer, value_.permission)
        writer.name("contentType")
        nullableIntAdapter.toJson(writer, value_.contentType)
        writer.name("startTime")
        nullableIntAdapter.toJson(writer, value_.startTime)
        writer.name("images")
        nullableImagesSuggestionAdapter.toJson(writer, value_.images)
        writer.endObject()
    }

    /**
     * The capacity 42 is the exact length of GeneratedJsonAdapter(AttributesSuggestion): 21
     * characters of prefix, plus 20 for the type name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AttributesSuggestion").append(')')
    }
}
