/*
 * Reads and writes RecommendationTrailerResponse for Moshi through a single data key, skipping any
 * other key. Parsing the list, and each entry in it, is delegated to the list adapter Moshi builds
 * at construction. fromJson uses a one-bit mask to choose between the plain constructor and a
 * cached reflective one that applies the empty-list default.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendationTrailerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecommendationTrailerResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Built from a parameterized List type so Moshi resolves an element adapter for
     * RecommendationTrailerData.
     */
    private val listOfRecommendationTrailerDataAdapter: JsonAdapter<List<RecommendationTrailerData>> = moshi.adapter(Types.newParameterizedType(List::class.java, RecommendationTrailerData::class.java), emptySet(),
        "data")

    /**
     * 51 is the exact length: 21 characters of prefix, 29 for the class name and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(").append("RecommendationTrailerResponse").append(')') }

    @Volatile
    private var constructorRef: Constructor<RecommendationTrailerResponse>? = null


    override fun fromJson(reader: JsonReader): RecommendationTrailerResponse {
        var data: List<RecommendationTrailerData>? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws rather than yielding the empty default.
                    data = listOfRecommendationTrailerDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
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
        // 0xfffffffe means bit 0 was cleared, so data was read; when the key is absent the mask
        // stays -1 and the reflective branch applies the default.
        if (mask0 == 0xfffffffe.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return RecommendationTrailerResponse(
                data as List<RecommendationTrailerData>
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, which applies default argument values
            val localConstructor = constructorRef ?:
            RecommendationTrailerResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            return localConstructor.newInstance(data, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: RecommendationTrailerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfRecommendationTrailerDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
