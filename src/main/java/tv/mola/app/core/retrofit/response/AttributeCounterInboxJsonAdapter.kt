/*
 * Converts AttributeCounterInbox to and from JSON with Moshi's streaming reader and writer.
 * Reading picks out the unread key and skips every other key, and writing emits only unread.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributeCounterInboxJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AttributeCounterInbox>() {
    /**
     * selectName returns index 0 for unread and -1 for any name not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unread")
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "unread")

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "AttributeCounterInbox" + ')'.toString()
    }

    override fun fromJson(reader: JsonReader): AttributeCounterInbox {
        var unread: Int? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated unread key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> unread = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Both skips are needed: skipName drops the key, and skipValue drops its whole
                    // value, nested objects included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return AttributeCounterInbox(
            unread = unread,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: AttributeCounterInbox?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unread")
        nullableIntAdapter.toJson(writer, value_.unread)
        writer.endObject()
    }
}
