/*
 * Converts TrackingVideosRequest to and from a two-key JSON object, where table is a required
 * string and data is a required nested object. The nested object is read and written by whatever
 * adapter Moshi supplies for TrackingVideosRequestData, so its own required-field rules apply
 * inside this adapter's read and write.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackingVideosRequestJsonAdapter(moshi: Moshi) :
  JsonAdapter<TrackingVideosRequest>() {
  /**
   * Index 0 is table and index 1 is data, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("table", "data")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "table")

  private val trackingVideosRequestDataAdapter: JsonAdapter<TrackingVideosRequestData> =
      moshi.adapter(TrackingVideosRequestData::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): TrackingVideosRequest {
    var _reader = reader
    var table: String? = null
    var data_: TrackingVideosRequestData? = null
    _reader.beginObject()
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        0 -> table = stringAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("table", "table",
            _reader)
        // Any error from the nested adapter, such as a missing app_version, propagates out of this
        // call unchanged.
        1 -> data_ = trackingVideosRequestDataAdapter.fromJson(_reader) ?: throw
            Util.unexpectedNull("data_", "data", _reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    // If both keys are absent, only table is reported because it is checked first.
    return TrackingVideosRequest(
        table = table ?: throw Util.missingProperty("table", "table", _reader),
        data = data_ ?: throw Util.missingProperty("data_", "data", _reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: TrackingVideosRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("table")
    stringAdapter.toJson(writer, value.table)
    writer.name("data")
    trackingVideosRequestDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 43 is 21 characters for "GeneratedJsonAdapter(", plus 21 for the type name, plus 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TrackingVideosRequest").append(')') }
}
