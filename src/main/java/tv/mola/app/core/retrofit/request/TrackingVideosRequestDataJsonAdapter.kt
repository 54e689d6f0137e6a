/*
 * Converts TrackingVideosRequestData to and from a JSON object with snake_case keys whose values
 * are all strings. fromJson walks the object once, matches each key against the options table by
 * index, and keeps each value in a local. It builds the instance only after endObject, so every
 * required-field check happens at the end. toJson writes the same 22 keys back in the table's
 * order. Four keys (user_id, latitude, longitude, country_id) may be null or absent, and the other
 * 18 must be present and non-null or reading throws.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackingVideosRequestDataJsonAdapter(moshi: Moshi) :
  JsonAdapter<TrackingVideosRequestData>() {
  /**
   * selectName returns a key's position in this list, so the order here must match the numbered
   * branches in fromJson; for example "hit_timestamp" is index 14, and inserting or reordering a
   * name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "app_version",
      "referrer", "host", "client", "app", "session_id", "client_id", "screen_resolution",
      "platform", "os", "device", "project_id", "ip", "hit_timestamp", "latitude", "longitude",
      "path", "page_content", "video_id", "video_type", "country_id")

  /**
   * Both adapters come from the same String lookup and differ only in how callers treat a null
   * result; this one is used for the nullable fields, whose result is stored as is.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "user_id")

  /**
   * Used for the required fields, where each caller turns a null result into Util.unexpectedNull.
   */
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "app_version")

  override fun fromJson(reader: JsonReader): TrackingVideosRequestData {
    var _reader = reader
    // Every local starts as null, so after the loop null means the key was absent, or for a
    // nullable field that it was explicitly null; a repeated key simply overwrites the earlier
    // value.
    var user_id: String? = null
    var app_version: String? = null
    var referrer: String? = null
    var host: String? = null
    var client: String? = null
    var app: String? = null
    var session_id: String? = null
    var client_id: String? = null
    var screen_resolution: String? = null
    var platform: String? = null
    var os: String? = null
    var device: String? = null
    var project_id: String? = null
    var ip: String? = null
    var hit_timestamp: String? = null
    var latitude: String? = null
    var longitude: String? = null
    var path: String? = null
    var page_content: String? = null
    var video_id: String? = null
    var video_type: String? = null
    var country_id: String? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> {
          // For user_id, a JSON null and a missing key both leave the local null without error.
          user_id = nullableStringAdapter.fromJson(_reader)
        }
        1 -> {
          // A present but null value fails here at once with the key name and reader path, before
          // the rest of the object is read; an absent key fails later, at construction.
          app_version = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("app_version",
                  "app_version", _reader)
        }
        2 -> {
          referrer = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("referrer",
                  "referrer", _reader)
        }
        3 -> {
          host = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("host", "host",
                  _reader)
        }
        4 -> {
          client = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("client", "client",
                  _reader)
        }
        5 -> {
          app = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("app", "app", _reader)
        }
        6 -> {
          session_id = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("session_id",
                  "session_id", _reader)
        }
        7 -> {
          client_id = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("client_id",
                  "client_id", _reader)
        }
        8 -> {
          screen_resolution = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull(
                  "screen_resolution", "screen_resolution", _reader)
        }
        9 -> {
          platform = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("platform",
                  "platform", _reader)
        }
        10 -> {
          os = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("os", "os", _reader)
        }
        11 -> {
          device = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("device", "device",
                  _reader)
        }
        12 -> {
          project_id = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("project_id",
                  "project_id", _reader)
        }
        13 -> {
          ip = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("ip", "ip", _reader)
        }
        14 -> {
          hit_timestamp = stringAdapter.fromJson(_reader) ?: throw
                  Util.unexpectedNull("hit_timestamp", "hit_timestamp", _reader)
        }
        15 -> {
          // latitude and longitude are kept as optional strings and stored exactly as read, with
          // no range check.
          latitude = nullableStringAdapter.fromJson(_reader)
        }
        16 -> {
          longitude = nullableStringAdapter.fromJson(_reader)
        }
        17 -> {
          path = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("path", "path",
                  _reader)
        }
        18 -> {
          page_content = stringAdapter.fromJson(_reader) ?: throw
                  Util.unexpectedNull("page_content", "page_content", _reader)
        }
        19 -> {
          video_id = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("video_id",
                  "video_id", _reader)
        }
        20 -> {
          video_type = stringAdapter.fromJson(_reader) ?: throw
                  Util.unexpectedNull("video_type", "video_type", _reader)
        }
        21 -> {
          // country_id is the fourth and last nullable field.
          country_id = nullableStringAdapter.fromJson(_reader)
        }
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          // The value must be skipped as well as the name, otherwise the next selectName would
          // land on the unread value.
          _reader.skipValue()
        }
      }
    }
    // Closing the object before the checks means an object missing, say, app_version is read to
    // its end and only then fails in the constructor call below.
    _reader.endObject()
    // Each required local is unwrapped with ?: throw in argument order, so if both referrer and
    // host are absent only referrer is reported.
    return TrackingVideosRequestData(
        user_id = user_id,
        app_version = app_version ?: throw Util.missingProperty("app_version", "app_version",
            _reader),
        referrer = referrer ?: throw Util.missingProperty("referrer", "referrer", _reader),
        host = host ?: throw Util.missingProperty("host", "host", _reader),
        client = client ?: throw Util.missingProperty("client", "client", _reader),
        app = app ?: throw Util.missingProperty("app", "app", _reader),
        session_id = session_id ?: throw Util.missingProperty("session_id", "session_id",
            _reader),
        client_id = client_id ?: throw Util.missingProperty("client_id", "client_id", _reader),
        screen_resolution = screen_resolution ?: throw
            Util.missingProperty("screen_resolution", "screen_resolution", _reader),
        platform = platform ?: throw Util.missingProperty("platform", "platform", _reader),
        os = os ?: throw Util.missingProperty("os", "os", _reader),
        device = device ?: throw Util.missingProperty("device", "device", _reader),
        project_id = project_id ?: throw Util.missingProperty("project_id", "project_id", _reader),
        ip = ip ?: throw Util.missingProperty("ip", "ip", _reader),
        hit_timestamp = hit_timestamp ?: throw
            Util.missingProperty("hit_timestamp", "hit_timestamp", _reader),
        latitude = latitude,
        longitude = longitude,
        path = path ?: throw Util.missingProperty("path", "path", _reader),
        page_content = page_content ?: throw Util.missingProperty("page_content", "page_content",
            _reader),
        video_id = video_id ?: throw Util.missingProperty("video_id", "video_id", _reader),
        video_type = video_type ?: throw Util.missingProperty("video_type", "video_type", _reader),
        country_id = country_id
    )
  }

  /**
   * Keys are written in the same order as the options table, and this adapter handles only
   * non-null instances.
   */
  override fun toJson(writer: JsonWriter, value: TrackingVideosRequestData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("user_id")
    // Nullable fields are passed through unchanged, so a null user_id goes to the writer as a null
    // value rather than being skipped here.
    nullableStringAdapter.toJson(writer, value.user_id)
    writer.name("app_version")
    stringAdapter.toJson(writer, value.app_version)
    writer.name("referrer")
    stringAdapter.toJson(writer, value.referrer)
    writer.name("host")
    stringAdapter.toJson(writer, value.host)
    writer.name("client")
    stringAdapter.toJson(writer, value.client)
    writer.name("app")
    stringAdapter.toJson(writer, value.app)
    writer.name("session_id")
    stringAdapter.toJson(writer, value.session_id)
    writer.name("client_id")
    stringAdapter.toJson(writer, value.client_id)
    writer.name("screen_resolution")
    stringAdapter.toJson(writer, value.screen_resolution)
    writer.name("platform")
    stringAdapter.toJson(writer, value.platform)
    writer.name("os")
    stringAdapter.toJson(writer, value.os)
    writer.name("device")
    stringAdapter.toJson(writer, value.device)
    writer.name("project_id")
    stringAdapter.toJson(writer, value.project_id)
    writer.name("ip")
    stringAdapter.toJson(writer, value.ip)
    writer.name("hit_timestamp")
    stringAdapter.toJson(writer, value.hit_timestamp)
    writer.name("latitude")
    nullableStringAdapter.toJson(writer, value.latitude)
    writer.name("longitude")
    nullableStringAdapter.toJson(writer, value.longitude)
    writer.name("path")
    stringAdapter.toJson(writer, value.path)
    writer.name("page_content")
    stringAdapter.toJson(writer, value.page_content)
    writer.name("video_id")
    stringAdapter.toJson(writer, value.video_id)
    writer.name("video_type")
    stringAdapter.toJson(writer, value.video_type)
    writer.name("country_id")
    nullableStringAdapter.toJson(writer, value.country_id)
    writer.endObject()
  }

  /**
   * The capacity 47 is the exact label length: 21 characters for "GeneratedJsonAdapter(", 25 for
   * the type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("TrackingVideosRequestData").append(')') }
}
