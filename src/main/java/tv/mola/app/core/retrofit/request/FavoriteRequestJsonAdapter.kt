/*
 * Reads and writes a FavoriteRequest as a JSON object in which the key refID carries videoId and
 * favoriteType carries an int. fromJson collects both values while scanning the object and ignores
 * unknown keys. It constructs the request only when both keys were found. toJson writes refID
 * first, then favoriteType.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class FavoriteRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FavoriteRequest>() {
    /**
     * Index 0 is refID and index 1 is favoriteType, and the when branches below rely on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("refID", "favoriteType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "videoId")

    /**
     * favoriteType is a non-null primitive int, so a JSON null for it fails rather than defaulting
     * to 0.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "favoriteType")

    public override fun fromJson(reader: JsonReader): FavoriteRequest {
        var videoId: String? = null
        var favoriteType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the last occurrence wins.
            when (reader.selectName(options)) {
                0 -> videoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId",
                    "refID", reader)
                1 -> favoriteType = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("favoriteType", "favoriteType", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected here, after the object closes; for example {"refID":"a"} fails
        // naming favoriteType.
        return FavoriteRequest(
            videoId = videoId ?: throw Util.missingProperty("videoId", "refID", reader),
            favoriteType = favoriteType ?: throw Util.missingProperty("favoriteType",
                "favoriteType", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FavoriteRequest?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("refID")
        stringAdapter.toJson(writer, value_.videoId)
        writer.name("favoriteType")
        intAdapter.toJson(writer, value_.favoriteType)
        writer.endObject()
    }

    /**
     * The capacity 37 is the exact length: 21 characters for "GeneratedJsonAdapter(", 15 for
     * "FavoriteRequest" and 1 for ")".
     */
    public override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("FavoriteRequest").append(')')
    }
}
