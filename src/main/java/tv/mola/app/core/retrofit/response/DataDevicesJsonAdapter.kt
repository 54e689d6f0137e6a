/*
 * Converts DataDevices to and from a JSON object with keys id, loggedAt, name and os. All four are
 * optional strings, so one nullable String adapter handles every field, and fromJson never throws
 * for missing or null values. Unknown keys are skipped. toJson writes all four keys in a fixed
 * order, emitting null where a field is null.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DataDevicesJsonAdapter(moshi: Moshi) : JsonAdapter<DataDevices>() {
  /**
   * The index order matches the when branches in fromJson: 0 id, 1 loggedAt, 2 name, 3 os.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "loggedAt", "name", "os")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): DataDevices {
    reader.beginObject()
    var id: String? = null
    var loggedAt: String? = null
    var name: String? = null
    var os: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A key that is absent leaves its local at null; an explicit null sets it to null. Both
        // give the same result.
        0 -> id = nullableStringAdapter.fromJson(reader)
        1 -> loggedAt = nullableStringAdapter.fromJson(reader)
        2 -> name = nullableStringAdapter.fromJson(reader)
        3 -> os = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} gives a DataDevices with every field null.
    return DataDevices(
        id = id,
        loggedAt = loggedAt,
        name = name,
        os = os
    )
  }

  override fun toJson(writer: JsonWriter, value_: DataDevices?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("loggedAt")
    nullableStringAdapter.toJson(writer, value_.loggedAt)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("os")
    nullableStringAdapter.toJson(writer, value_.os)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("DataDevices").append(')') }
}
