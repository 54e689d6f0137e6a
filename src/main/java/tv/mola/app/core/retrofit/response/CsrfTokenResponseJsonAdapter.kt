/*
 * Converts CsrfTokenResponse to and from a JSON object with Moshi. fromJson walks the object's
 * keys, matches each one against options by index and hands its value to a String adapter, then
 * builds the model once endObject is read. toJson writes both keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

class CsrfTokenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CsrfTokenResponse>() {
  /**
   * The index order here must match the when branches in fromJson: 0 is _csrf and 1 is
   * x-csrf-token.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("_csrf",
      "x-csrf-token")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "_csrf")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "x_csrf_token")

  override fun fromJson(reader: JsonReader): CsrfTokenResponse {
    var _csrf: String? = null
    var x_csrf_token: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _csrf = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for x-csrf-token fails at once rather than leaving the field
        // unset.
        1 -> x_csrf_token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("x_csrf_token",
            "x-csrf-token", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CsrfTokenResponse(
        _csrf = _csrf,
        x_csrf_token = x_csrf_token ?: throw Util.missingProperty("x_csrf_token", "x-csrf-token",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CsrfTokenResponse?) {
    if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("_csrf")
    nullableStringAdapter.toJson(writer, value_._csrf)
    writer.name("x-csrf-token")
    stringAdapter.toJson(writer, value_.x_csrf_token)
    writer.endObject()
  }

  override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("CsrfTokenResponse").append(')')
  }
}
