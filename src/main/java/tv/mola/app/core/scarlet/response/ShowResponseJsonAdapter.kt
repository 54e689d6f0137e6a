/*
 * Converts ShowResponse to and from JSON with Moshi, using the keys status and data and handing
 * data to the ShowDataResponse adapter. fromJson reads the object in one pass and clears bit 0 of
 * a mask when status is present. It then builds the result through either the plain constructor or
 * a cached reflective constructor that supplies the default status.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShowResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShowResponse>() {

    /**
     * The order sets the indices: 0 is status and 1 is data.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "status")

    private val showDataResponseAdapter: JsonAdapter<ShowDataResponse> = moshi.adapter(ShowDataResponse::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<ShowResponse>? = null

    override fun fromJson(reader: JsonReader): ShowResponse {
        var status: String? = null
        var data: ShowDataResponse? = null
        // A cleared bit marks a defaulted parameter that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    // Bit 0 stands for status, the first constructor parameter.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // Error messages name the property data_, while the JSON key stays data.
                1 -> data = showDataResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // Matches only when status appeared; a payload holding only data keeps mask0 at -1, and
        // the fallback constructor supplies "OK".
        return if (mask0 == 0xfffffffe.toInt()) {
            ShowResponse(
                status = status as String,
                data = data ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // Looked up once and kept in constructorRef; the trailing null fills the marker slot.
            val localConstructor = constructorRef ?: ShowResponse::class.java.getDeclaredConstructor(String::class.java, ShowDataResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                status,
                data ?: throw Util.missingProperty("data_", "data", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ShowResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Status is written even when it equals its default, so the output always has both keys.
        writer.beginObject()
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("data")
        showDataResponseAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ShowResponse").append(')')
    }
}
