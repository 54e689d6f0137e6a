/*
 * Decodes and encodes the outer object whose single required key, data, holds a SignupNewData. The
 * nested value is passed to an adapter taken from the same Moshi instance, so that adapter's
 * required-key checks run inside this loop and their errors surface here. Any other key is skipped
 * along with its value.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SignupNewResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SignupNewResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Looked up once at construction, and for this annotated class Moshi supplies its generated
   * adapter.
   */
  private val signupNewDataAdapter: JsonAdapter<SignupNewData> =
      moshi.adapter(SignupNewData::class.java, emptySet(), "data")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SignupNewResponse").append(')')
  }

  public override fun fromJson(reader: JsonReader): SignupNewResponse {
    var data: SignupNewData? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // "data"
            data = signupNewDataAdapter.fromJson(reader)
            if (data === null) {
                // The error names data_ as the property and data as the JSON key.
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
    return SignupNewResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SignupNewResponse?) {
    if (value === null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values." )
    }
    writer.beginObject()
    writer.name("data")
    signupNewDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
