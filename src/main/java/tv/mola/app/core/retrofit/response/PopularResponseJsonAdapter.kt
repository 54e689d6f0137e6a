/*
 * Turns a JSON object with a "data" array into PopularResponse and back through Moshi, with the
 * list itself handled by a DataSuggestion list adapter. fromJson records in a bit mask whether
 * "data" was read. If it was, fromJson calls the plain constructor. Otherwise it reflectively
 * calls the constructor taking the list, an Int mask and a marker, caching it in constructorRef.
 * toJson always writes the one "data" name.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PopularResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PopularResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfDataSuggestionAdapter: JsonAdapter<List<DataSuggestion>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DataSuggestion::class.java), emptySet(), "data")

    /**
     * Volatile so a constructor looked up on one thread is seen by others; two first calls at once
     * may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PopularResponse>? = null

    override fun fromJson(reader: JsonReader): PopularResponse {
        reader.beginObject()
        var data_: List<DataSuggestion>? = null
        // Starts with every bit set (-1); bit 0 stands for "data" and is cleared once it is read,
        // giving 0xfffffffe (-2).
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = listOfDataSuggestionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                            "data", reader)
                    // Clear the bit marking "data" as absent.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // True only if "data" was read, and a read value is never null, so the cast below holds.
        return if (mask0 == 0xfffffffe.toInt()) {
            PopularResponse(
                data = data_ as List<DataSuggestion>
            )
        } else {
            // "data" was absent: use the synthetic constructor so the default value applies.
            val localConstructor: Constructor<PopularResponse> = this.constructorRef ?:
                    PopularResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                data_,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PopularResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfDataSuggestionAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    /**
     * Capacity 37 is the exact length: 21 for the prefix, 15 for the class name, 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(37) {
            append("GeneratedJsonAdapter(").append("PopularResponse").append(')') }
}
