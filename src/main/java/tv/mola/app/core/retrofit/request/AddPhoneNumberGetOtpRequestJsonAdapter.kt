/*
 * Converts AddPhoneNumberGetOtpRequest to and from a JSON object with a single "phone" key, using
 * Moshi's String adapter. fromJson reads keys until the object ends, keeping only "phone". It
 * requires that key once the object is closed. toJson always writes the key.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddPhoneNumberGetOtpRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddPhoneNumberGetOtpRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("phone")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "phone")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("AddPhoneNumberGetOtpRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): AddPhoneNumberGetOtpRequest {
    var phone: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the unknown name and its value, even a nested object or array, keeps the
          // reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With no phone key present, missingProperty is thrown instead of building an object.
    return AddPhoneNumberGetOtpRequest(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddPhoneNumberGetOtpRequest?) {
    // A null value is never written as JSON null here. Callers that need this must wrap the
    // adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.endObject()
  }
}
