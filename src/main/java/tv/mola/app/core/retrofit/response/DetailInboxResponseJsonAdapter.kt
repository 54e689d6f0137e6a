/*
 * Converts DetailInboxResponse to and from a JSON object with one required key, data. Its value
 * goes to the DataInbox adapter that Moshi supplies at construction. Both reading and writing hand
 * the nested object entirely to that adapter.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * GENERATED CODE - DO NOT MODIFY BY HAND
 */
public class DetailInboxResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DetailInboxResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataInboxAdapter: JsonAdapter<DataInbox> = moshi.adapter(DataInbox::class.java,
      emptySet(), "data")

  public override fun fromJson(reader: JsonReader): DetailInboxResponse {
    var data: DataInbox? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A null result from the nested adapter stops reading with an unexpected-null error, so
        // null is never stored here.
        0 -> data = dataInboxAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return DetailInboxResponse(
        data = data ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DetailInboxResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataInboxAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * Capacity 41 is the exact length: 21 characters for the prefix, 19 for the type name and 1 for
   * the closing parenthesis.
   */
  public override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("DetailInboxResponse").append(')')
  }
}
