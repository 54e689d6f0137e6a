/*
 * Converts a JSON object holding four boolean flags to and from Visibility with Moshi. Reading
 * matches keys against a fixed option list and keeps each flag in a nullable local. It builds
 * Visibility only after the object closes, so every flag must be present and non-null. Writing
 * emits all four keys in a fixed order through the same boolean adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VisibilityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Visibility>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches 0 to 3
   * must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("mps_link", "login",
      "oauth_login", "not_login")

  /**
   * One primitive boolean adapter is shared by all four fields in both directions.
   */
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "mps_link")

  override fun fromJson(reader: JsonReader): Visibility {
    var mps_link: Boolean? = null
    var login: Boolean? = null
    var oauth_login: Boolean? = null
    var not_login: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys yield -1 and are skipped with their values; a key seen twice keeps its last
      // value.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once, before the missing-property check runs.
          mps_link = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mps_link",
              "mps_link", reader)
        }
        1 -> {
          login = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("login", "login",
              reader)
        }
        2 -> {
          oauth_login = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("oauth_login",
              "oauth_login", reader)
        }
        3 -> {
          not_login = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("not_login",
              "not_login", reader)
        }
        -1 -> {
          // selectName leaves an unmatched name unread, so the name must be skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent flag raises a missing-property error, checked in this order; for example,
    // {"login":true} fails on mps_link first.
    return Visibility(
        mps_link = mps_link ?: throw Util.missingProperty("mps_link", "mps_link", reader),
        login = login ?: throw Util.missingProperty("login", "login", reader),
        oauth_login = oauth_login ?: throw Util.missingProperty("oauth_login", "oauth_login",
            reader),
        not_login = not_login ?: throw Util.missingProperty("not_login", "not_login", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: Visibility?) {
    // Null is rejected; callers that need null output must wrap this adapter with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mps_link")
    booleanAdapter.toJson(writer, value_.mps_link)
    writer.name("login")
    booleanAdapter.toJson(writer, value_.login)
    writer.name("oauth_login")
    booleanAdapter.toJson(writer, value_.oauth_login)
    writer.name("not_login")
    booleanAdapter.toJson(writer, value_.not_login)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Visibility").append(')') }
}
