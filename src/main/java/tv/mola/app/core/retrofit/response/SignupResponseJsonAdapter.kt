/*
 * Decodes and encodes the outer object whose only required key, data, holds a SignupData. The
 * nested object goes to the SignupData adapter from the same Moshi instance. Keys other than data
 * are skipped with their values, and if data repeats, the last value read is kept.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SignupResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignupResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val signupDataAdapter: JsonAdapter<SignupData> = moshi.adapter(SignupData::class.java,
      emptySet(), "data")

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SignupResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): SignupResponse {
    var data: SignupData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // "data"
            data = signupDataAdapter.fromJson(reader)
            if (data === null) {
                throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"other":1} reaches this point with data still null, so missingProperty is thrown.
    return SignupResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SignupResponse?) {
    if (value === null) {
        // Null input throws and is never written as JSON null, so callers that need JSON null must
        // use nullSafe().
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values." )
    }
    writer.beginObject()
    writer.name("data")
    signupDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
