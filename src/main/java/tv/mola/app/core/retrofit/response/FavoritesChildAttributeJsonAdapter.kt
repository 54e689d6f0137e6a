/*
 * Converts FavoritesChildAttribute to and from JSON with Moshi, without reflection. The
 * constructor asks the given Moshi for one adapter per distinct field type, and both directions
 * reuse them. fromJson matches each key against a fixed name table, collects values into locals,
 * and builds the object only after the closing brace is read. toJson writes every property in that
 * same table order. Unknown keys are skipped, and id, images and title must be present and
 * non-null or reading fails.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The given Moshi must be able to supply adapters for FavoritesImage and Ribbon; all lookups
 * happen once, at construction.
 */
class FavoritesChildAttributeJsonAdapter(moshi: Moshi) :
    JsonAdapter<FavoritesChildAttribute>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the numbered
     * branches in fromJson; inserting or reordering a name without renumbering them would send
     * values to the wrong fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("contentStyle", "contentType", "countryCode",
            "description", "duration", "iconUrl", "id", "images", "menuId", "parentId", "ribbon", "seasonNumber", "shortTitle", "sortOrder", "status", "title",
            "viewMoreLandscape", "viewMorePlaylistId", "viewMorePotrait", "visibility", "shortDescription")

    /**
     * One instance serves all ten nullable String fields; the last argument is a property name,
     * not a limit on where the adapter is used.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "contentStyle")

    /**
     * Uses the boxed Integer type so a JSON null can become a Kotlin null; it is shared by all
     * seven nullable Int fields.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType, emptySet(), "contentType")

    /**
     * Used only for id and title; the checks after each read turn a JSON null into a named error
     * instead of a null in a non-null field.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * Required field: a present null is rejected while reading, and an absent key is rejected
     * after the object ends.
     */
    private val favoritesImageAdapter: JsonAdapter<FavoritesImage> =
        moshi.adapter<FavoritesImage>(FavoritesImage::class.java, emptySet(), "images")

    private val nullableRibbonAdapter: JsonAdapter<Ribbon?> =
        moshi.adapter<Ribbon?>(Ribbon::class.java, emptySet(), "ribbon")

    /**
     * Example: {"id":"7","title":"A","images":{...},"extra":1} yields id "7", title "A", the
     * parsed images and every other field null, with "extra" skipped. If a key repeats, the later
     * value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): FavoritesChildAttribute {
        var contentStyle: String? = null
        var contentType: Int? = null
        var countryCode: String? = null
        var description: String? = null
        var duration: Int? = null
        var iconUrl: String? = null
        var id: String? = null
        var images: FavoritesImage? = null
        var menuId: Int? = null
        var parentId: Int? = null
        var ribbon: Ribbon? = null
        var seasonNumber: Int? = null
        var shortTitle: String? = null
        var sortOrder: String? = null
        var status: Int? = null
        var title: String? = null
        var viewMoreLandscape: String? = null
        var viewMorePlaylistId: String? = null
        var viewMorePotrait: String? = null
        var visibility: Int? = null
        var shortDescription: String? = null
        // Each local starts null, so an absent key leaves its field null and the three required
        // ones can be detected as missing afterwards.
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // -1 means the key is not in options; both the name and its whole value,
                    // nested or not, must be consumed to keep the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> contentStyle = this.nullableStringAdapter.fromJson(reader)
                1 -> contentType = this.nullableIntAdapter.fromJson(reader)
                2 -> countryCode = this.nullableStringAdapter.fromJson(reader)
                3 -> description = this.nullableStringAdapter.fromJson(reader)
                4 -> duration = this.nullableIntAdapter.fromJson(reader)
                5 -> iconUrl = this.nullableStringAdapter.fromJson(reader)
                6 -> {
                    id = this.stringAdapter.fromJson(reader)
                    // Catches an explicit "id": null, which unexpectedNull reports differently
                    // from a key that never appears.
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                7 -> {
                    images = this.favoritesImageAdapter.fromJson(reader)
                    if (images == null) {
                        throw Util.unexpectedNull("images", "images", reader)
                    }
                }
                8 -> menuId = this.nullableIntAdapter.fromJson(reader)
                9 -> parentId = this.nullableIntAdapter.fromJson(reader)
                10 -> ribbon = this.nullableRibbonAdapter.fromJson(reader)
                11 -> seasonNumber = this.nullableIntAdapter.fromJson(reader)
                12 -> shortTitle = this.nullableStringAdapter.fromJson(reader)
                13 -> sortOrder = this.nullableStringAdapter.fromJson(reader)
                14 -> status = this.nullableIntAdapter.fromJson(reader)
                15 -> {
                    title = this.stringAdapter.fromJson(reader)
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                16 -> viewMoreLandscape = this.nullableStringAdapter.fromJson(reader)
                17 -> viewMorePlaylistId = this.nullableStringAdapter.fromJson(reader)
                18 -> viewMorePotrait = this.nullableStringAdapter.fromJson(reader)
                19 -> visibility = this.nullableIntAdapter.fromJson(reader)
                20 -> shortDescription = this.nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Runs only after the whole object is read, so an absent required key is reported as
        // missing; the checks go id, images, title, and only the first absent one is named.
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (images == null) {
            throw Util.missingProperty("images", "images", reader)
        }
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        // Here id, images and title are smart-cast to non-null, matching the constructor's
        // non-null parameters.
        return FavoritesChildAttribute(
            contentStyle = contentStyle, contentType = contentType,
            countryCode = countryCode, description = description,
            duration = duration, iconUrl = iconUrl,
            id = id, images = images,
            menuId = menuId, parentId = parentId,
            ribbon = ribbon, seasonNumber = seasonNumber,
            shortTitle = shortTitle, sortOrder = sortOrder,
            status = status, title = title,
            viewMoreLandscape = viewMoreLandscape, viewMorePlaylistId = viewMorePlaylistId,
            viewMorePotrait = viewMorePotrait, visibility = visibility,
            shortDescription = shortDescription
        )
    }

    /**
     * Writes all 21 names in the order of options; for null nullable properties, whether the name
     * and null appear depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: FavoritesChildAttribute?) {
        // A null object itself is refused; writing null requires the nullSafe wrapper the message
        // names.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contentStyle")
        this.nullableStringAdapter.toJson(writer, value_.contentStyle)
        writer.name("contentType")
        this.nullableIntAdapter.toJson(writer, value_.contentType)
        writer.name("countryCode")
        this.nullableStringAdapter.toJson(writer, value_.countryCode)
        writer.name("description")
        this.nullableStringAdapter.toJson(writer, value_.description)
        writer.name("duration")
        this.nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("iconUrl")
        this.nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("id")
        // id, images and title go through non-null adapters because the data class guarantees
        // them.
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("images")
        this.favoritesImageAdapter.toJson(writer, value_.images)
        writer.name("menuId")
        this.nullableIntAdapter.toJson(writer, value_.menuId)
        writer.name("parentId")
        this.nullableIntAdapter.toJson(writer, value_.parentId)
        writer.name("ribbon")
        this.nullableRibbonAdapter.toJson(writer, value_.ribbon)
        writer.name("seasonNumber")
        this.nullableIntAdapter.toJson(writer, value_.seasonNumber)
        writer.name("shortTitle")
        this.nullableStringAdapter.toJson(writer, value_.shortTitle)
        writer.name("sortOrder")
        this.nullableStringAdapter.toJson(writer, value_.sortOrder)
        writer.name("status")
        this.nullableIntAdapter.toJson(writer, value_.status)
        writer.name("title")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("viewMoreLandscape")
        this.nullableStringAdapter.toJson(writer, value_.viewMoreLandscape)
        writer.name("viewMorePlaylistId")
        this.nullableStringAdapter.toJson(writer, value_.viewMorePlaylistId)
        writer.name("viewMorePotrait")
        this.nullableStringAdapter.toJson(writer, value_.viewMorePotrait)
        writer.name("visibility")
        this.nullableIntAdapter.toJson(writer, value_.visibility)
        writer.name("shortDescription")
        this.nullableStringAdapter.toJson(writer, value_.shortDescription)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming this generated adapter and its target class.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter" + 40.toChar() + "FavoritesChildAttribute" + 41.toChar()
    }
}
