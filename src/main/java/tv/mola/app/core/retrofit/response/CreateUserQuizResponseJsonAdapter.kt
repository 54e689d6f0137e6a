/*
 * Reads and writes CreateUserQuizResponse as a JSON object whose one known key, "data", holds a
 * required string read through Moshi's String adapter. Extra keys are skipped on read, and a null
 * or missing "data" makes fromJson throw.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateUserQuizResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreateUserQuizResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "data")

  override fun fromJson(reader: JsonReader): CreateUserQuizResponse {
    var data: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated "data" key overwrites the earlier value; only a value that reads as null
      // triggers unexpectedNull here.
      when (reader.selectName(options)) {
        0 -> data = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CreateUserQuizResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateUserQuizResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    stringAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity 44 is exactly the length of "GeneratedJsonAdapter(CreateUserQuizResponse)": 21 +
   * 22 + 1.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("CreateUserQuizResponse").append(')') }
}
