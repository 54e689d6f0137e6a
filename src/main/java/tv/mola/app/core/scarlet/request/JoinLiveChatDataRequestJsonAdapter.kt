/*
 * Serializes JoinLiveChatDataRequest as JSON with "videoID" and "historyLimit" keys and parses it
 * back. Parsing fills locals from the known keys and skips all others. mask0 tracks whether
 * historyLimit arrived, which selects either the direct constructor or a reflective defaults
 * constructor, so an absent limit still becomes 20.
 */
package tv.mola.app.core.scarlet.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class JoinLiveChatDataRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JoinLiveChatDataRequest>() {
  /**
   * The index order here is what the when branches match: 0 is videoID and 1 is historyLimit.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("videoID", "historyLimit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "videoId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "historyLimit")

  @Volatile
  private var constructorRef: Constructor<JoinLiveChatDataRequest>? = null

  public override fun fromJson(reader: JsonReader): JoinLiveChatDataRequest {
    var videoId: String? = null
    // 0 is only a placeholder; if the key is absent, the mask makes the constructor replace it
    // with the default.
    var historyLimit: Int = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          videoId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videoId", "videoID",
              reader)
        }
        1 -> {
          historyLimit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("historyLimit",
              "historyLimit", reader)
          // Clears bit 1 (value 2), historyLimit's position as the second parameter, to mark it as
          // supplied.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"videoID":"v","historyLimit":50} gives mask0 = -1 and ~2 = 0xfffffffd, so the
    // plain constructor builds it with 50.
    if (mask0 == 0xfffffffd.toInt()) {
      return JoinLiveChatDataRequest(
          videoId = videoId ?: throw Util.missingProperty("videoId", "videoID", reader),
          historyLimit = historyLimit
      )
    }
    val localConstructor: Constructor<JoinLiveChatDataRequest> = constructorRef ?:
        JoinLiveChatDataRequest::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Example: {"videoID":"v"} keeps mask0 at -1, so the passed 0 is discarded and historyLimit
    // becomes 20; the trailing null fills the marker parameter.
    return localConstructor.newInstance(
        videoId ?: throw Util.missingProperty("videoId", "videoID", reader),
        historyLimit,
        mask0,
        null
    )
  }

  /**
   * Writes both keys, even when historyLimit equals its default.
   */
  public override fun toJson(writer: JsonWriter, value_: JoinLiveChatDataRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("videoID")
    stringAdapter.toJson(writer, value_.videoId)
    writer.name("historyLimit")
    intAdapter.toJson(writer, value_.historyLimit)
    writer.endObject()
  }

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("JoinLiveChatDataRequest").append(')') }
}
