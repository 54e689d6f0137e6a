/*
 * Reads and writes FavoriteByIdAttributes as JSON with Moshi, mapping the refID key to videoId.
 * fromJson records in a bit mask which of the two defaulted parameters appeared. When both
 * appeared, it calls the primary constructor directly. Otherwise it passes the mask to the Kotlin
 * default-arguments constructor, which is found by reflection once and cached in constructorRef,
 * so omitted parameters get their declared defaults. isFavorite has no default and is required on
 * both paths, and toJson always writes all three keys.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FavoriteByIdAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FavoriteByIdAttributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("favoriteType",
            "isFavorite", "refID")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "favoriteType")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isFavorite")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "videoId")

    @Volatile
    private var constructorRef: Constructor<FavoriteByIdAttributes>? = null

    override fun toString(): String {
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("FavoriteByIdAttributes").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): FavoriteByIdAttributes {
        // Starts at 0, not null: when the key is absent, bit 0 stays set and the default-arguments
        // constructor substitutes -1 for whatever is passed.
        var favoriteType: Int? = 0
        var isFavorite: Boolean? = null
        var videoId: String? = null
        // A cleared bit marks a parameter with a default value as present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    favoriteType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "favoriteType", "favoriteType", reader)
                    // Clears bit 0, the favoriteType position; isFavorite's bit 1 is never cleared
                    // because that parameter has no default.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> isFavorite = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isFavorite", "isFavorite", reader)
                2 -> {
                    videoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId",
                        "refID", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffffa is -1 with bits 0 and 2 cleared, meaning both defaulted keys were read. For
        // example, JSON with only isFavorite and refID leaves the mask at 0xfffffffb, so the
        // reflective path runs and supplies favoriteType = -1.
        if (mask0 == 0xfffffffa.toInt()) {
            return FavoriteByIdAttributes(
                favoriteType = favoriteType!!,
                isFavorite = isFavorite ?: throw Util.missingProperty("isFavorite",
                        "isFavorite", reader),
                videoId = videoId as String)
        }
        @Suppress("UNCHECKED_CAST")
        val localConstructor: Constructor<FavoriteByIdAttributes> =
            this.constructorRef ?: FavoriteByIdAttributes::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // An absent videoId arrives here as null; the set bit 2 makes the constructor use the
        // default empty string instead.
        return localConstructor.newInstance(
            favoriteType,
            isFavorite ?: throw Util.missingProperty("isFavorite", "isFavorite", reader),
            videoId,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: FavoriteByIdAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        writer.beginObject()
        writer.name("favoriteType")
        intAdapter.toJson(writer, value_.favoriteType)
        writer.name("isFavorite")
        booleanAdapter.toJson(writer, value_.isFavorite)
        writer.name("refID")
        stringAdapter.toJson(writer, value_.videoId)
        writer.endObject()
    }
}
