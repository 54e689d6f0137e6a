/*
 * Converts FavoritesImageCover to and from JSON with Moshi, passing the nested background object
 * to the adapter Moshi supplies for FavoritesImageCoverBackground. Reading collects the three
 * fields in a loop, skips unknown keys and builds the record after endObject. Only landscape must
 * be present and non-null. Writing emits background, landscape and potrait in that order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FavoritesImageCoverJsonAdapter(moshi: Moshi) : JsonAdapter<FavoritesImageCover>() {
  private val options: JsonReader.Options = JsonReader.Options.of("background", "landscape",
      "potrait")

  /**
   * With this nullable background adapter, a JSON null or a missing background both give null. A
   * present object is parsed by the FavoritesImageCoverBackground adapter, which still throws if
   * that object lacks landscape.
   */
  private val nullableFavoritesImageCoverBackgroundAdapter:
      JsonAdapter<FavoritesImageCoverBackground?> =
      moshi.adapter(FavoritesImageCoverBackground::class.java,
      emptySet(), "background")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "landscape")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "potrait")

  override fun fromJson(reader: JsonReader): FavoritesImageCover {
    var background: FavoritesImageCoverBackground? = null
    var landscape: String? = null
    var potrait: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> background = nullableFavoritesImageCoverBackgroundAdapter.fromJson(reader)
        1 -> landscape = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("landscape", "landscape", reader)
        2 -> potrait = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return FavoritesImageCover(
        background = background,
        landscape = landscape ?: throw Util.missingProperty("landscape", "landscape", reader),
        potrait = potrait
    )
  }

  override fun toJson(writer: JsonWriter, value_: FavoritesImageCover?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background")
    nullableFavoritesImageCoverBackgroundAdapter.toJson(writer, value_.background)
    writer.name("landscape")
    stringAdapter.toJson(writer, value_.landscape)
    writer.name("potrait")
    nullableStringAdapter.toJson(writer, value_.potrait)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FavoritesImageCover").append(')') }
}
