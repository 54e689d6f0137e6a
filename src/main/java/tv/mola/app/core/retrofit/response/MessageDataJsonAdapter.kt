/*
 * Converts MessageData to and from a JSON object with a required "type" string and a required
 * "message" object, which is handed to the Message adapter Moshi supplies. Keys may come in any
 * order. fromJson fills local variables as names match the options and builds the object after the
 * closing brace. toJson writes type first, then message.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MessageDataJsonAdapter(moshi: Moshi) : JsonAdapter<MessageData>() {
    /**
     * selectName returns the index of a matched name in this list, so 0 is "type" and 1 is
     * "message", and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "message")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val messageAdapter: JsonAdapter<Message> =
        moshi.adapter(Message::class.java, emptySet(), "message")

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("MessageData").append(')')
    }

    override fun fromJson(reader: JsonReader): MessageData {
        var type: String? = null
        var message: Message? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                // A JSON null for either key throws here rather than being treated as absent.
                1 -> message = messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys must have appeared. If both are missing, "type" is checked first and is the
        // one reported.
        return MessageData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MessageData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("message")
        messageAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
