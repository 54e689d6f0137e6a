/*
 * Reads and writes AuthRequest as a JSON object with "data" and "type" keys, using the
 * AuthRequestData adapter for the nested payload. While reading, mask0 records which defaulted
 * parameters were absent. That decides whether the plain constructor is called or Kotlin's
 * synthetic defaults constructor, which is found by reflection and cached in constructorRef.
 */
package tv.mola.app.core.scarlet.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AuthRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AuthRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "type")

  private val authRequestDataAdapter: JsonAdapter<AuthRequestData> =
      moshi.adapter(AuthRequestData::class.java, emptySet(), "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Filled lazily; concurrent first reads may each look the constructor up, and the last one
   * stored is reused.
   */
  @Volatile
  private var constructorRef: Constructor<AuthRequest>? = null

  public override fun fromJson(reader: JsonReader): AuthRequest {
    var data_: AuthRequestData? = null
    var type: String? = null
    // All bits set means every defaulted parameter starts out missing; bit 1 (value 2) belongs to
    // type, the second parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data_ = authRequestDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
              "data", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          // Clearing bit 1 marks type as supplied, so its default "AUTH" does not apply.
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
    // When type was read, mask0 equals ~2, so the direct constructor is enough and type is known
    // to be non-null for the cast.
    if (mask0 == 0xfffffffd.toInt()) {
      return AuthRequest(
          data = data_ ?: throw Util.missingProperty("data_", "data", reader),
          type = type as String
      )
    }
    // Example: {"data":{"token":"t"}} leaves mask0 at -1, so type is passed as null and the
    // constructor substitutes "AUTH".
    val localConstructor: Constructor<AuthRequest> = constructorRef ?:
        AuthRequest::class.java.getDeclaredConstructor(AuthRequestData::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    return localConstructor.newInstance(
        data_ ?: throw Util.missingProperty("data_", "data", reader),
        type,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: AuthRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    authRequestDataAdapter.toJson(writer, value_.data)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("AuthRequest").append(')') }
}
