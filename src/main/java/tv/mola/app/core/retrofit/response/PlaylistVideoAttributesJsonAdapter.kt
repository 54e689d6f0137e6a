/*
 * Converts PlaylistVideoAttributes to and from JSON using Moshi's streaming reader and writer. The
 * constructor looks up one delegate adapter per field type from the Moshi instance, and every call
 * then reuses them. fromJson matches each key against a prebuilt options table by index and keeps
 * the values in local nullable variables. Only after the closing brace does it build the data
 * class, failing for any required field that was never set. toJson writes all fourteen properties
 * in a fixed order through the same delegates.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaylistVideoAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaylistVideoAttributes>() {
  /**
   * selectName returns a name's position in this list, so the indexes 0 to 13 in fromJson depend
   * on this exact order. Inserting or reordering a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "shortDescription", "permission", "contentType", "duration", "startTime", "endTime", "league",
      "images", "visibility", "createdAt", "releaseDate", "ribbon")

  /**
   * Delegates are shared by type: this one serves only title, while intAdapter serves permission,
   * contentType and visibility.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "permission")

  /**
   * javaObjectType asks for boxed Integer, so the delegate can carry null for duration;
   * nullableLongAdapter likewise covers both startTime and endTime.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "duration")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "startTime")

  private val nullableLeagueInfoAdapter: JsonAdapter<LeagueInfo?> = moshi.adapter(LeagueInfo::class.java, emptySet(), "league")

  private val playlistVideoImagesAdapter: JsonAdapter<PlaylistVideoImages> =
      moshi.adapter(PlaylistVideoImages::class.java, emptySet(), "images")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "createdAt")

  private val listOfReleaseDateAttributeAdapter: JsonAdapter<List<ReleaseDateAttribute>> =
          moshi.adapter(Types.newParameterizedType(List::class.java, ReleaseDateAttribute::class.java), emptySet(),
          "releaseDate")

  private val nullableRibbonAdapter: JsonAdapter<Ribbon?> = moshi.adapter(Ribbon::class.java,
      emptySet(), "ribbon")

  override fun fromJson(reader: JsonReader): PlaylistVideoAttributes {
    // Every local starts as null, so after the loop null means either "never seen" or "explicitly
    // null". The required-field checks below tell those two cases apart.
    var title: String? = null
    var description: String? = null
    var shortDescription: String? = null
    var permission: Int? = null
    var contentType: Int? = null
    var duration: Int? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var league: LeagueInfo? = null
    var images: PlaylistVideoImages? = null
    var visibility: Int? = null
    var createdAt: Long? = null
    var releaseDate: List<ReleaseDateAttribute>? = null
    var ribbon: tv.mola.app.core.retrofit.response.Ribbon? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch order does not matter because matching is by index. A repeated key overwrites the
      // earlier value. For example, {"title":"A","title":"B"} yields title "B".
      when (reader.selectName(options)) {
        // Unknown property: skip both its name and its value
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // For required fields, an explicit JSON null fails right here with unexpectedNull. For
        // example, "title":null throws while the object is still being read.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        6 -> startTime = nullableLongAdapter.fromJson(reader)
        7 -> endTime = nullableLongAdapter.fromJson(reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> shortDescription = nullableStringAdapter.fromJson(reader)
        3 -> permission = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permission", "permission", reader)
        4 -> contentType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType", "contentType", reader)
        9 -> images = playlistVideoImagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
        10 -> visibility = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibility", "visibility", reader)
        5 -> duration = nullableIntAdapter.fromJson(reader)
        8 -> league = nullableLeagueInfoAdapter.fromJson(reader)
        11 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt", "createdAt", reader)
        12 -> releaseDate = listOfReleaseDateAttributeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("releaseDate", "releaseDate", reader)
        13 -> ribbon = nullableRibbonAdapter.fromJson(reader)
      }
    }
    // A required key that never appeared leaves its local null, which triggers missingProperty
    // when the object is built. For example, omitting createdAt fails here even if every other key
    // is valid.
    reader.endObject()
    // Optional fields that were absent (description, duration, league, ribbon and the like) simply
    // pass through as null.
    return PlaylistVideoAttributes(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description,
        shortDescription = shortDescription,
        permission = permission ?: throw Util.missingProperty("permission", "permission", reader),
        contentType = contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
        duration = duration,
        startTime = startTime,
        endTime = endTime,
        league = league,
        images = images ?: throw Util.missingProperty("images", "images", reader),
        visibility = visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
        createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
        releaseDate = releaseDate ?: throw Util.missingProperty("releaseDate", "releaseDate", reader),
        ribbon = ribbon
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaylistVideoAttributes?) {
    if (value_ == null) {
      // A null object itself is rejected; only a nullSafe wrapper lets null through.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every name is written, even for null values; whether a null field appears in the output
    // depends on the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("shortDescription")
    nullableStringAdapter.toJson(writer, value_.shortDescription)
    writer.name("permission")
    intAdapter.toJson(writer, value_.permission)
    writer.name("contentType")
    intAdapter.toJson(writer, value_.contentType)
    writer.name("duration")
    nullableIntAdapter.toJson(writer, value_.duration)
    writer.name("startTime")
    nullableLongAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    nullableLongAdapter.toJson(writer, value_.endTime)
    writer.name("league")
    nullableLeagueInfoAdapter.toJson(writer, value_.league)
    writer.name("images")
    playlistVideoImagesAdapter.toJson(writer, value_.images)
    writer.name("visibility")
    intAdapter.toJson(writer, value_.visibility)
    writer.name("createdAt")
    longAdapter.toJson(writer, value_.createdAt)
    writer.name("releaseDate")
    listOfReleaseDateAttributeAdapter.toJson(writer, value_.releaseDate)
    writer.name("ribbon")
    nullableRibbonAdapter.toJson(writer, value_.ribbon)
    writer.endObject()
  }

  /**
   * The string is "GeneratedJsonAdapter(PlaylistVideoAttributes)"; 45 is only the builder's
   * starting capacity.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("PlaylistVideoAttributes").append(')')
  }
}
