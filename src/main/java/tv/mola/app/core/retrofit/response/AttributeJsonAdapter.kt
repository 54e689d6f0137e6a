/*
 * Converts between a JSON object and Attribute in both directions, using Moshi child adapters
 * built once in the constructor for each field type. fromJson matches each key against a fixed
 * options table and reads the value into a local. For each defaulted field it sees, it also clears
 * one bit of mask0. The final mask decides between a direct constructor call and a reflective call
 * to the Kotlin defaults constructor, whose lookup is cached in constructorRef. toJson writes the
 * same twenty keys in the same order, and required non-null fields that arrive as JSON null raise
 * an error naming both the property and the JSON key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for [Attribute].
 */
class AttributeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Attribute>() {
    
    /**
     * The index that selectName returns is a position in this list, so the when branches in
     * fromJson depend on this order; inserting or reordering a key without renumbering the
     * branches would route values into the wrong locals.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "is_beta",
            "hub_libraries_ids",
            "movie_shortcuts",
            "games",
            "hbo_hub",
            "tabs",
            "geoblock_enabled",
            "user_banning_text",
            "watermark_enabled",
            "user_banning_enabled",
            "watermark_opacity",
            "watermark_interval",
            "watermark_duration",
            "session_ban_check_interval",
            "playlist_landscape_max",
            "playlist_portrait_max",
            "country_blocker_enabled",
            "continue_watching_finished_percentage",
            "live_support_instagram",
            "next_video_excluded_ids",
        )

    /**
     * Shared by is_beta and country_blocker_enabled; the boxed object type lets a JSON null come
     * back as a Kotlin null. Moshi uses the last argument in error messages if the lookup fails.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isBeta")

    /**
     * Reused for both hub_libraries_ids and next_video_excluded_ids, although the name argument
     * reflects only the first.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                String::class.java,
            ),
            emptySet(),
            "hubLibrariesIds",
        )

    /**
     * Serves both movie_shortcuts and hbo_hub, which share the element type.
     */
    private val listOfMovieShortcutDataAdapter: JsonAdapter<List<MovieShortcutData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MovieShortcutData::class.java,
            ),
            emptySet(),
            "movie_shortcuts",
        )

    private val listOfGameDataAdapter: JsonAdapter<List<GameData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                GameData::class.java,
            ),
            emptySet(),
            "games",
        )

    private val listOfNavigationMenuDataAdapter: JsonAdapter<List<NavigationMenuData>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                NavigationMenuData::class.java,
            ),
            emptySet(),
            "tabs",
        )

    /**
     * Primitive boolean adapter shared by geoblock_enabled, watermark_enabled and
     * user_banning_enabled.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "geoBlockEnabled")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "user_banning_text")

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "watermark_opacity")

    /**
     * Shared by the five integer settings from watermark_interval through playlist_portrait_max.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "watermark_interval")

    /**
     * Boxed type, so continue_watching_finished_percentage may be absent or null without error.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "continueWatchingFinishedPercentage")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "live_support_instagram")

    @Volatile
    private var constructorRef: Constructor<Attribute>? = null

    /**
     * Keys may come in any order; a repeated key overwrites the earlier value, and unknown keys
     * are skipped. Each key seen for a defaulted field also clears its mask bit, which is how a
     * missing key is told apart from one holding zero, false or an empty list.
     */
    override fun fromJson(reader: JsonReader): Attribute {
        var isBeta: Boolean? = null
        var hubLibrariesIds: List<String>? = null
        var movie_shortcuts: List<MovieShortcutData>? = null
        var games: List<GameData>? = null
        var hboHub: List<MovieShortcutData>? = null
        var tabs: List<NavigationMenuData>? = null
        // Primitive locals need a starting value even when their key is absent; in that case their
        // mask bit stays set and the reflective constructor path is chosen instead of the direct
        // one.
        var geoBlockEnabled = false
        var user_banning_text: String? = null
        var watermark_enabled = false
        var user_banning_enabled = false
        var watermark_opacity = 0.0f
        var watermark_interval = 0
        var watermark_duration = 0
        var session_ban_check_interval = 0
        var playlist_landscape_max = 0
        var playlist_portrait_max = 0
        var country_blocker_enabled: Boolean? = null
        var continueWatchingFinishedPercentage: Int? = null
        var live_support_instagram: String? = null
        var next_video_excluded_ids: List<String>? = null
        // Starts with all 32 bits set. Bit n stands for constructor parameter n, counting isBeta
        // as bit 0, and a cleared bit means the value was read from JSON. Bits 0, 17 and 18 are
        // never cleared in this method.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Returns the index of the matched key in options, or -1 when the key is not listed.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, leaving the reader at the
                    // next name.
                    reader.skipValue()
                }

                0 -> {
                    isBeta = nullableBooleanAdapter.fromJson(reader)
                }

                1 -> {
                    // A JSON null here throws instead of being stored, because the property is
                    // non-null.
                    hubLibrariesIds =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "hubLibrariesIds",
                                "hub_libraries_ids",
                                reader,
                            )

                    // Clears bit 1, the bit for parameter 1, since 0xfffffffd is the inverse of 1
                    // shl 1. Each later branch clears its own bit the same way; for example,
                    // 0xffffefff clears bit 12 for watermark_duration.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    movie_shortcuts =
                        listOfMovieShortcutDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "movie_shortcuts",
                                "movie_shortcuts",
                                reader,
                            )

                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    games =
                        listOfGameDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "games",
                                "games",
                                reader,
                            )

                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    hboHub =
                        listOfMovieShortcutDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "hboHub",
                                "hbo_hub",
                                reader,
                            )

                    // Clears bit 4 for hboHub.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    tabs =
                        listOfNavigationMenuDataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "tabs",
                                "tabs",
                                reader,
                            )

                    mask0 = mask0 and 0xffffffdf.toInt()
                }

                6 -> {
                    // A false read from JSON still clears bit 6, so an explicit false is kept
                    // apart from an absent key.
                    geoBlockEnabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "geoBlockEnabled",
                                "geoblock_enabled",
                                reader,
                            )
                    mask0 = mask0 and 0xffffffbf.toInt()
                }

                7 -> {
                    user_banning_text =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "user_banning_text",
                                "user_banning_text",
                                reader,
                            )
                    // Clears bit 7 only after a non-null string was read.
                    mask0 = mask0 and 0xffffff7f.toInt()
                }

                8 -> {
                    watermark_enabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "watermark_enabled",
                                "watermark_enabled",
                                reader,
                            )
                    mask0 = mask0 and 0xfffffeff.toInt()
                }

                9 -> {
                    user_banning_enabled =
                        booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "user_banning_enabled",
                                "user_banning_enabled",
                                reader,
                            )
                    mask0 = mask0 and 0xfffffdff.toInt()
                }

                10 -> {
                    // The opacity is read as a primitive Float and clears bit 10.
                    watermark_opacity =
                        floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "watermark_opacity",
                                "watermark_opacity",
                                reader,
                            )
                    mask0 = mask0 and 0xfffffbff.toInt()
                }

                11 -> {
                    watermark_interval =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "watermark_interval",
                                "watermark_interval",
                                reader,
                            )
                    mask0 = mask0 and 0xfffff7ff.toInt()
                }

                12 -> {
                    watermark_duration =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "watermark_duration",
                                "watermark_duration",
                                reader,
                            )
                    mask0 = mask0 and 0xffffefff.toInt()
                }

                13 -> {
                    session_ban_check_interval =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "session_ban_check_interval",
                                "session_ban_check_interval",
                                reader,
                            )
                    mask0 = mask0 and 0xffffdfff.toInt()
                }

                14 -> {
                    playlist_landscape_max =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "playlist_landscape_max",
                                "playlist_landscape_max",
                                reader,
                            )
                    mask0 = mask0 and 0xffffbfff.toInt()
                }

                15 -> {
                    playlist_portrait_max =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "playlist_portrait_max",
                                "playlist_portrait_max",
                                reader,
                            )
                    mask0 = mask0 and 0xffff7fff.toInt()
                }

                16 -> {
                    // A JSON null is stored as is, and the bit is still cleared, so an explicit
                    // null is passed as read.
                    country_blocker_enabled = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffefffF.toInt()
                }

                17 -> {
                    // Read without touching mask0, so this key has no effect on which constructor
                    // path is taken.
                    continueWatchingFinishedPercentage = nullableIntAdapter.fromJson(reader)
                }

                18 -> {
                    live_support_instagram = nullableStringAdapter.fromJson(reader)
                }

                19 -> {
                    next_video_excluded_ids =
                        listOfStringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "next_video_excluded_ids",
                                "next_video_excluded_ids",
                                reader,
                            )

                    // 0xfff7ffff clears bit 19, the bit for the last parameter.
                    mask0 = mask0 and 0xfff7fFFF.toInt()
                }
            }
        }
        // Checks that the reader has reached the closing brace of this object.
        reader.endObject()

        // 0xfff60001 is the value left when bits 1 through 16 and bit 19 are all cleared, meaning
        // every defaulted key was present. Only then are the !! casts sure to hold, because each
        // of those branches either stored a non-null value or threw. For example, if "games" is
        // missing, bit 3 stays set, mask0 is 0xfff60009, and the reflective path runs.
        return if (mask0 ==
            0xfff60001.toInt()
        ) {
            // All parameters with defaults are set, invoke the constructor directly
            Attribute(
                isBeta = isBeta,
                hubLibrariesIds = hubLibrariesIds!!,
                movie_shortcuts = movie_shortcuts!!,
                games = games!!,
                hboHub = hboHub!!,
                tabs = tabs!!,
                geoBlockEnabled = geoBlockEnabled,
                user_banning_text = user_banning_text!!,
                watermark_enabled = watermark_enabled,
                user_banning_enabled = user_banning_enabled,
                watermark_opacity = watermark_opacity,
                watermark_interval = watermark_interval,
                watermark_duration = watermark_duration,
                session_ban_check_interval = session_ban_check_interval,
                playlist_landscape_max = playlist_landscape_max,
                playlist_portrait_max = playlist_portrait_max,
                country_blocker_enabled = country_blocker_enabled,
                continueWatchingFinishedPercentage = continueWatchingFinishedPercentage,
                live_support_instagram = live_support_instagram,
                next_video_excluded_ids = next_video_excluded_ids!!,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                Attribute::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    List::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
                    Boolean::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType, Float::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Boolean::class.javaObjectType,
                    Int::class.javaObjectType, String::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments must line up with the parameter types given to getDeclaredConstructor:
            // the twenty values in declaration order, then mask0 in the extra Int slot, then null
            // for the DEFAULT_CONSTRUCTOR_MARKER slot. A mismatch in count or types makes the
            // lookup or newInstance fail with a reflection exception.
            localConstructor.newInstance(
                isBeta, hubLibrariesIds, movie_shortcuts, games, hboHub, tabs, geoBlockEnabled,
                user_banning_text, watermark_enabled, user_banning_enabled, watermark_opacity,
                watermark_interval, watermark_duration, session_ban_check_interval,
                playlist_landscape_max, playlist_portrait_max, country_blocker_enabled,
                continueWatchingFinishedPercentage, live_support_instagram, next_video_excluded_ids,
                mask0, null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Attribute?,
    ) {
        // A null value is refused rather than written as JSON null, so callers writing an optional
        // Attribute need the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }

        // Each property is written under the same key fromJson reads, in the options order,
        // whether or not it still holds a default.
        writer.beginObject()
        writer.name("is_beta")
        nullableBooleanAdapter.toJson(writer, value_.isBeta)
        writer.name("hub_libraries_ids")
        listOfStringAdapter.toJson(writer, value_.hubLibrariesIds)
        writer.name("movie_shortcuts")
        listOfMovieShortcutDataAdapter.toJson(writer, value_.movie_shortcuts)
        writer.name("games")
        listOfGameDataAdapter.toJson(writer, value_.games)
        writer.name("hbo_hub")
        listOfMovieShortcutDataAdapter.toJson(writer, value_.hboHub)
        writer.name("tabs")
        listOfNavigationMenuDataAdapter.toJson(writer, value_.tabs)
        writer.name("geoblock_enabled")
        booleanAdapter.toJson(writer, value_.geoBlockEnabled)
        writer.name("user_banning_text")
        stringAdapter.toJson(writer, value_.user_banning_text)
        writer.name("watermark_enabled")
        booleanAdapter.toJson(writer, value_.watermark_enabled)
        writer.name("user_banning_enabled")
        booleanAdapter.toJson(writer, value_.user_banning_enabled)
        writer.name("watermark_opacity")
        floatAdapter.toJson(writer, value_.watermark_opacity)
        writer.name("watermark_interval")
        intAdapter.toJson(writer, value_.watermark_interval)
        writer.name("watermark_duration")
        intAdapter.toJson(writer, value_.watermark_duration)
        writer.name("session_ban_check_interval")
        intAdapter.toJson(writer, value_.session_ban_check_interval)
        writer.name("playlist_landscape_max")
        intAdapter.toJson(writer, value_.playlist_landscape_max)
        writer.name("playlist_portrait_max")
        intAdapter.toJson(writer, value_.playlist_portrait_max)
        writer.name("country_blocker_enabled")
        // For the nullable fields, the writer's serializeNulls setting decides whether a null is
        // emitted as a key with null or dropped together with its name.
        nullableBooleanAdapter.toJson(writer, value_.country_blocker_enabled)
        writer.name("continue_watching_finished_percentage")
        nullableIntAdapter.toJson(writer, value_.continueWatchingFinishedPercentage)
        writer.name("live_support_instagram")
        nullableStringAdapter.toJson(writer, value_.live_support_instagram)
        writer.name("next_video_excluded_ids")
        listOfStringAdapter.toJson(writer, value_.next_video_excluded_ids)
        writer.endObject()
    }

    /**
     * The capacity of 31 is exactly the length of "GeneratedJsonAdapter(Attribute)": 21 characters
     * of prefix, 9 for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String =
        buildString(31) {
            append("GeneratedJsonAdapter(").append("Attribute").append(')')
        }
}
