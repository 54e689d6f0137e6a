/*
 * Reads and writes RecommendationTrailerAttributes as JSON with Moshi. Each JSON key is mapped to
 * a constructor argument through per-type delegate adapters, which are built once from the Moshi
 * instance. fromJson walks the object once, storing values in locals and clearing a mask bit for
 * each defaulted parameter it finds. It then calls the plain constructor when every such parameter
 * was present, and otherwise a cached reflective constructor that fills in defaults. toJson writes
 * all eleven keys in a fixed order using the same delegates.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class RecommendationTrailerAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendationTrailerAttributes>() {
    /**
     * Key order fixes the indices that selectName returns in fromJson, so adding or reordering a
     * name means updating the matching when branch; the key is_playlist feeds the isPlaylist
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "description", "shortDescription", "visibility", "permission", "contentType", "duration",
        "is_playlist", "images", "ribbon", "startTime")

    /**
     * The string argument only labels the adapter in error messages; this one adapter serves only
     * title, while nullableStringAdapter serves both optional strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * The primitive adapter serves the required integers; duration and startTime use the boxed
     * adapter so they can hold null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "visibility")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "duration")

    private val playlistImagesDataAdapter: JsonAdapter<PlaylistImagesData> =
        moshi.adapter(PlaylistImagesData::class.java, emptySet(), "images")

    private val nullableRibbonAdapter: JsonAdapter<Ribbon?> = moshi.adapter(Ribbon::class.java,
        emptySet(), "ribbon")

    /**
     * Lazily cached defaults constructor; volatile makes a value stored by one thread visible to
     * others, and racing first calls only repeat the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<RecommendationTrailerAttributes>? = null

    override fun fromJson(reader: JsonReader): RecommendationTrailerAttributes {
        var title: String? = null
        var description: String? = null
        var shortDescription: String? = null
        var visibility: Int? = null
        // Placeholder for a primitive parameter: the real value is used only when the key appears,
        // otherwise its mask bit stays set and the constructor applies its default.
        var permission: Int = 0
        var contentType: Int? = null
        var duration: Int? = null
        var isPlaylist: Int? = null
        var images: PlaylistImagesData? = null
        var ribbon: Ribbon? = null
        var startTime: Int? = null
        // A cleared bit marks a parameter with a default value that was present in the JSON.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value, so extra fields in the payload do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here, while an absent key is caught after the
                    // loop by missingProperty.
                    title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title",
                            "title", reader)
                }
                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    shortDescription = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    visibility = intAdapter.fromJson(reader) ?: throw unexpectedNull("visibility",
                            "visibility", reader)
                }
                4 -> {
                    permission = intAdapter.fromJson(reader) ?: throw unexpectedNull("permission",
                            "permission", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    contentType = intAdapter.fromJson(reader) ?: throw unexpectedNull("contentType",
                            "contentType", reader)
                }
                6 -> {
                    // duration has no mask bit, so an absent key and a JSON null both leave it
                    // null and it is passed through unchanged.
                    duration = nullableIntAdapter.fromJson(reader)
                }
                7 -> {
                    isPlaylist = intAdapter.fromJson(reader) ?: throw unexpectedNull("isPlaylist",
                            "is_playlist", reader)
                }
                8 -> {
                    images = playlistImagesDataAdapter.fromJson(reader)
                            ?: throw unexpectedNull("images", "images", reader)
                }
                9 -> {
                    ribbon = nullableRibbonAdapter.fromJson(reader)
                }
                10 -> {
                    startTime = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()

        // Example: if all four defaulted keys appear, -1 with bits 1, 2, 4 and 10 cleared is
        // 0xfffffbe9 and the plain constructor runs; if startTime is missing, bit 10 stays set,
        // the values differ and the reflective branch supplies startTime's default.
        if(mask == 0xfffffbe9.toInt()) {
            return RecommendationTrailerAttributes(
                title ?: throw missingProperty("title", "title", reader),
                description, shortDescription,
                visibility ?: throw missingProperty("visibility", "visibility", reader),
                permission,
                contentType ?: throw missingProperty("contentType", "contentType", reader),
                duration,
                isPlaylist ?: throw missingProperty("isPlaylist", "is_playlist", reader),
                images ?: throw missingProperty("images", "images", reader),
                ribbon, startTime
            )
        }
        else {

            // The parameter types mirror the eleven constructor arguments, followed by an Int mask
            // and the marker type that single out Kotlin's synthetic defaults constructor.
            val localConstructor: Constructor<RecommendationTrailerAttributes> =
                this.constructorRef
                    ?: RecommendationTrailerAttributes::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType, Int::class.javaObjectType,
                        Int::class.javaPrimitiveType, PlaylistImagesData::class.java,
                        Ribbon::class.java, Int::class.javaObjectType, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also {
                        this.constructorRef = it
                    }

            // Required values are checked again here, so an absent required key fails with
            // missingProperty before any reflective call.
            val localTitle: String = title ?: throw missingProperty("title", "title", reader)
            val localDescription: String? = description
            val localShortDescription: String? = shortDescription
            val localVisibility: Int = visibility
                ?: throw missingProperty("visibility", "visibility", reader)
            val localPermission: Int = permission
            val localContentType: Int = contentType
                ?: throw missingProperty("contentType", "contentType", reader)
            val localIsPlaylist: Int = isPlaylist
                ?: throw missingProperty("isPlaylist", "is_playlist", reader)
            val localImages: PlaylistImagesData = images
                ?: throw missingProperty("images", "images", reader)
            // The mask follows the eleven arguments and null fills the marker slot; any argument
            // whose bit is still set is replaced by its declared default.
            return localConstructor.newInstance(
                localTitle,
                localDescription,
                localShortDescription,
                localVisibility,
                localPermission,
                localContentType,
                duration,
                localIsPlaylist,
                localImages,
                ribbon,
                startTime,
                mask,
                null
            )
        }
    }

    /**
     * Every key is written, nullable ones included, in the same order as options, with is_playlist
     * used as the key for isPlaylist.
     */
    override fun toJson(writer: JsonWriter, value_: RecommendationTrailerAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("shortDescription")
        nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.name("visibility")
        intAdapter.toJson(writer, value_.visibility)
        writer.name("permission")
        intAdapter.toJson(writer, value_.permission)
        writer.name("contentType")
        intAdapter.toJson(writer, value_.contentType)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("is_playlist")
        intAdapter.toJson(writer, value_.isPlaylist)
        writer.name("images")
        playlistImagesDataAdapter.toJson(writer, value_.images)
        writer.name("ribbon")
        nullableRibbonAdapter.toJson(writer, value_.ribbon)
        writer.name("startTime")
        nullableIntAdapter.toJson(writer, value_.startTime)
        writer.endObject()
    }

    /**
     * The capacity of 53 only presizes the builder; the text names the adapted type for debugging.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("RecommendationTrailerAttributes").append(')')
    }
}
