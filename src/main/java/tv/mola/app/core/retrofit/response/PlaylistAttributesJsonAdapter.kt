/*
 * Converts between JSON objects and PlaylistAttributes for Moshi, reading fifteen known keys and
 * skipping any others. fromJson matches each key by its index in options and hands the value to a
 * per-type adapter fetched once at construction. It also records in mask0 which of playlists and
 * videos were present. When both appeared it calls the constructor directly; otherwise it calls
 * the Kotlin defaults constructor by reflection, cached in constructorRef, so the absent ones take
 * their declared defaults. toJson writes all fifteen keys in the same order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
public class PlaylistAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PlaylistAttributes>() {
  /**
   * The position of each name here is the index selectName returns, so reordering or inserting a
   * key means renumbering the when branches in fromJson to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "contentType", "contentStyle", "playlistStyle", "forceChildStyle", "pageStyle", "images",
      "playlists", "videos", "ogImagePortrait", "ogImageLandscape", "isSeason", "isSeries",
      "seasonNumber")

  /**
   * Serves only title; every other string field is nullable and goes through
   * nullableStringAdapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * Shared by contentType, isSeason and isSeries; a JSON null for any of them is rejected in
   * fromJson rather than stored.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "contentType")

  private val playlistImagesDataAdapter: JsonAdapter<PlaylistImagesData> =
      moshi.adapter(PlaylistImagesData::class.java, emptySet(), "images")

  private val listOfPlaylistInfoAdapter: JsonAdapter<List<PlaylistInfo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlaylistInfo::class.java),
      emptySet(), "playlists")

  private val listOfPlaylistVideoAdapter: JsonAdapter<List<PlaylistVideo>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PlaylistVideo::class.java),
      emptySet(), "videos")

  /**
   * The boxed Integer type lets seasonNumber hold null, unlike the primitive-typed intAdapter.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "seasonNumber")

  /**
   * Filled on the first fromJson call that lacks playlists or videos, then reused; concurrent
   * first calls may each do the lookup, and the last write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<PlaylistAttributes>? = null

  /**
   * Capacity 40 is exactly the length of the resulting text.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("PlaylistAttributes").append(')') }

  override fun fromJson(reader: JsonReader): PlaylistAttributes {
    // Every local starts null so that after the loop a null means the key never appeared: required
    // fields then fail with missingProperty, while a key present with a JSON null has already
    // failed with unexpectedNull.
    var title: String? = null
    var description: String? = null
    var contentType: Int? = null
    var contentStyle: String? = null
    var playlistStyle: String? = null
    var forceChildStyle: String? = null
    var pageStyle: String? = null
    var images: PlaylistImagesData? = null
    var playlists: List<PlaylistInfo>? = null
    var videos: List<PlaylistVideo>? = null
    var ogImagePortrait: String? = null
    var ogImageLandscape: String? = null
    var isSeason: Int? = null
    var isSeries: Int? = null
    var seasonNumber: Int? = null
    // Bit i set means constructor parameter i was not read and should take its default; only bits
    // 8 (playlists) and 9 (videos) are ever cleared, as these are the only parameters this adapter
    // treats as defaulted.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for a name not in options without consuming it, which is why the -1
      // branch calls skipName before skipValue.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> description = nullableStringAdapter.fromJson(reader)
        2 -> contentType = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("contentType", "contentType", reader)
        3 -> contentStyle = nullableStringAdapter.fromJson(reader)
        4 -> playlistStyle = nullableStringAdapter.fromJson(reader)
        5 -> forceChildStyle = nullableStringAdapter.fromJson(reader)
        6 -> pageStyle = nullableStringAdapter.fromJson(reader)
        // images is required but has no default, so unlike playlists and videos it touches no mask
        // bit.
        7 -> images = playlistImagesDataAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("images", "images", reader)
        8 -> {
          playlists = listOfPlaylistInfoAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("playlists", "playlists", reader)
          // Clearing bit 8 marks playlists as supplied; starting from -1 this leaves 0xfffffeff.
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          videos = listOfPlaylistVideoAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("videos", "videos", reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> ogImagePortrait = nullableStringAdapter.fromJson(reader)
        11 -> ogImageLandscape = nullableStringAdapter.fromJson(reader)
        12 -> isSeason = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isSeason", "isSeason", reader)
        13 -> isSeries = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("isSeries", "isSeries", reader)
        14 -> seasonNumber = nullableIntAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject runs before the required-field checks, so a missing property is reported only
    // after the whole object has been consumed.
    reader.endObject()

    // 0xfffffcff is -1 with bits 8 and 9 cleared, reached only when both playlists and videos were
    // read. Example: JSON with playlists but no videos leaves 0xfffffeff, fails this test and
    // takes the reflective path. On this branch the casts of playlists and videos cannot fail,
    // since each bit is cleared only after a non-null assignment.
    if (mask0 == 0xfffffcff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return PlaylistAttributes(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          description = description,
          contentType = contentType ?: throw
              Util.missingProperty("contentType", "contentType", reader),
          contentStyle = contentStyle,
          playlistStyle = playlistStyle,
          forceChildStyle = forceChildStyle,
          pageStyle = pageStyle,
          images = images ?: throw Util.missingProperty("images", "images", reader),
          playlists = playlists as List<PlaylistInfo>,
          videos = videos as List<PlaylistVideo>,
          ogImagePortrait = ogImagePortrait,
          ogImageLandscape = ogImageLandscape,
          isSeason = isSeason ?: throw Util.missingProperty("isSeason", "isSeason",
              reader),
          isSeries = isSeries ?: throw Util.missingProperty("isSeries", "isSeries",
              reader),
          seasonNumber = seasonNumber
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (includes default-constructed
      // markers)
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<PlaylistAttributes> = this.constructorRef ?:
          PlaylistAttributes::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, String::class.java,
              String::class.java, String::class.java, String::class.java,
              PlaylistImagesData::class.java,
              List::class.java, List::class.java, String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Int::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared parameter order, then mask0 so the constructor substitutes
      // the default for each parameter whose bit is still set, then null for the marker slot. A
      // null passed for playlists or videos is ignored when its bit is set.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          description,
          contentType ?: throw Util.missingProperty("contentType", "contentType", reader),
          contentStyle,
          playlistStyle,
          forceChildStyle,
          pageStyle,
          images ?: throw Util.missingProperty("images", "images", reader),
          playlists,
          videos,
          ogImagePortrait,
          ogImageLandscape,
          isSeason ?: throw Util.missingProperty("isSeason", "isSeason", reader),
          isSeries ?: throw Util.missingProperty("isSeries", "isSeries", reader),
          seasonNumber,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PlaylistAttributes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // All fifteen names are written in options order even when the value is null; Moshi's
    // JsonWriter then drops null-valued names unless serializeNulls is enabled.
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
    writer.name("pageStyle")
    nullableStringAdapter.toJson(writer, value_.pageStyle)
    writer.name("images")
    playlistImagesDataAdapter.toJson(writer, value_.images)
    writer.name("playlists")
    // playlists and videos are always written, so reading this output back takes the direct
    // constructor path.
    listOfPlaylistInfoAdapter.toJson(writer, value_.playlists)
    writer.name("videos")
    listOfPlaylistVideoAdapter.toJson(writer, value_.videos)
    writer.name("ogImagePortrait")
    nullableStringAdapter.toJson(writer, value_.ogImagePortrait)
    writer.name("ogImageLandscape")
    nullableStringAdapter.toJson(writer, value_.ogImageLandscape)
    writer.name("isSeason")
    intAdapter.toJson(writer, value_.isSeason)
    writer.name("isSeries")
    intAdapter.toJson(writer, value_.isSeries)
    writer.name("seasonNumber")
    nullableIntAdapter.toJson(writer, value_.seasonNumber)
    writer.endObject()
  }
}
