/*
 * Converts ChatMessageRequest to and from a JSON object with one required string key, text. Other
 * keys are skipped when reading, and only text is written.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChatMessageRequestJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ChatMessageRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "text")

    override fun toString(): String = "GeneratedJsonAdapter(ChatMessageRequest)"

    override fun fromJson(reader: JsonReader): ChatMessageRequest {

        reader.beginObject()
        var text: String? = null
        while (reader.hasNext()) {
            // selectName gives 0 for text and -1 for anything else; a repeated text key overwrites
            // the earlier value.
            when (reader.selectName(this.options)) {
                0 -> {
                    text = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while a missing key is rejected
                    // after the loop.
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text",
                                reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} ends the loop with text still null, so Util.missingProperty throws.
        val result = ChatMessageRequest(
                text = text ?: throw Util.missingProperty("text", "text", reader)
        )
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ChatMessageRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.text)
        writer.endObject()
    }
}
