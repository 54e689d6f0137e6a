/*
 * Maps a GameData to and from a JSON object with an integer id and string type and imageUrl, all
 * three required. One Int adapter and one String adapter, both taken from Moshi when the adapter
 * is built, handle every value; fromJson routes keys by their index in options, skips unknown
 * ones, and checks for absent keys only after the object closes. toJson writes id, type, imageUrl
 * in that order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GameDataJsonAdapter(moshi: Moshi) : JsonAdapter<GameData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "imageUrl")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "id")

    /**
     * This single String adapter serves both type and imageUrl; the "type" label is only the field
     * name passed to Moshi's lookup.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("GameData").append(')')
    }

    override fun fromJson(reader: JsonReader): GameData {
        var id: Int? = null
        var type: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order, since the index of each name, not its position, picks
            // the field: {"imageUrl":"a","id":1,"type":"b"} fills all three.
            when (reader.selectName(options)) {
                0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "imageUrl", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in field order, so an object lacking both type and imageUrl reports type
        // first.
        return GameData(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            type = type ?: throw Util.missingProperty("type", "type", reader),
            imageUrl = imageUrl ?: throw Util.missingProperty("imageUrl", "imageUrl", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GameData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed by these calls, whatever order the keys were read in.
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("imageUrl")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.endObject()
    }
}
