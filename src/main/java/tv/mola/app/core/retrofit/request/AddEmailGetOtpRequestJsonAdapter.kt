/*
 * Converts AddEmailGetOtpRequest to and from a JSON object with a single "email" key, using
 * Moshi's String adapter for the value. fromJson fills a nullable local, skips unknown keys and
 * builds the object only after the closing brace. toJson writes that one key.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddEmailGetOtpRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddEmailGetOtpRequest>() {
  /**
   * selectName returns 0 for "email" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("email")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "email")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("AddEmailGetOtpRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): AddEmailGetOtpRequest {
    var email: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for email throws instead of being stored.
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object with no email key, such as {}, throws missingProperty here.
    return AddEmailGetOtpRequest(
        email = email ?: throw Util.missingProperty("email", "email", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddEmailGetOtpRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.endObject()
  }
}
