/*
 * Converts between JSON objects and RecommendationTrailerData for Moshi, reading four snake_case
 * keys and writing them back in a fixed order. Child adapters taken from the Moshi instance at
 * construction parse each field, with one String adapter shared by trailer_id and id. fromJson
 * records in a bit mask which defaulted parameters were read, then calls either the plain
 * constructor or a cached reflective defaults constructor.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RecommendationTrailerDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RecommendationTrailerData>() {
    /**
     * Option indexes 0 to 3 are the cases matched in fromJson, so reordering these names changes
     * which field each key fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "trailer_id",
        "id",
        "attributes",
        "trailer_attributes")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "trailerId")

    private val recommendationTrailerAttributesAdapter: JsonAdapter<RecommendationTrailerAttributes>
        = moshi.adapter(RecommendationTrailerAttributes::class.java, emptySet(), "attributes")

    private val videoTrailerAttributesAdapter: JsonAdapter<VideoTrailerAttributes>
        = moshi.adapter(VideoTrailerAttributes::class.java, emptySet(), "trailerAttributes")

    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("RecommendationTrailerData").append(')')
    }

    /**
     * Looked up on the first input that lacks a defaulted key and then reused; concurrent first
     * calls may each look it up and store the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<RecommendationTrailerData>? = null


    override fun fromJson(reader: JsonReader): RecommendationTrailerData {
        var trailerId: String? = null
        var id: String? = null
        var attributes: RecommendationTrailerAttributes? = null
        var trailerAttributes: VideoTrailerAttributes? = null
        // Starts with every bit set; a cleared bit means that parameter was read from JSON, and a
        // set bit tells the defaults constructor to use the declared default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Bit 0 belongs to trailerId; an explicit JSON null throws instead of falling
                    // back to the default.
                    trailerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trailerId", "trailer_id", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // id and attributes have no mask bit, so they must be present and non-null; a
                // repeated key overwrites the earlier value.
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                2 -> attributes = recommendationTrailerAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes", "attributes",
                    reader)
                3 -> {
                    trailerAttributes = videoTrailerAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trailerAttributes", "trailer_attributes",
                        reader)
                    // Bit 3 matches trailerAttributes, the fourth constructor parameter.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff6 means bits 0 and 3 are both cleared, so both defaulted keys appeared; for
        // input with only id and attributes the mask stays -1 and the other branch fills trailerId
        // and trailerAttributes from their defaults.
        if (mask0 == 0xfffffff6.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return RecommendationTrailerData(
                trailerId as String,
                id ?: throw Util.missingProperty("id", "id", reader),
                attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
                trailerAttributes as VideoTrailerAttributes
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, which applies default argument values
            val localConstructor = constructorRef ?:
            RecommendationTrailerData::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, RecommendationTrailerAttributes::class.java, VideoTrailerAttributes::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
            // The trailing null fills the marker parameter; missing id or attributes is still
            // reported here.
            return localConstructor.newInstance(
                trailerId, id ?: throw Util.missingProperty("id", "id", reader), attributes ?:
                throw Util.missingProperty("attributes", "attributes", reader), trailerAttributes, mask0, null)
        }
    }

    /**
     * All four keys are written even when a value equals its default.
     */
    override fun toJson(writer: JsonWriter, value_: RecommendationTrailerData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("trailer_id")
        stringAdapter.toJson(writer, value_.trailerId)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        recommendationTrailerAttributesAdapter.toJson(writer, value_.attributes)
        writer.name("trailer_attributes")
        videoTrailerAttributesAdapter.toJson(writer, value_.trailerAttributes)
        writer.endObject()
    }
}
