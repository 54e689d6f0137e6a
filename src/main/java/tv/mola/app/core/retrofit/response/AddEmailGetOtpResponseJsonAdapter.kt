/*
 * Converts AddEmailGetOtpResponse to and from a JSON object holding one "data" key, passing that
 * nested object to the AddEmailGetOtpData adapter obtained from Moshi. Reading loops over all
 * keys, keeps only "data", skips the rest, and checks that data is present after endObject.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddEmailGetOtpResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddEmailGetOtpResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val addEmailGetOtpDataAdapter: JsonAdapter<AddEmailGetOtpData> =
      moshi.adapter(AddEmailGetOtpData::class.java, emptySet(), "data")

  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("AddEmailGetOtpResponse").append(')') }

  override fun fromJson(reader: JsonReader): AddEmailGetOtpResponse {
    var data: AddEmailGetOtpData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A "data" key with the value null throws unexpectedNull, which names the property
        // "data_".
        0 -> data = addEmailGetOtpDataAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"other":1} skips "other", leaves data null and throws missingProperty.
    return AddEmailGetOtpResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddEmailGetOtpResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    // The nested value is written by the same AddEmailGetOtpData adapter used for reading.
    addEmailGetOtpDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
