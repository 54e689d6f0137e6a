/*
 * Converts VideosLeaguesAttribute to and from JSON through Moshi. The constructor gets one
 * delegate adapter per property type from the supplied Moshi instance, plus a name table whose
 * order matches the when branches in fromJson. Reading stores each known key in a local, skips
 * unknown keys, and builds the object after the closing brace. Writing emits every property under
 * its own key in a fixed order. How nulls are written is left to the nullable delegates and the
 * writer.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class VideosLeaguesAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<VideosLeaguesAttribute>() {

    /**
     * Each name's position is the number that selectName returns, and a name not in the list gives
     * -1. Reordering this list requires reordering the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "permission", "contentType", "startTime",
        "endTime", "league", "homeTeam", "awayTeam", )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "title"
    )

    /**
     * javaObjectType requests the boxed Integer adapter, which accepts null, where the primitive
     * int adapter would reject it. permission and contentType share this one instance.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
        emptySet(), "permission")

    /**
     * Both startTime and endTime share this one boxed Long adapter, so both accept null.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
        emptySet(), "startTime")

    private val nullableLeaguesContentAdapter: JsonAdapter<LeaguesContent?> = moshi.adapter(LeaguesContent::class.java,
        emptySet(), "league")

    /**
     * Types.newParameterizedType keeps the DetailTeam element type that List::class.java alone
     * would lose. homeTeam and awayTeam share this adapter.
     */
    private val nullableListOfDetailTeamAdapter: JsonAdapter<List<DetailTeam>?> = moshi.adapter(Types.newParameterizedType(List::class.java, DetailTeam::class.java),
        emptySet(), "homeTeam")

    /**
     * Every local starts as null, so a key missing from the JSON leaves that property null. If a
     * key appears twice, its last value wins. Example: {"title":"A","x":1} gives title "A", skips
     * x, and leaves the other seven properties null.
     */
    override fun fromJson(reader: JsonReader): VideosLeaguesAttribute {
        var title: String? = null
        var permission: Int? = null
        var contentType: Int? = null
        var startTime: Long? = null
        var endTime: Long? = null
        var league : LeaguesContent? = null
        var homeTeam: List<DetailTeam>? = null
        var awayTeam: List<DetailTeam>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> permission = nullableIntAdapter.fromJson(reader)
                2 -> contentType = nullableIntAdapter.fromJson(reader)
                3 -> startTime = nullableLongAdapter.fromJson(reader)
                4 -> endTime = nullableLongAdapter.fromJson(reader)
                5 -> league = nullableLeaguesContentAdapter.fromJson(reader)
                6 -> homeTeam = nullableListOfDetailTeamAdapter.fromJson(reader)
                7 -> awayTeam = nullableListOfDetailTeamAdapter.fromJson(reader)
                -1 -> {
                    // When selectName returns -1 it has not consumed the name, so the name and
                    // then its value must both be skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The object is built only after endObject has consumed the closing brace.
        reader.endObject()
        return VideosLeaguesAttribute(title, permission, contentType, startTime, endTime, league, homeTeam, awayTeam)
    }

    /**
     * The object itself must be non-null here; only its properties may be null.
     */
    override fun toJson(writer: JsonWriter, value_: VideosLeaguesAttribute?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is set by these calls, not by the options table.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("permission")
        nullableIntAdapter.toJson(writer, value_.permission)
        writer.name("contentType")
        nullableIntAdapter.toJson(writer, value_.contentType)
        writer.name("startTime")
        nullableLongAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        nullableLongAdapter.toJson(writer, value_.endTime)
        writer.name("league")
        nullableLeaguesContentAdapter.toJson(writer, value_.league)
        writer.name("homeTeam")
        nullableListOfDetailTeamAdapter.toJson(writer, value_.homeTeam)
        writer.name("awayTeam")
        nullableListOfDetailTeamAdapter.toJson(writer, value_.awayTeam)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 44 only sizes the buffer and does not affect the text.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("VideosLeaguesAttribute").append(')')
        }
    }
}
