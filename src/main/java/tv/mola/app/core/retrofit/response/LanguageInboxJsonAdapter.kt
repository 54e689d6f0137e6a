/*
 * Converts LanguageInbox to and from JSON with Moshi. Reading walks the object's keys and matches
 * each one by index against a fixed name table. It then hands the value to a shared String or
 * VideoDataInbox adapter. Writing emits the six properties in one fixed order. No field is
 * required, so a missing or null key leaves that property null rather than failing.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress("unused")
class LanguageInboxJsonAdapter(moshi: Moshi) : JsonAdapter<LanguageInbox>() {
    /**
     * Indices 0 to 5 here are the numbers the when branches in fromJson match, so reordering these
     * names means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("language", "title",
            "shortMessage", "message", "imageURL", "data")

    /**
     * One String adapter is shared by all five text fields, for both reading and writing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "language")

    private val nullableVideoDataInboxAdapter: JsonAdapter<VideoDataInbox?> =
            moshi.adapter(VideoDataInbox::class.java, emptySet(), "data")

    /**
     * Each local starts null and is overwritten by the last matching key. A duplicate key
     * therefore keeps its final value, and an absent key leaves the property null.
     */
    override fun fromJson(reader: JsonReader): LanguageInbox {
        var language: String? = null
        var title: String? = null
        var shortMessage: String? = null
        var message: String? = null
        var imageURL: String? = null
        var data: VideoDataInbox? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, or -1 for a name not in the table.
            when (reader.selectName(options)) {
                0 -> language = nullableStringAdapter.fromJson(reader)
                1 -> title = nullableStringAdapter.fromJson(reader)
                2 -> shortMessage = nullableStringAdapter.fromJson(reader)
                3 -> message = nullableStringAdapter.fromJson(reader)
                4 -> imageURL = nullableStringAdapter.fromJson(reader)
                5 -> data = nullableVideoDataInboxAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both calls are needed: skipName consumes the unknown key and skipValue
                    // consumes its whole value, nested objects included, so the next hasNext sees
                    // the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LanguageInbox(
            language = language,
            title = title,
            shortMessage = shortMessage,
            message = message,
            imageURL = imageURL,
            data = data,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LanguageInbox?) {
        // A null LanguageInbox cannot be written here, so callers that may hold null must go
        // through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Properties are written in the same order as the options table.
        writer.beginObject()
        writer.name("language")
        nullableStringAdapter.toJson(writer, value_.language)
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("shortMessage")
        nullableStringAdapter.toJson(writer, value_.shortMessage)
        writer.name("message")
        nullableStringAdapter.toJson(writer, value_.message)
        writer.name("imageURL")
        nullableStringAdapter.toJson(writer, value_.imageURL)
        writer.name("data")
        nullableVideoDataInboxAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Capacity 35 is the exact length of the result: 21 for "GeneratedJsonAdapter(", 13 for
     * "LanguageInbox" and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("LanguageInbox").append(')')
    }
}
