/*
 * Reads and writes VideoResponse as a JSON object with a "data" array of VideoData, parsed by a
 * list adapter built from the parameterized type. fromJson records in a bit mask whether "data"
 * was seen. If it was, the plain constructor is called. If not, a cached reflective constructor
 * applies the empty-list default.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused_parameter")
class VideoResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val listOfVideoDataAdapter: JsonAdapter<List<VideoData>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, VideoData::class.java),
            emptySet(), "data")

    /**
     * This holds the constructor after the first reflective lookup. Concurrent first calls may
     * each look it up, and the last one stored is kept.
     */
    @Volatile
    private var constructorRef: Constructor<VideoResponse>? = null

    override fun fromJson(reader: JsonReader): VideoResponse {
        var data: List<VideoData>? = null
        // All bits start set, which means every defaulted property is missing. Bit 0 stands for
        // "data".
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null here throws instead of falling back to the default. Only a
                    // missing key gets the empty list.
                    data = listOfVideoDataAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bit 0 cleared is -2, so this path runs only after "data" was read, and the cast
        // never sees null.
        if (mask0 == -2) {
            return VideoResponse(
                data = data as List<VideoData>
            )
        }
        // Missing properties fall back to the constructor defaults selected by the mask.
        val localConstructor = constructorRef ?:
        VideoResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        // On this path data is null and mask0 is still -1, so the constructor substitutes
        // emptyList().
        return localConstructor.newInstance(
            data,
            mask0,
            /* DefaultConstructorMarker */ null
        )
    }

    override fun toJson(writer: JsonWriter, value_: VideoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfVideoDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("VideoResponse").append(')')
    }
}
