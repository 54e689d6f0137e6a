/*
 * Converts LiveSupportMessageResponse to and from a JSON object with "messages" and "sequence"
 * keys, using Moshi's streaming reader and writer. fromJson collects matched values into local
 * slots and skips unknown keys. It then builds the object through the plain constructor, or, when
 * "messages" is absent, through a reflective constructor that lets the class apply its own
 * default. That reflective constructor is looked up once and kept in a volatile field shared by
 * every call. toJson writes both keys in a fixed order, handing each value to the adapter for its
 * type.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LiveSupportMessageResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<LiveSupportMessageResponse>() {
    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("LiveSupportMessageResponse").append(')')
    }

    /**
     * selectName returns the position in this list, so branch 0 is "messages" and branch 1 is
     * "sequence"; reordering the names means reordering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("messages", "sequence")

    private val listOfMessageDataAdapter: JsonAdapter<List<MessageData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MessageData::class.java),
            emptySet(), "messages")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "sequence")

    /**
     * Set on the first object that lacks "messages"; two threads racing here only repeat the same
     * lookup and store the same kind of constructor.
     */
    @Volatile
    private var constructorRef: Constructor<LiveSupportMessageResponse>? = null

    override fun fromJson(reader: JsonReader): LiveSupportMessageResponse {
        var messages: List<MessageData>? = null
        var sequence: Int? = null
        // Bit 0 is cleared once "messages" is read; a set bit means the constructor default is used.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName leaves an unmatched name unconsumed, so both the name and its
                    // value must be skipped to keep the reader aligned.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    messages = listOfMessageDataAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("messages", "messages", reader)
                    // Example: -1 has every bit set, and clearing bit 0 leaves 0xfffffffe, the
                    // exact value the return tests for. A repeated key simply overwrites the
                    // earlier value.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> sequence = intAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("sequence", "sequence", reader)
            }
        }
        reader.endObject()
        return if (mask == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            LiveSupportMessageResponse(
                messages = messages as List<MessageData>,
                sequence = sequence ?: throw Util.missingProperty("sequence", "sequence", reader)
            )
        } else {
            val localConstructor: Constructor<LiveSupportMessageResponse> =
                this.constructorRef ?:
                        LiveSupportMessageResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The mask is passed as it stands, so a set bit 0 makes the constructor default
            // messages; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                messages,
                sequence ?: throw Util.missingProperty("sequence", "sequence", reader),
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: LiveSupportMessageResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messages")
        listOfMessageDataAdapter.toJson(writer, value_.messages)
        writer.name("sequence")
        intAdapter.toJson(writer, value_.sequence)
        writer.endObject()
    }
}
