/*
 * Converts FingerprintResponse to and from JSON, where "data" holds a list of DataFingerprint read
 * by a parameterized List adapter. Because the property has a default value, fromJson records in a
 * bit mask which keys arrived. When "data" is present, it calls the normal constructor. Otherwise
 * it falls back to Kotlin's defaults constructor, which is looked up by reflection once and then
 * cached.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FingerprintResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FingerprintResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Built with Types.newParameterizedType so that Moshi resolves an adapter for
     * List<DataFingerprint> rather than a raw List.
     */
    private val listOfDataFingerprintAdapter: JsonAdapter<List<DataFingerprint>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, DataFingerprint::class.java),
        emptySet(), "data")
    /**
     * Volatile so that a constructor cached by one thread is visible to the others; a race only
     * repeats the reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<FingerprintResponse>? = null
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FingerprintResponse").append(')') } 

    override fun fromJson(reader: JsonReader): FingerprintResponse {
        var data: List<DataFingerprint>? = null
        // A set bit means "use the default". -1 starts with every bit set, and bit 0 stands for
        // data.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = listOfDataFingerprintAdapter.fromJson(reader)
                    // A JSON null still fails here; only an absent key falls back to the default.
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                    // Clearing bit 0 marks data as supplied; for example, -1 becomes 0xfffffffe.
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
        // Equality with 0xfffffffe means bit 0 was cleared, so data is non-null and the !! cannot
        // fail.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters present
            FingerprintResponse(
                data = data!!
            )
        } else {
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<FingerprintResponse> =
                this.constructorRef ?:
                    FingerprintResponse::class.java.getDeclaredConstructor(List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
                    }
            // With "data" absent, data is null and mask0 is -1, so the constructor substitutes the
            // declared emptyList(). The trailing null fills the marker parameter.
            localConstructor.newInstance(data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: FingerprintResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfDataFingerprintAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
