/*
 * Converts VideoAttributes objects to and from JSON with Moshi, handing each property to a
 * per-type adapter that is resolved once when the adapter is built. Reading walks the object's
 * keys, matches each one by its index in a fixed name table, and keeps the value in a local
 * variable. Two bitmasks record which keys that have constructor defaults were actually seen. When
 * all of them were present the constructor is called directly; otherwise a reflectively found
 * constructor receives the masks so that absent ones take their defaults, and that constructor is
 * cached after the first lookup. Writing emits every property under its key in the same fixed
 * order.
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
 * The Moshi instance is used only while the property initializers run, to resolve the member
 * adapters; after that the only state that changes is the cached constructor, so one instance
 * serves repeated reads and writes.
 */
class VideoAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoAttributes>() {
    /**
     * The position of each name here is the index that selectName returns, and both the when
     * branches in fromJson and the mask bit numbers depend on it. Inserting or reordering a name
     * shifts every later branch; for example ageRatings is index 32, which maps to bit 0 of mask1
     * (32 minus 32).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
			"shortDescription", "permission", "contentType", "streamSourceUrl", "duration",
			"startTime", "endTime", "suitableAge", "ads", "subtitles", "quotes", "genre", "drm",
			"images", "playlists", "trailers", "people", "videoType", "platforms", "partnerVideoId",
			"ageRating", "disclaimerEnabled", "bugLogo", "showLiveChat", "ogImageLandscape",
			"ogImagePortrait", "seriesPlaylistId", "seriesPlaylistTitle", "pillarName",
			"episodeNumber", "ageRatings", "isAdult")

    /**
     * Used only for title; when this adapter returns null for a JSON null, fromJson turns it into
     * an unexpectedNull error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Shared by every nullable String property even though it is labelled description; a JSON null
     * comes back as Kotlin null and is stored unchanged.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "description")

    /**
     * Uses the boxed Integer type so null can pass through. It is reused for permission, duration,
     * suitableAge, ads, videoType, disclaimerEnabled, showLiveChat and episodeNumber.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "permission")

    /**
     * Primitive int lookup used only for contentType, which must not be null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "contentType")

    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "startTime")

    /**
     * The list adapters are built from parameterized List types so the element type is kept
     * despite erasure. fromJson turns a null result from any of them, except the ageRatings one,
     * into an unexpectedNull error.
     */
    private val listOfSubtitleDataAdapter: JsonAdapter<List<SubtitleData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, SubtitleData::class.java),
        emptySet(), "subtitles")

    private val listOfQuotesDataAdapter: JsonAdapter<List<QuotesData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, QuotesData::class.java),
        emptySet(), "quotes")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "genre")

    private val nullableDrmDataAdapter: JsonAdapter<DrmData?> =
        moshi.adapter(DrmData::class.java, emptySet(), "drm")

    /**
     * images is the one object-typed property that is non-null, so its adapter is typed without a
     * nullable marker and fromJson rejects a null result.
     */
    private val imagesDataAdapter: JsonAdapter<ImagesData> = moshi.adapter(ImagesData::class.java,
        emptySet(), "images")

    private val listOfPlaylistDataAdapter: JsonAdapter<List<PlaylistData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PlaylistData::class.java),
        emptySet(), "playlists")

    private val listOfTrailerDataAdapter: JsonAdapter<List<TrailerData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, TrailerData::class.java),
        emptySet(), "trailers")

    private val listOfPeopleDataAdapter: JsonAdapter<List<PeopleData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PeopleData::class.java),
        emptySet(), "people")

    private val listOfPlatformsDataAdapter: JsonAdapter<List<PlatformsData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, PlatformsData::class.java),
        emptySet(), "platforms")

    private val nullableAgeRatingAdapter: JsonAdapter<AgeRating?> =
        moshi.adapter(AgeRating::class.java, emptySet(), "ageRating")

    private val nullableBugLogoAdapter: JsonAdapter<BugLogo?> =
        moshi.adapter(BugLogo::class.java, emptySet(), "bugLogo")

    /**
     * Has the same element type handling as the list adapters above but is typed nullable, because
     * ageRatings is the only list property that accepts a JSON null.
     */
    private val nullableListOfAgeRatingAdapter: JsonAdapter<List<AgeRating>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AgeRating::class.java),
        emptySet(), "ageRatings")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAdult")

    @Volatile
    private var constructorRef: Constructor<VideoAttributes>? = null

    /**
     * Required keys title, contentType and images throw missingProperty when absent and
     * unexpectedNull when present as null. The seven non-null list keys throw unexpectedNull on
     * null but fall back to constructor defaults when absent. Every other key accepts null.
     * Unknown keys are skipped, and when a key repeats, its last value wins.
     */
    override fun fromJson(reader: JsonReader): VideoAttributes {
        // Bit n of mask0 stands for option index n. All bits start set, meaning "use the default",
        // and a bit is cleared once its key has been read. Only bits 11 to 13, 16 to 18 and 20 are
        // ever cleared here.
        var mask0 = -1
        // Covers parameter positions 32 and above; only bit 0, for ageRatings, is ever cleared.
        var mask1 = -1
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var shortDescription: String? = null
        var permission: Int? = null
        var contentType: Int? = null
        var streamSourceUrl: String? = null
        var duration: Int? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var suitableAge: Int? = null
        var ads: Int? = null
        var subtitles: List<SubtitleData>? = null
        var quotes: List<QuotesData>? = null
        var genre: List<String>? = null
        var drm: DrmData? = null
        var images: ImagesData? = null
        var playlists: List<PlaylistData>? = null
        var trailers: List<TrailerData>? = null
        var people: List<PeopleData>? = null
        var videoType: Int? = null
        var platforms: List<PlatformsData>? = null
        var partnerVideoId: String? = null
        var ageRating: AgeRating? = null
        var disclaimerEnabled: Int? = null
        var bugLogo: BugLogo? = null
        var showLiveChat: Int? = null
        var ogImageLandscape: String? = null
        var ogImagePortrait: String? = null
        var seriesPlaylistId: String? = null
        var seriesPlaylistTitle: String? = null
        var pillarName: String? = null
        var episodeNumber: Int? = null
        var ageRatings: List<AgeRating>? = null
        var isAdult: Boolean? = null
        // Loops until the object's closing brace; the order of keys in the input does not matter
        // because each key is matched by name.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 means the name is not in options. Both the name and its whole
                    // value, nested or not, must be consumed so the reader stays positioned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // title, contentType and images are checked twice: here for an explicit JSON null,
                // and after the loop for a missing key.
                0 -> title = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("title", "title", reader)
                1 -> description = nullableStringAdapter.fromJson(reader)
                2 -> shortDescription = nullableStringAdapter.fromJson(reader)
                3 -> permission = nullableIntAdapter.fromJson(reader)
                4 -> contentType = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("contentType", "contentType", reader)

                5 -> streamSourceUrl = nullableStringAdapter.fromJson(reader)
                6 -> duration = nullableIntAdapter.fromJson(reader)
                7 -> startTime = nullableLongAdapter.fromJson(reader)
                8 -> endTime = nullableLongAdapter.fromJson(reader)
                9 -> suitableAge = nullableIntAdapter.fromJson(reader)
                10 -> ads = nullableIntAdapter.fromJson(reader)
                11 -> {
                    subtitles = listOfSubtitleDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("subtitles", "subtitles", reader)
                    // 0x800 is 1 shl 11, matching options index 11 for subtitles; the next two
                    // cases clear 1 shl 12 and 1 shl 13 in the same way.
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    quotes = listOfQuotesDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("quotes", "quotes", reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    genre = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("genre", "genre", reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> drm = nullableDrmDataAdapter.fromJson(reader)
                15 -> images = imagesDataAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("images", "images", reader)
                16 -> {
                    playlists = listOfPlaylistDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("playlists", "playlists", reader)
                    // 0xfffeffff is the inverse of 1 shl 16. It is converted with toInt because
                    // the literal exceeds the Int range and so is typed as Long. The following
                    // cases clear bits 17, 18 and 20 in the same way.
                    mask0 = mask0 and 0xfffeffff.toInt()
                }
                17 -> {
                    trailers = listOfTrailerDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("trailers", "trailers", reader)
                    mask0 = mask0 and 0xfffdffff.toInt()
                }
                18 -> {
                    people = listOfPeopleDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("people", "people", reader)
                    mask0 = mask0 and 0xfffbffff.toInt()
                }
                19 -> videoType = nullableIntAdapter.fromJson(reader)
                20 -> {
                    platforms = listOfPlatformsDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("platforms", "platforms", reader)
                    mask0 = mask0 and 0xffefffff.toInt()
                }
                21 -> partnerVideoId = nullableStringAdapter.fromJson(reader)
                22 -> ageRating = nullableAgeRatingAdapter.fromJson(reader)
                23 -> disclaimerEnabled = nullableIntAdapter.fromJson(reader)
                24 -> bugLogo = nullableBugLogoAdapter.fromJson(reader)
                25 -> showLiveChat = nullableIntAdapter.fromJson(reader)
                26 -> ogImageLandscape = nullableStringAdapter.fromJson(reader)
                27 -> ogImagePortrait = nullableStringAdapter.fromJson(reader)
                28 -> seriesPlaylistId = nullableStringAdapter.fromJson(reader)
                29 -> seriesPlaylistTitle = nullableStringAdapter.fromJson(reader)
                30 -> pillarName = nullableStringAdapter.fromJson(reader)
                31 -> episodeNumber = nullableIntAdapter.fromJson(reader)
                32 -> {
                    ageRatings = nullableListOfAgeRatingAdapter.fromJson(reader)
                    // The bit is cleared even when the value was a JSON null, so an explicit null
                    // reaches the constructor as null rather than being replaced by the default.
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                33 -> isAdult = nullableBooleanAdapter.fromJson(reader)
            }
        }
        // endObject expects every entry to have been consumed, which the skip branch ensures for
        // unknown keys.
        reader.endObject()
        // 0xffe8c7ff is -1 with bits 11, 12, 13, 16, 17, 18 and 20 cleared (0x800 + 0x1000 +
        // 0x2000 + 0x10000 + 0x20000 + 0x40000 + 0x100000 = 0x173800), so this branch is taken
        // only when all seven lists and ageRatings were read. If genre was missing, bit 13 stays
        // set, mask0 becomes 0xffe8e7ff and the reflective path runs instead. The casts below
        // cannot fail here, because each of those lists was assigned a non-null value.
        if (mask0 == 0xffe8c7ff.toInt() && mask1 == 0xfffffffe.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return VideoAttributes(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description,
                shortDescription = shortDescription,
                permission = permission,
                contentType = contentType ?: throw Util.missingProperty("contentType",
                    "contentType", reader),
                streamSourceUrl = streamSourceUrl,
                duration = duration,
                startTime = startTime,
                endTime = endTime,
                suitableAge = suitableAge,
                ads = ads,
                subtitles = subtitles as List<SubtitleData>,
                quotes = quotes as List<QuotesData>,
                genre = genre as List<String>,
                drm = drm,
                images = images ?: throw Util.missingProperty("images", "images", reader),
                playlists = playlists as List<PlaylistData>,
                trailers = trailers as List<TrailerData>,
                people = people as List<PeopleData>,
                videoType = videoType,
                platforms = platforms as List<PlatformsData>,
                partnerVideoId = partnerVideoId,
                ageRating = ageRating,
                disclaimerEnabled = disclaimerEnabled,
                bugLogo = bugLogo,
                showLiveChat = showLiveChat,
                ogImageLandscape = ogImageLandscape,
                ogImagePortrait = ogImagePortrait,
                seriesPlaylistId = seriesPlaylistId,
                seriesPlaylistTitle = seriesPlaylistTitle,
                pillarName = pillarName,
                episodeNumber = episodeNumber,
                ageRatings = ageRatings,
                isAdult = isAdult
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<VideoAttributes> = this.constructorRef ?:
                VideoAttributes::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, Int::class.java,
                String::class.java, Int::class.javaObjectType, Long::class.javaObjectType,
                Long::class.javaObjectType, Int::class.javaObjectType, Int::class.javaObjectType,
                List::class.java, List::class.java, List::class.java, DrmData::class.java,
                ImagesData::class.java, List::class.java, List::class.java, List::class.java,
                Int::class.javaObjectType, List::class.java, String::class.java,
                AgeRating::class.java, Int::class.javaObjectType, BugLogo::class.java,
                Int::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                String::class.java, String::class.java, Int::class.javaObjectType, List::class.java,
                Boolean::class.javaObjectType, Int::class.java, Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The parameter types given to getDeclaredConstructor must match the declared property
            // types and order of VideoAttributes exactly, followed by two int masks and the marker
            // type, or the lookup throws NoSuchMethodException. The arguments follow the 34
            // properties in order, then mask0 and mask1, then null for the marker. Absent lists
            // are passed as null and replaced inside the constructor wherever their mask bit is
            // still set. The required-property checks run here as well, so a missing title fails
            // before the call is made.
            return localConstructor.newInstance(
                title ?: throw Util.missingProperty("title", "title", reader),
                description,
                shortDescription,
                permission,
                contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
                streamSourceUrl,
                duration,
                startTime,
                endTime,
                suitableAge,
                ads,
                subtitles,
                quotes,
                genre,
                drm,
                images ?: throw Util.missingProperty("images", "images", reader),
                playlists,
                trailers,
                people,
                videoType,
                platforms,
                partnerVideoId,
                ageRating,
                disclaimerEnabled,
                bugLogo,
                showLiveChat,
                ogImageLandscape,
                ogImagePortrait,
                seriesPlaylistId,
                seriesPlaylistTitle,
                pillarName,
                episodeNumber,
                ageRatings,
                isAdult,
                mask0,
                mask1,
                null
            )
        }
    }

    /**
     * Throws on a null value instead of writing a JSON null; callers that need nulls written must
     * wrap the adapter with nullSafe(). Every key is written in options order through the same
     * adapter that reads it. Whether null properties appear as a key with a null value depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: VideoAttributes?) {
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
        writer.name("permission")
        nullableIntAdapter.toJson(writer, value_.permission)
        writer.name("contentType")
        intAdapter.toJson(writer, value_.contentType)
        writer.name("streamSourceUrl")
        nullableStringAdapter.toJson(writer, value_.streamSourceUrl)
        writer.name("duration")
        nullableIntAdapter.toJson(writer, value_.duration)
        writer.name("startTime")
        nullableLongAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        nullableLongAdapter.toJson(writer, value_.endTime)
        writer.name("suitableAge")
        nullableIntAdapter.toJson(writer, value_.suitableAge)
        writer.name("ads")
        nullableIntAdapter.toJson(writer, value_.ads)
        writer.name("subtitles")
        listOfSubtitleDataAdapter.toJson(writer, value_.subtitles)
        writer.name("quotes")
        listOfQuotesDataAdapter.toJson(writer, value_.quotes)
        writer.name("genre")
        listOfStringAdapter.toJson(writer, value_.genre)
        writer.name("drm")
        nullableDrmDataAdapter.toJson(writer, value_.drm)
        writer.name("images")
        imagesDataAdapter.toJson(writer, value_.images)
        writer.name("playlists")
        listOfPlaylistDataAdapter.toJson(writer, value_.playlists)
        writer.name("trailers")
        listOfTrailerDataAdapter.toJson(writer, value_.trailers)
        writer.name("people")
        listOfPeopleDataAdapter.toJson(writer, value_.people)
        writer.name("videoType")
        nullableIntAdapter.toJson(writer, value_.videoType)
        writer.name("platforms")
        listOfPlatformsDataAdapter.toJson(writer, value_.platforms)
        writer.name("partnerVideoId")
        nullableStringAdapter.toJson(writer, value_.partnerVideoId)
        writer.name("ageRating")
        nullableAgeRatingAdapter.toJson(writer, value_.ageRating)
        writer.name("disclaimerEnabled")
        nullableIntAdapter.toJson(writer, value_.disclaimerEnabled)
        writer.name("bugLogo")
        nullableBugLogoAdapter.toJson(writer, value_.bugLogo)
        writer.name("showLiveChat")
        nullableIntAdapter.toJson(writer, value_.showLiveChat)
        writer.name("ogImageLandscape")
        nullableStringAdapter.toJson(writer, value_.ogImageLandscape)
        writer.name("ogImagePortrait")
        nullableStringAdapter.toJson(writer, value_.ogImagePortrait)
        writer.name("seriesPlaylistId")
        nullableStringAdapter.toJson(writer, value_.seriesPlaylistId)
        writer.name("seriesPlaylistTitle")
        nullableStringAdapter.toJson(writer, value_.seriesPlaylistTitle)
        writer.name("pillarName")
        nullableStringAdapter.toJson(writer, value_.pillarName)
        writer.name("episodeNumber")
        nullableIntAdapter.toJson(writer, value_.episodeNumber)
        writer.name("ageRatings")
        nullableListOfAgeRatingAdapter.toJson(writer, value_.ageRatings)
        writer.name("isAdult")
        nullableBooleanAdapter.toJson(writer, value_.isAdult)
        writer.endObject()
    }

    /**
     * 37 is the exact length of the resulting text, GeneratedJsonAdapter(VideoAttributes), so the
     * builder never has to grow.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("VideoAttributes").append(')')
    }
}
