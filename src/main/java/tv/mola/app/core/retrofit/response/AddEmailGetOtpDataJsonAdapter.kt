/*
 * Maps AddEmailGetOtpData to and from a JSON object with one "email" string, reading and writing
 * it through Moshi's String adapter. Extra keys are skipped while reading and are never written
 * back.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddEmailGetOtpDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddEmailGetOtpData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AddEmailGetOtpData").append(')') }

  override fun fromJson(reader: JsonReader): AddEmailGetOtpData {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Case 0 is the only index in options, and a JSON null for "email" throws instead of
        // producing an empty field.
        0 -> email = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("email", "email", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object lacking "email", such as {}, throws missingProperty here.
    return AddEmailGetOtpData(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddEmailGetOtpData?) {
    // Null values throw, so use nullSafe() to write null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
