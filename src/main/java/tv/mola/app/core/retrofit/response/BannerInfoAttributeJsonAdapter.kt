/*
 * Converts BannerInfoAttribute to and from a JSON object, one field per key. fromJson reads keys
 * in any order into local nullable holders and skips unknown keys. It builds the object only after
 * the closing brace, so a missing required key fails only once the whole object has been read.
 * toJson writes all seven keys in a fixed order, including a null description and ribbon. Field
 * values pass through adapters fetched once from the Moshi given to the constructor.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BannerInfoAttributeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerInfoAttribute>() {
    /**
     * The position of each name here is the number selectName returns in fromJson, so reordering
     * this list means reordering those branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "description", "imageUrl", "buttonText", "link", "isDark", "ribbon")

    /**
     * Shared by name, imageUrl, buttonText and link; when it reads a JSON null, the caller turns
     * that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "isDark")

    private val nullableRibbonAdapter: JsonAdapter<Ribbon?> =
            moshi.adapter(Ribbon::class.java, emptySet(), "ribbon")

    override fun fromJson(reader: JsonReader): BannerInfoAttribute {
        var name: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var buttonText: String? = null
        var link: String? = null
        var isDark: Int? = null
        var ribbon: Ribbon? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For example, the key "isDark" matches position 5, and a key not in the list yields
            // -1.
            when (reader.selectName(options)) {
                // A key that is present but null throws unexpectedNull here, unlike an absent key,
                // which is caught later by missingProperty.
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                    "name", reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl",
                    "imageUrl", reader)
                3 -> buttonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonText",
                    "buttonText", reader)
                4 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link",
                    "link", reader)
                5 -> isDark = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isDark",
                    "isDark", reader)
                6 -> ribbon = nullableRibbonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read wins, because each branch simply overwrites
        // its holder.
        return BannerInfoAttribute(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description,
                imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl",
                        reader),
                buttonText = buttonText ?: throw Util.missingProperty("buttonText", "buttonText",
                        reader),
                link = link ?: throw Util.missingProperty("link", "link", reader),
                isDark = isDark ?: throw Util.missingProperty("isDark", "isDark", reader),
                ribbon = ribbon)
    }

    /**
     * Refuses a null value outright; callers that need nullable output must use the nullSafe
     * wrapper named in the message.
     */
    override fun toJson(writer: JsonWriter, value_: BannerInfoAttribute?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("buttonText")
        stringAdapter.toJson(writer, value_.buttonText)
        writer.name("link")
        stringAdapter.toJson(writer, value_.link)
        writer.name("isDark")
        intAdapter.toJson(writer, value_.isDark)
        writer.name("ribbon")
        nullableRibbonAdapter.toJson(writer, value_.ribbon)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("BannerInfoAttribute").append(')')
    }
}
