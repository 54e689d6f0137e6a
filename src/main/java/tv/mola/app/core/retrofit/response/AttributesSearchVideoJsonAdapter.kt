/*
 * Converts AttributesSearchVideo to and from JSON for Moshi using three delegates: one for
 * strings, one for boxed ints and one for the nested ImagesSearchVideo object. fromJson gathers
 * recognised keys into nullable locals and constructs the class after endObject, so missing keys
 * become null. toJson writes all six properties in options order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AttributesSearchVideoJsonAdapter(moshi: Moshi) : JsonAdapter<AttributesSearchVideo>() {
    /**
     * Branch numbers in fromJson follow this order, so "releaseDates" at index 3 fills
     * releaseDates. The table, the when branches and toJson must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "coverUrl", "year",
        "releaseDates", "contentType", "images")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "title")

    /**
     * Shared by year and contentType; the boxed Integer type lets a JSON null become null instead
     * of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "year")

    /**
     * Parsing of the nested images object is handed to whatever adapter Moshi resolves for
     * ImagesSearchVideo.
     */
    private val nullableImagesSearchVideoAdapter: JsonAdapter<ImagesSearchVideo?> =
        moshi.adapter(ImagesSearchVideo::class.java, emptySet(), "images")

    override fun fromJson(reader: JsonReader): AttributesSearchVideo {
        var title: String? = null
        var coverUrl: String? = null
        var year: Int? = null
        var releaseDates: String? = null
        var contentType: Int? = null
        var images: ImagesSearchVideo? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unmatched names give -1 and are skipped along with their values; a key seen twice
            // keeps its last value.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> coverUrl = nullableStringAdapter.fromJson(reader)
                2 -> year = nullableIntAdapter.fromJson(reader)
                3 -> releaseDates = nullableStringAdapter.fromJson(reader)
                4 -> contentType = nullableIntAdapter.fromJson(reader)
                5 -> images = nullableImagesSearchVideoAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Nothing is mandatory, so {} produces an instance with all six fields null.
        return AttributesSearchVideo(
            title = title,
            coverUrl = coverUrl,
            year = year,
            releaseDates = releaseDates,
            contentType = contentType,
            images = images
        )
    }

    override fun toJson(writer: JsonWriter, value_: AttributesSearchVideo?) {
        // Writing requires a non-null value; nullable call sites must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("coverUrl")
        nullableStringAdapter.toJson(writer, value_.coverUrl)
        writer.name("year")
        nullableIntAdapter.toJson(writer, value_.year)
        writer.name("releaseDates")
        nullableStringAdapter.toJson(writer, value_.releaseDates)
        writer.name("contentType")
        nullableIntAdapter.toJson(writer, value_.contentType)
        // The nested images value is written by the delegate, so its output format follows that
        // adapter's rules.
        writer.name("images")
        nullableImagesSearchVideoAdapter.toJson(writer, value_.images)
        writer.endObject()
    }

    /**
     * 43 is 21 prefix characters, plus 21 for the class name, plus 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("AttributesSearchVideo").append(')')
    }
}
