/*
 * Converts AnalyticsPlaylistAttributes to and from JSON objects with Moshi. fromJson reads the
 * keys in any order into nullable locals, routes each one through a shared child adapter, then
 * checks that the five required properties were seen. toJson always writes the ten names in a
 * fixed order. Both directions use the nested AnalyticsPlaylistImages adapter for images.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnalyticsPlaylistAttributesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AnalyticsPlaylistAttributes>() {
  /**
   * The order of these names fixes the indexes that selectName returns and that the when branches
   * in fromJson match, so a new name must be appended along with a matching branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "shortDescription", "visibility", "permission", "contentType", "duration", "startTime",
      "is_playlist", "images")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "description")

  /**
   * One adapter serves visibility, contentType and is_playlist. Because it is built from the
   * primitive type, it yields non-null Ints.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "visibility")

  /**
   * Serves both permission and duration, so an explicit JSON null is accepted for either.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "permission")

  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "startTime")

  private val analyticsPlaylistImagesAdapter: JsonAdapter<AnalyticsPlaylistImages> =
      moshi.adapter(AnalyticsPlaylistImages::class.java, emptySet(), "images")

  /**
   * Capacity 49 is the exact length of the resulting text, 21 + 27 + 1 characters.
   */
  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(").append("AnalyticsPlaylistAttributes").append(')')
  }

  /**
   * A null local means "not seen yet". If a key repeats, its later value overwrites the earlier
   * one.
   */
  override fun fromJson(reader: JsonReader): AnalyticsPlaylistAttributes {
    var title: String? = null
    var description: String? = null
    var shortDescription: String? = null
    var visibility: Int? = null
    var permission: Int? = null
    var contentType: Int? = null
    var duration: Int? = null
    var startTime: Long? = null
    var is_playlist: Int? = null
    var images: AnalyticsPlaylistImages? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Gives the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required property fails here with unexpectedNull, which is
          // a different error from the key being absent.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          description = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          shortDescription = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          visibility = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("visibility",
              "visibility", reader)
        }
        4 -> {
          permission = nullableIntAdapter.fromJson(reader)
        }
        5 -> {
          contentType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contentType",
              "contentType", reader)
        }
        6 -> {
          duration = nullableIntAdapter.fromJson(reader)
        }
        7 -> {
          startTime = nullableLongAdapter.fromJson(reader)
        }
        8 -> {
          is_playlist = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("is_playlist",
              "is_playlist", reader)
        }
        9 -> {
          images = analyticsPlaylistImagesAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("images", "images", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Must run before building the result so that the reader moves past the closing brace.
    reader.endObject()
    // Required properties still null here were never in the JSON, so the result is a
    // missingProperty error. For example, an object with title, visibility, contentType and images
    // but no is_playlist fails on is_playlist, and absent description, permission, duration or
    // startTime simply stay null.
    return AnalyticsPlaylistAttributes(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description,
        shortDescription = shortDescription,
        visibility = visibility ?: throw Util.missingProperty("visibility", "visibility", reader),
        permission = permission,
        contentType = contentType ?: throw Util.missingProperty("contentType", "contentType",
            reader),
        duration = duration,
        startTime = startTime,
        is_playlist = is_playlist ?: throw Util.missingProperty("is_playlist", "is_playlist",
            reader),
        images = images ?: throw Util.missingProperty("images", "images", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AnalyticsPlaylistAttributes?) {
    // Only non-null values are accepted. Callers that may pass null have to use the nullSafe()
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    // Nullable values are passed to the writer as null. Whether such a name is then emitted
    // depends on the writer's serializeNulls setting.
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
    writer.name("startTime")
    nullableLongAdapter.toJson(writer, value_.startTime)
    writer.name("is_playlist")
    intAdapter.toJson(writer, value_.is_playlist)
    writer.name("images")
    analyticsPlaylistImagesAdapter.toJson(writer, value_.images)
    writer.endObject()
  }
}
