/*
 * Converts PlaylistVideo to and from JSON, reading type and id with a shared String adapter and
 * attributes with a nested adapter. fromJson records in a bitmask whether id appeared, so that an
 * absent id can take the constructor's default instead of null. When id was read, the plain
 * constructor is called. Otherwise a reflected constructor that takes the mask is used, and it is
 * looked up once and then cached.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PlaylistVideoJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistVideo>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "id",
        "attributes"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val playlistVideoAttributesAdapter: JsonAdapter<PlaylistVideoAttributes> =
        moshi.adapter(PlaylistVideoAttributes::class.java, emptySet(), "attributes")

    @Volatile
    private var constructorRef: Constructor<PlaylistVideo>? = null

    /**
     * The capacity of 35 equals the 21 + 13 + 1 characters of the built text.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PlaylistVideo").append(')')
    }

    override fun fromJson(reader: JsonReader): PlaylistVideo {
        var type: String? = null
        var id: String? = null
        var attributes: PlaylistVideoAttributes? = null
        // The mask starts with all 32 bits set. Bit 1 (0x2) stands for id and is cleared once id
        // is read, while no other bit is ever cleared.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> attributes = playlistVideoAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes", "attributes", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffffd is -1 with only bit 1 cleared, which means id was read. The cast of
        // id holds because this branch is reached only after id has been assigned.
        if (mask0 == 0xfffffffd.toInt()) {
            return PlaylistVideo(
                type ?: throw Util.missingProperty("type", "type", reader),
                id as String,
                attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
            )
        } else {
            // "id" was absent: use the synthetic constructor so its default value applies
            val localConstructor: Constructor<PlaylistVideo> = this.constructorRef ?: PlaylistVideo::class.java.getDeclaredConstructor(String::class.java, String::class.java, PlaylistVideoAttributes::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments follow the looked-up signature: the three fields, then the mask, then
            // null for the marker. Here id is null while its bit is still set.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                id,
                attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlaylistVideo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("attributes")
        playlistVideoAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
