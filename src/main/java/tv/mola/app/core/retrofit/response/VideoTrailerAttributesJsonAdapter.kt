/*
 * Converts VideoTrailerAttributes to and from a JSON object with four optional keys. It uses one
 * nullable String adapter for the three text fields and a nullable Int adapter for duration.
 * fromJson clears one mask bit for each key it reads. If all four keys arrived, it calls the plain
 * constructor. Otherwise a cached reflective constructor fills in the Kotlin defaults for the keys
 * still marked missing. toJson always writes all four keys.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused_parameter")
class VideoTrailerAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoTrailerAttributes>() {
    /**
     * Positions 0 to 3 must stay in step with the fromJson branches and with the bits 1, 2, 4 and
     * 8 that those branches clear.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("streamSourceUrl", "duration", "genre", "partnerVideoId")
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "streamSourceUrl")
    private val nullableIntAdapter: JsonAdapter<Int?> =
            moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")

    @Volatile
    private var constructorRef: Constructor<VideoTrailerAttributes>? = null

    override fun fromJson(reader: JsonReader): VideoTrailerAttributes {
        var streamSourceUrl: String? = null
        // An absent duration does not end up as this null, because the set mask bit makes the
        // constructor use -1 instead.
        var duration: Int? = null
        var genre: String? = null
        var partnerVideoId: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    streamSourceUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    // An explicit JSON null clears the 2 bit, so "duration": null yields null
                    // while a missing key yields -1.
                    duration = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    genre = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    partnerVideoId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1, 2, 4 and 8 cleared is -16. Example: if only "duration" and "genre" are
        // present, the mask is -7. In that case streamSourceUrl and partnerVideoId take their null
        // defaults through the reflective path.
        if (mask0 == -16) {
            return VideoTrailerAttributes(
                streamSourceUrl = streamSourceUrl,
                duration = duration,
                genre = genre,
                partnerVideoId = partnerVideoId
            )
        }
        // The extra int parameter receives the mask, and the marker is always passed as null. The
        // lookup is cached in constructorRef after its first use.
        val localConstructor = constructorRef ?:
        VideoTrailerAttributes::class.java.getDeclaredConstructor(String::class.java, Int::class.javaObjectType,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return localConstructor.newInstance(
            streamSourceUrl,
            duration,
            genre,
            partnerVideoId,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoTrailerAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("streamSourceUrl")
        nullableStringAdapter.toJson(writer, value_.streamSourceUrl)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("genre")
        nullableStringAdapter.toJson(writer, value_.genre)
        writer.name("partnerVideoId")
        nullableStringAdapter.toJson(writer, value_.partnerVideoId)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("VideoTrailerAttributes").append(')')
    }
}
