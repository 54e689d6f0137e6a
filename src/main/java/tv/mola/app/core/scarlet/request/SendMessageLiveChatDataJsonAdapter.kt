/*
 * Maps SendMessageLiveChatData to and from a JSON object holding one String under message. Parsing
 * ignores unknown keys, keeps the last message seen, and throws when message is null or absent.
 * Writing requires a non-null value and emits only the message key.
 */
package tv.mola.app.core.scarlet.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendMessageLiveChatDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SendMessageLiveChatData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    override fun fromJson(reader: JsonReader): SendMessageLiveChatData {
        var result: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Example: {"message":"hi","x":1} stores hi and skips x through the -1 branch.
                0 -> result =
                    stringAdapter.fromJson(
                        reader,
                    ) ?: throw Util.unexpectedNull("message", "message", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no message key, result is null and missingProperty throws instead of building a
        // message.
        return SendMessageLiveChatData(
            message = result ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: SendMessageLiveChatData?,
    ) {
        // Null input is rejected here; wrapping the adapter with nullSafe() writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }

    /**
     * 45 = 21 for the prefix + 23 for SendMessageLiveChatData + 1 for the parenthesis.
     */
    override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("SendMessageLiveChatData").append(')')
        }
}
