/*
 * Maps the JSON object holding title, images and videos onto LeaguesAttribute and back. title and
 * images are required, so a JSON null or an absent key makes fromJson throw. videos may be null or
 * missing, and then it stays null. The list adapter is requested with a parameterized List of
 * VideosLeagues type so Moshi can resolve element conversion. Unknown keys are skipped, and
 * repeated keys keep their last value.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LeaguesAttributeJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LeaguesAttribute>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "images", "videos")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val imageLeaguesAdapter: JsonAdapter<ImageLeagues> =
      moshi.adapter(ImageLeagues::class.java, emptySet(), "images")

  private val nullableListOfVideosLeaguesAdapter: JsonAdapter<List<VideosLeagues>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, VideosLeagues::class.java),
          emptySet(), "videos")

  public override fun fromJson(reader: JsonReader): LeaguesAttribute {
    var title: String? = null
    var images: ImageLeagues? = null
    var videos: List<VideosLeagues>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          images = imageLeaguesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
              "images", reader)
        }
        // There is no null check here, unlike the other branches, because the constructor
        // parameter videos accepts null.
        2 -> {
          videos = nullableListOfVideosLeaguesAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LeaguesAttribute(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        images = images ?: throw Util.missingProperty("images", "images", reader),
        videos = videos
    )
  }

  public override fun toJson(writer: JsonWriter, value_: LeaguesAttribute?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("images")
    imageLeaguesAdapter.toJson(writer, value_.images)
    // The videos key is written even when the value is null, and the null itself is passed on to
    // the list adapter.
    writer.name("videos")
    nullableListOfVideosLeaguesAdapter.toJson(writer, value_.videos)
    writer.endObject()
  }

  /**
   * Capacity 38 is the exact length of the result: 21 characters of prefix, 16 of LeaguesAttribute
   * and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LeaguesAttribute").append(')')
  }
}
