/*
 * Converts VerifyEmailResponse to and from a JSON object that has the single key "data". The
 * nested object is handed to whatever VerifyEmailData adapter moshi provides. fromJson skips
 * unknown keys and throws if "data" is null or missing; toJson writes the one key back.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VerifyEmailResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyEmailResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val verifyEmailDataAdapter: JsonAdapter<VerifyEmailData> =
      moshi.adapter(VerifyEmailData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): VerifyEmailResponse {
    var data_: VerifyEmailData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // If "data" appears more than once, the last value wins. A null value throws right away,
        // while the reader is still inside the object.
        0 -> data_ = verifyEmailDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
      }
    }
    reader.endObject()
    // A missing key throws only here, after the whole object has been consumed.
    return VerifyEmailResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: VerifyEmailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    verifyEmailDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("VerifyEmailResponse").append(')') }
}
