/*
 * Converts AddPhoneNumberVerifyOtpRequest to and from a JSON object with "phone" and "otp" keys,
 * sharing one Moshi String adapter. fromJson accepts the keys in any order, ignores unknown ones
 * and checks both after endObject. toJson writes phone, then otp.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddPhoneNumberVerifyOtpRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AddPhoneNumberVerifyOtpRequest>() {
  /**
   * selectName gives 0 for "phone", 1 for "otp" and -1 otherwise.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("phone", "otp")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "phone")

  /**
   * Capacity 52 is the exact result length: 21 for "GeneratedJsonAdapter(", 30 for the class name
   * and 1 for ")".
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AddPhoneNumberVerifyOtpRequest").append(')')
  }

  override fun fromJson(reader: JsonReader): AddPhoneNumberVerifyOtpRequest {
    var phone: String? = null
    var otp: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each key rejects an explicit JSON null immediately.
        0 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phone", "phone",
            reader)
        1 -> otp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("otp", "otp",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required, so {"phone":"x"} throws missingProperty for otp.
    return AddPhoneNumberVerifyOtpRequest(
        phone = phone ?: throw Util.missingProperty("phone", "phone", reader),
        otp = otp ?: throw Util.missingProperty("otp", "otp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AddPhoneNumberVerifyOtpRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("phone")
    stringAdapter.toJson(writer, value_.phone)
    writer.name("otp")
    stringAdapter.toJson(writer, value_.otp)
    writer.endObject()
  }
}
