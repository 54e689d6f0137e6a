/*
 * Converts ErrorAccountsResponse to and from JSON for Moshi, reading only the "errors" key and
 * skipping any other. fromJson keeps a bitmask that records whether errors was read. If it was,
 * fromJson calls the constructor directly; otherwise it builds the object through the Kotlin
 * defaults constructor, so errors takes its default value. That reflected constructor is looked up
 * once and cached in a volatile field. toJson always writes the errors key and rejects a null
 * value.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ErrorAccountsResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorAccountsResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("errors")

  private val listOfDataErrorAdapter: JsonAdapter<List<DataError>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, DataError::class.java),
      emptySet(), "errors")

  @Volatile
  private var constructorRef: Constructor<ErrorAccountsResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(${"ErrorAccountsResponse"})"

  override fun fromJson(reader: JsonReader): ErrorAccountsResponse {
    var errors: List<DataError>? = null
    // All bits set means every defaulted parameter is still unset, and bit 0 stands for errors.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // errors
          errors = listOfDataErrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("errors",
              "errors", reader)
          // Clearing bit 0 turns -1 into 0xfffffffe, the value the check after the loop compares
          // against.
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return if (mask0 == 0xfffffffe.toInt()) {
      ErrorAccountsResponse(
          errors = errors!!
      )
    } else {
      // Passing a null errors with bit 0 still set in the mask makes this constructor use the
      // emptyList default, and the trailing null fills its marker argument.
      val localConstructor: Constructor<ErrorAccountsResponse> = this.constructorRef ?:
          ErrorAccountsResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          errors,
          mask0,
          null
      )
    }
  }


  override fun toJson(writer: JsonWriter, value: ErrorAccountsResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("errors")
    listOfDataErrorAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
