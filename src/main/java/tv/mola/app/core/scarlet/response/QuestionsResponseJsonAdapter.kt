/*
 * Converts a QuestionsResponse to and from a JSON object with the keys id, type and attributes,
 * passing each value to a Moshi adapter built once in the constructor. fromJson gathers the fields
 * into locals. It then builds the object either through the normal constructor or, when type was
 * absent, through Kotlin's default-argument constructor, whose reflective handle is cached in
 * constructorRef. toJson writes all three keys in a fixed order.
 */
package tv.mola.app.core.scarlet.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuestionsResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<QuestionsResponse>() {

  /**
   * selectName returns each key's position in this list, and the when branches in fromJson depend
   * on that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
      "attributes")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  private val questionsAttributesResponseAdapter: JsonAdapter<QuestionsAttributesResponse> =
      moshi.adapter(QuestionsAttributesResponse::class.java, emptySet(), "attributes")

  /**
   * Volatile, so a handle stored by one thread is seen by the others; if two threads race, the
   * lookup is just done twice.
   */
  @Volatile
  private var constructorRef: Constructor<QuestionsResponse>? = null

  override fun fromJson(reader: JsonReader): QuestionsResponse {
    var id: Int? = null
    var type: String? = null
    var attributes: QuestionsAttributesResponse? = null
    // Bit 1 stays set while type has not been seen; reading type clears it, which turns -1 into
    // -3.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null throws here, while an absent key throws missingProperty only after the
          // loop; a repeated key keeps its last value.
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          attributes = questionsAttributesResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("attributes", "attributes", reader)
        }
      }
    }
    reader.endObject()
    // Equal only when type was read, so every parameter has a value and the plain constructor is
    // enough.
    if (mask0 == 0x00000002.inv().toInt()) {
      @Suppress("UNCHECKED_CAST")
      return QuestionsResponse(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        type = type as String,
        attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
      )
    } else {
      // Here type is still null; the mask still has type's bit set, which tells the synthetic
      // constructor to substitute type's declared default.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<QuestionsResponse> = this.constructorRef ?:
          QuestionsResponse::class.java.getDeclaredConstructor(Int::class.java, String::class.java,
          QuestionsAttributesResponse::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader), //param0 id
          type, 		// param1 type
          attributes ?: throw Util.missingProperty("attributes", "attributes", reader),   		// param2 attributes
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: QuestionsResponse?) {
    requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("attributes")
    questionsAttributesResponseAdapter.toJson(writer, value_.attributes)
    writer.endObject()
  }

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("QuestionsResponse").append(')')
    }
}
