/*
 * Reads and writes ImagesData as a JSON object whose "cover" key must hold a non-null object.
 * fromJson passes the cover value to the ImagesDataCover adapter obtained from Moshi and rejects
 * both an explicit null and a missing key. toJson writes the single key back.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImagesDataJsonAdapter(moshi: Moshi) : JsonAdapter<ImagesData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("cover")

    private val imagesDataCoverAdapter: JsonAdapter<ImagesDataCover> =
            moshi.adapter(ImagesDataCover::class.java, emptySet(), "cover")

    override fun fromJson(reader: JsonReader): ImagesData {
        var cover: ImagesDataCover? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "cover": null throws here at once, while a missing key is only
                    // caught after endObject.
                    cover = imagesDataCoverAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("cover", "cover", reader)
                }

                -1 -> {
                    // selectName leaves an unknown name unconsumed on -1, so the name is skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If no "cover" key was seen, cover is still null, so this throws instead of building an
        // ImagesData.
        return ImagesData(
                cover = cover ?: throw Util.missingProperty("cover", "cover", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ImagesData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cover")
        imagesDataCoverAdapter.toJson(writer, value_.cover)
        writer.endObject()
    }

    /**
     * The capacity of 32 is 21 characters for "GeneratedJsonAdapter(", plus 10 for "ImagesData",
     * plus 1 for ")".
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ImagesData").append(')')
    }
}
