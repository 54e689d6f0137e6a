/*
 * Converts AuthQRRequest to and from JSON with the keys "code" and "device". Reading records in a
 * bit mask which defaulted parameters arrived. When code is present, the normal constructor is
 * called; otherwise a reflected constructor that accepts the mask fills in code's default. That
 * reflected constructor is looked up once and cached for later reads.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AuthQRRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AuthQRRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code", "device")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  private val dataDeviceAdapter: JsonAdapter<DataDevice> =
      moshi.adapter<DataDevice>(DataDevice::class.java, emptySet(), "device")

  @Volatile
  private var constructorRef: Constructor<AuthQRRequest>? = null

  override fun fromJson(reader: JsonReader): AuthQRRequest {
    var code: String? = null
    var device: DataDevice? = null
    // All bits start set, meaning every defaulted parameter still needs its default; bit 0 stands
    // for code.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for code or device is rejected rather than stored.
          code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          device = dataDeviceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("device",
              "device", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: input that contains code clears bit 0, so mask0 is 0xfffffffe and no defaults are
    // needed; without code it stays -1.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return AuthQRRequest(
        code = code as String,
        device = device ?: throw Util.missingProperty("device", "device", reader)
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<AuthQRRequest> = this.constructorRef ?:
        AuthQRRequest::class.java.getDeclaredConstructor(String::class.java, DataDevice::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
        it }
    // Passing mask0 with bit 0 set makes the constructor substitute code's default empty string;
    // device has no default, so its absence still throws.
    return localConstructor.newInstance(
      code, 
      device ?: throw Util.missingProperty("device", "device", reader), 
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value_: AuthQRRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("device")
    dataDeviceAdapter.toJson(writer, value_.device)
    writer.endObject()
  }

  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("AuthQRRequest").append(')') }
}
