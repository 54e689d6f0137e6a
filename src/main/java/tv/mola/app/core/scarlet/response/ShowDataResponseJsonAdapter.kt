/*
 * Converts ShowDataResponse to and from JSON with Moshi, using the keys id, type and attributes.
 * fromJson reads the object in one pass, fills locals through the delegate adapters, and keeps a
 * bit mask that records whether the defaulted type field appeared. That mask then picks either the
 * plain constructor or a reflective constructor that fills in defaults, whose handle is cached in
 * constructorRef after its first use. toJson writes the three fields back in a fixed order.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShowDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShowDataResponse>() {

    /**
     * The order here sets the indices that selectName returns, so the when branches 0, 1 and 2
     * depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val showAttributeResponseAdapter: JsonAdapter<ShowAttributeResponse> = moshi.adapter(ShowAttributeResponse::class.java, emptySet(), "attributes")

    /**
     * Looked up the first time a payload lacks type, then reused by later calls.
     */
    @Volatile
    private var constructorRef: Constructor<ShowDataResponse>? = null

    override fun fromJson(reader: JsonReader): ShowDataResponse {
        var id: Int? = null
        var type: String? = null
        var attributes: ShowAttributeResponse? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown names give -1 and are skipped together with their values, so extra JSON
            // fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    // Bit 1 stands for type, the second constructor parameter, and clearing it
                    // records that the JSON supplied it.
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> attributes = showAttributeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes", "attributes", reader)
            }
        }
        reader.endObject()
        // Equal only when type was read, so every argument is ready for the plain constructor; for
        // example {"id":5,"attributes":{}} leaves mask0 at -1 and takes the else branch.
        return if (mask0 == 0xfffffffd.toInt()) {
            ShowDataResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type as String,
                attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
            )
        } else {
            // This constructor takes the mask plus a marker, and a set bit 1 makes it use "show"
            // in place of the null type passed below.
            val localConstructor = constructorRef ?: ShowDataResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, ShowAttributeResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type,
                attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ShowDataResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three fields are written every time, including type when it holds its default.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value.id)
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("attributes")
        showAttributeResponseAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ShowDataResponse").append(')')
    }
}
