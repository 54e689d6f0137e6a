/*
 * Converts AnswerResponse to and from a JSON object with keys "id", "type" and "attributes",
 * delegating each value to an adapter taken from the supplied Moshi. fromJson reads keys in any
 * order, rejects explicit nulls and missing required keys, and tracks in a bitmask whether "type"
 * was present. When "type" is absent, it builds the object through the Kotlin synthetic defaults
 * constructor, so the data class fills in its own default. toJson always writes all three keys in
 * a fixed order.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnswerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AnswerResponse>() {

    /**
     * The key order here sets the index selectName returns, so it must match the 0, 1 and 2
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

    /**
     * The element adapters are looked up once, when this adapter is built, and reused for every
     * read and write.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val answerAttributeResponseAdapter: JsonAdapter<AnswerAttributeResponse> =
        moshi.adapter(AnswerAttributeResponse::class.java, emptySet(), "attributes")

    @Volatile
    private var constructorRef: Constructor<AnswerResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(AnswerResponse)"

    override fun fromJson(reader: JsonReader): AnswerResponse {
        var id: Int? = null
        var type: String? = null
        var attributes: AnswerAttributeResponse? = null
        // Every bit starts set, which means "use the default" to the synthetic constructor; only
        // bit 1 (value 2), the position of "type", is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of a known key or -1 for any other key; an already-set variable is
            // overwritten if a key repeats.
            when (reader.selectName(options)) {
                0 -> {
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        // An explicit JSON null is an error here, separate from the missing-key
                        // error raised after the loop.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    // Mark the default of "type" as overridden.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    attributes = answerAttributeResponseAdapter.fromJson(reader)
                    if (attributes == null) {
                        throw Util.unexpectedNull("attributes", "attributes", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask 0xfffffffd (-3) means "type" was read. For example,
        // {"id":1,"type":"x","attributes":{...}} takes this direct path, while the same JSON
        // without "type" leaves the mask at -1.
        if (mask0 == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return AnswerResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type as String,
                attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
                        reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val constructor: Constructor<AnswerResponse> = this.constructorRef ?:
                    AnswerResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    String::class.java, AnswerAttributeResponse::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    // The constructor signature is the three properties followed by the int mask
                    // and the marker parameter.
                    this.constructorRef = it }
            // Passing the -1 mask with a null type makes the constructor substitute "answer"; a
            // missing id or attributes still throws before construction.
            return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type,
                attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null value throws rather than writing JSON null; callers needing nulls must use
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AnswerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("attributes")
        answerAttributeResponseAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
