/*
 * Converts BannerFromPlaylistResponse to and from a JSON object whose single required key, data,
 * holds an array. The list adapter is built for List<BannerFromPlaylistData>, so each element goes
 * through Moshi's adapter for that element type. Unknown keys are skipped.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class BannerFromPlaylistResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<BannerFromPlaylistResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")
  private val listOfBannerFromPlaylistDataAdapter: JsonAdapter<List<BannerFromPlaylistData>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BannerFromPlaylistData::class.java), emptySet(),
      "data")

  public override fun fromJson(reader: JsonReader): BannerFromPlaylistResponse {
    var data_: List<BannerFromPlaylistData>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The local variable is named data_, so error messages name data_ while pointing at the
        // JSON key data; an empty array is accepted.
        0 -> data_ = listOfBannerFromPlaylistDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("data_", "data", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing data key throws even when the object is otherwise valid, as with {}.
    return BannerFromPlaylistResponse(
        data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BannerFromPlaylistResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfBannerFromPlaylistDataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("BannerFromPlaylistResponse").append(')') }
}
