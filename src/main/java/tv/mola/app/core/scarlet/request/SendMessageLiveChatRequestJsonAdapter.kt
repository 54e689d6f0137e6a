/*
 * Converts SendMessageLiveChatRequest to and from a JSON object with keys "data" and "type",
 * handing the data body to an adapter obtained from the Moshi instance. Reading stores each known
 * key in a local, skips unknown ones, and tracks in a bitmask whether "type" appeared, so an
 * absent key falls back to the class default. Writing emits both keys in that order.
 */
package tv.mola.app.core.scarlet.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS", "DEPRECATION")
class SendMessageLiveChatRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SendMessageLiveChatRequest>() {

    /**
     * Index order matches the when branches in fromJson: 0 is "data", 1 is "type"; any other name
     * selects -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "type")

    private val sendMessageLiveChatDataAdapter: JsonAdapter<SendMessageLiveChatData> =
        moshi.adapter(SendMessageLiveChatData::class.java, emptySet(), "data")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(SendMessageLiveChatRequest)"

    /**
     * Cached reflective handle to the default-argument constructor; concurrent first reads may
     * each look it up and store it, and any of the results serves.
     */
    @Volatile private var constructorRef: Constructor<SendMessageLiveChatRequest>? = null

    override fun fromJson(reader: JsonReader): SendMessageLiveChatRequest {
        var data: SendMessageLiveChatData? = null
        var type: String? = null
        // All bits start set, meaning every defaultable parameter takes its default; only bit 1
        // (value 2), the "type" parameter, is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated key overwrites the earlier value; an explicit JSON null fails here
                // rather than at the missing-key check below.
                0 -> data = sendMessageLiveChatDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // Clear the default-value bit for "type"
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals -3 only when "type" was read, so every argument is known and the plain
        // constructor can be called directly.
        if (mask0 == 0xfffffffd.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return SendMessageLiveChatRequest(
                data = data ?: throw Util.missingProperty("data_", "data", reader),
                type = type as String
            )
        } else {
            // Kotlin's default-argument constructor takes the normal parameters, then an int mask
            // whose set bits select defaults, then a marker; e.g. JSON without "type" leaves mask0
            // at -1 and passes a null type, so the class default "CHAT" is used.
            val localConstructor = constructorRef ?: SendMessageLiveChatRequest::class.java.getDeclaredConstructor(SendMessageLiveChatData::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            return localConstructor.newInstance(
                data ?: throw Util.missingProperty("data_", "data", reader),
                type,
                mask0,
                null
            )
        }
    }

    /**
     * Null input throws instead of writing JSON null; callers needing nulls wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: SendMessageLiveChatRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        sendMessageLiveChatDataAdapter.toJson(writer, value_.data)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
