/*
 * Reads and writes the JSON object behind SearchResultAttributes, matching ten known keys to
 * constructor arguments. fromJson walks the object once, keeps each recognised value in a local
 * and skips unknown keys. Only after endObject does it check that the five required fields (title,
 * visibility, contentType, is_playlist and images) arrived, and then it builds the object. toJson
 * writes all ten keys back in a fixed order, and both directions share the options and per-type
 * adapter fields.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SearchResultAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SearchResultAttributes>() {
    /**
     * The order of these names sets the index that selectName returns in fromJson, so title is 0
     * and ribbon is 9. Adding or reordering a name means renumbering the when branches, and the
     * JSON key stays is_playlist.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "description", "shortDescription", "visibility", "permission", "contentType",
        "duration", "is_playlist", "images", "ribbon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "description")

    /**
     * Primitive int adapter shared by visibility, contentType and is_playlist, all of which are
     * required.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "visibility")

    /**
     * Boxed Int adapter for permission and duration, which may be null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "permission")

    private val playlistImagesDataAdapter: JsonAdapter<PlaylistImagesData> =
        moshi.adapter(PlaylistImagesData::class.java, emptySet(), "images")

    private val nullableRibbonAdapter: JsonAdapter<Ribbon?> = moshi.adapter(Ribbon::class.java,
        emptySet(), "ribbon")

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SearchResultAttributes").append(')')
    }

    override fun fromJson(reader: JsonReader): SearchResultAttributes {
        // Every local starts as null, so after the loop null means the key never appeared or, for
        // nullable fields, held null.
        var title: String? = null
        var description: String? = null
        var shortDescription: String? = null
        var visibility: Int? = null
        var permission: Int? = null
        var contentType: Int? = null
        var duration: Int? = null
        var isPlaylist: Int? = null
        var images: PlaylistImagesData? = null
        var ribbon: Ribbon? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives the key's index in options, or -1 for an unknown key. A repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required field fails here at once. For example,
                    // {"title": null} throws unexpectedNull for title.
                    title = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> shortDescription = nullableStringAdapter.fromJson(reader)
                3 -> {
                    visibility = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("visibility", "visibility", reader)
                }
                4 -> permission = nullableIntAdapter.fromJson(reader)
                5 -> {
                    contentType = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("contentType", "contentType", reader)
                }
                6 -> duration = nullableIntAdapter.fromJson(reader)
                7 -> {
                    // Both the Kotlin name isPlaylist and the JSON name is_playlist are passed so
                    // the error can report each.
                    isPlaylist = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("isPlaylist", "is_playlist", reader)
                }
                8 -> {
                    images = playlistImagesDataAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("images", "images", reader)
                }
                9 -> ribbon = nullableRibbonAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field still null here was absent, so missingProperty is thrown. Arguments are
        // checked in order, so an object holding only title and images fails on visibility first.
        return SearchResultAttributes(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description,
            shortDescription = shortDescription,
            visibility = visibility ?: throw Util.missingProperty("visibility", "visibility",
                reader),
            permission = permission,
            contentType = contentType ?: throw Util.missingProperty("contentType", "contentType",
                reader),
            duration = duration,
            isPlaylist = isPlaylist ?: throw Util.missingProperty("isPlaylist", "is_playlist",
                reader),
            images = images ?: throw Util.missingProperty("images", "images", reader),
            ribbon = ribbon
        )
    }

    override fun toJson(writer: JsonWriter, value_: SearchResultAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nullable keys are written too, and their adapters handle a null value.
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
        nullableIntAdapter.toJson(writer, value_.permission)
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
        writer.endObject()
    }
}
