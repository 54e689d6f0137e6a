/*
 * Reads a JSON object into a PlaylistInfoAttributes and writes one back out as a JSON object. The
 * constructor fetches one Moshi adapter per field type once, and fromJson and toJson hand each
 * value to them. fromJson matches keys to a fixed options table by index and keeps the values in
 * locals. It builds the object only after the closing brace, and rejects required fields that are
 * absent or null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PlaylistInfoAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaylistInfoAttributes>() {
  /**
   * The order here must match the when branches in fromJson, because selectName returns a key's
   * position, or -1 for names not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "contentType", "contentStyle", "playlistStyle", "forceChildStyle", "images", "visibility",
      "ribbon", "shortDescription", "seasonNumber", "viewMorePlaylistId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Both contentType and visibility use this adapter. Int::class.java is the primitive int class,
   * while nullableIntAdapter uses the boxed javaObjectType so that seasonNumber can be null.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "contentType")

  private val playlistInfoImagesAdapter: JsonAdapter<PlaylistInfoImages> =
      moshi.adapter(PlaylistInfoImages::class.java, emptySet(), "images")

  private val nullableRibbonAdapter: JsonAdapter<Ribbon?> = moshi.adapter(Ribbon::class.java,
      emptySet(), "ribbon")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "seasonNumber")

  override fun fromJson(reader: JsonReader): PlaylistInfoAttributes {
    // Every local starts as null, so after the loop null means the key never appeared or, for
    // optional fields, held JSON null.
    var title: String? = null
    var description: String? = null
    var contentType: Int? = null
    var contentStyle: String? = null
    var playlistStyle: String? = null
    var forceChildStyle: String? = null
    var images: PlaylistInfoImages? = null
    var visibility: Int? = null
    var ribbon: Ribbon? = null
    var shortDescription: String? = null
    var seasonNumber: Int? = null
    var viewMorePlaylistId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: the keys title, contentType, images, visibility and extra give the indexes 0, 2,
      // 6, 7 and -1. The extra key is skipped and the eight optional fields stay null. A repeated
      // key overwrites the earlier value.
      when (reader.selectName(options)) {
        // A required key that is present with JSON null fails here with unexpectedNull. This
        // differs from the missingProperty error raised after the loop when the key is absent.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> contentType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType",
            "contentType", reader)
        3 -> contentStyle = nullableStringAdapter.fromJson(reader)
        4 -> playlistStyle = nullableStringAdapter.fromJson(reader)
        5 -> forceChildStyle = nullableStringAdapter.fromJson(reader)
        6 -> images = playlistInfoImagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images", "images", reader)
        7 -> visibility = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibility",
            "visibility", reader)
        8 -> ribbon = nullableRibbonAdapter.fromJson(reader)
        9 -> shortDescription = nullableStringAdapter.fromJson(reader)
        10 -> seasonNumber = nullableIntAdapter.fromJson(reader)
        11 -> viewMorePlaylistId = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both calls are needed, because skipping only the name would leave its value unread and
          // throw off the next selectName.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only here, after endObject, once the whole object has been
    // consumed.
    return PlaylistInfoAttributes(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description,
        contentType = contentType ?: throw Util.missingProperty("contentType", "contentType",
            reader),
        contentStyle = contentStyle,
        playlistStyle = playlistStyle,
        forceChildStyle = forceChildStyle,
        images = images ?: throw Util.missingProperty("images", "images", reader),
        visibility = visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
        ribbon = ribbon,
        shortDescription = shortDescription,
        seasonNumber = seasonNumber,
        viewMorePlaylistId = viewMorePlaylistId
    )
  }

  override fun toJson(writer: JsonWriter, value_: PlaylistInfoAttributes?) {
    // A top-level null is refused, and wrapping this adapter with nullSafe() allows it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written in a fixed order, nullable ones included. Whether a null value is
    // actually emitted depends on the writer's null setting.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("contentType")
    intAdapter.toJson(writer, value_.contentType)
    writer.name("contentStyle")
    nullableStringAdapter.toJson(writer, value_.contentStyle)
    writer.name("playlistStyle")
    nullableStringAdapter.toJson(writer, value_.playlistStyle)
    writer.name("forceChildStyle")
    nullableStringAdapter.toJson(writer, value_.forceChildStyle)
    writer.name("images")
    playlistInfoImagesAdapter.toJson(writer, value_.images)
    writer.name("visibility")
    intAdapter.toJson(writer, value_.visibility)
    writer.name("ribbon")
    nullableRibbonAdapter.toJson(writer, value_.ribbon)
    writer.name("shortDescription")
    nullableStringAdapter.toJson(writer, value_.shortDescription)
    writer.name("seasonNumber")
    nullableIntAdapter.toJson(writer, value_.seasonNumber)
    writer.name("viewMorePlaylistId")
    nullableStringAdapter.toJson(writer, value_.viewMorePlaylistId)
    writer.endObject()
  }

  /**
   * The capacity of 44 is the exact length of GeneratedJsonAdapter(PlaylistInfoAttributes), which
   * is 21 + 22 + 1 characters.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("PlaylistInfoAttributes").append(')') }
}
