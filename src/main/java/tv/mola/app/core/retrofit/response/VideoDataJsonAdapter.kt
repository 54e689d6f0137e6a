/*
 * Reads and writes VideoData JSON objects with Moshi, handing the strings and the nested
 * attributes to adapters obtained from the Moshi instance. fromJson gathers the three known keys
 * into nullable locals, skips unknown ones, and then builds the object. It calls the primary
 * constructor when type was present, or the reflected default-argument constructor so that the
 * data class default for type applies. The reflected constructor is looked up once and cached in a
 * volatile field.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

class VideoDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "attributes")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "type"
        )

    private val videoAttributesAdapter: JsonAdapter<VideoAttributes> =
        moshi.adapter(
            VideoAttributes::class.java,
            emptySet(), "attributes"
        )

    @Volatile
    private var constructorRef: Constructor<VideoData>? = null

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): VideoData {
        var type: String? = null
        var id: String? = null
        var attributes: VideoAttributes? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for a known key throws at once. A missing key is only
                // reported after the whole object is read.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                    "type", reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                2 -> attributes = videoAttributesAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("attributes",
                    "attributes", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With type present no default is needed, so the primary constructor runs directly, and id
        // and attributes must both have appeared or missingProperty is thrown.
        return if (type != null) {
            VideoData(
                type = type,
                id = id ?: throw Util.missingProperty("id", "id", reader),
                attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
                    reader)
            )
        } else {
            // The default-argument constructor takes the three fields, an int bitmask of which
            // defaults to apply, and a marker argument passed as null. For example,
            // {"id":"7","attributes":{}} leaves type null, so this branch yields type set to its
            // default.
            val localConstructor: Constructor<VideoData> = this.constructorRef ?:
                    VideoData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                VideoAttributes::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Mask -1 keeps bit 0 set so the constructor applies the default type.
            localConstructor.newInstance(
            /* p0 = */ type,
                    /* p1 = */ id ?: throw Util.missingProperty("id", "id", reader),
                    /* p2 = */ attributes ?: throw Util.missingProperty("attributes", "attributes",
                reader),
                    /* p3 = */ -1,
                    /* p4 = */ null)
        }
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter,
                        value_: VideoData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are always written, in this order.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        videoAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }

    override fun toString(): String =
        StringBuilder(31)
            .append("GeneratedJsonAdapter(").append("VideoData").append(')')
            .toString()
}
