/*
 * Converts BannerResponse to and from a JSON object whose only key is data. Because data has a
 * default, fromJson uses a bit mask to track whether the key was read. If it was, fromJson calls
 * the constructor directly; otherwise it reflectively calls the defaults constructor so the
 * empty-list default applies. The reflected constructor is cached in a volatile field shared
 * across calls.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BannerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BannerResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfBannerDataAdapter: JsonAdapter<List<BannerData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, BannerData::class.java), emptySet(),
            "data")

    /**
     * Looked up lazily the first time it is needed; concurrent first calls may each do the lookup,
     * which only repeats the same work.
     */
    @Volatile
    private var constructorRef: Constructor<BannerResponse>? = null

    override fun fromJson(reader: JsonReader): BannerResponse {
        var data_: List<BannerData>? = null
        // While bit 0 is set, data has not been read yet; -1 starts with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data_ = listOfBannerDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
                        "data", reader)
                    // Clears bit 0: -1 and 0xfffffffe gives 0xfffffffe, the value tested after the
                    // loop.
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
        // For the input {}, mask0 stays -1, so the else branch runs and data becomes emptyList().
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            BannerResponse(data_ as List<BannerData>)
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes DefaultConstructorMarker)
            @Suppress("UNCHECKED_CAST") val localConstructor: Constructor<BannerResponse> =
                    this.constructorRef ?: BannerResponse::class.java.getDeclaredConstructor(
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            // Because the mask still has bit 0 set, the defaults constructor ignores the null
            // data_ and uses the default instead.
            localConstructor.newInstance(data_, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BannerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfBannerDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("BannerResponse").append(')')
    }
}
