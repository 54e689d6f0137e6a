/*
 * Converts VerifyEmailData to and from a JSON object through Moshi. fromJson matches each known
 * key by its index in options, decodes it with the shared String or Int adapter, and clears that
 * key's bit in mask0. At the end, mask0 chooses the path: if all seven keys arrived, the plain
 * constructor is called; otherwise the Kotlin synthetic defaults constructor is called, which
 * fills in the class's defaults for the missing keys. That constructor is looked up by reflection
 * once and then cached in constructorRef. toJson always writes all seven keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class VerifyEmailDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<VerifyEmailData>() {
  /**
   * The position of each key here is the index selectName returns, from 0 for "uid" to 6 for
   * "refresh_token". The cases below and the bits in mask0 follow the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("uid", "email", "sid",
      "token_type", "access_token", "expires_in", "refresh_token")

  /**
   * This one String adapter serves all six string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uid")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "expiresIn")

  @Volatile
  private var constructorRef: Constructor<VerifyEmailData>? = null

  override fun fromJson(reader: JsonReader): VerifyEmailData {
    var uid: String? = null
    var email: String? = null
    var sid: String? = null
    var tokenType: String? = null
    var accessToken: String? = null
    // Starts at 0 rather than null so an absent key can still be passed as a primitive int to the
    // reflective constructor. The mask bit then tells the constructor to ignore this value.
    var expiresIn: Int? = 0
    var refreshToken: String? = null
    // Bit i stands for the key at options index i and is cleared when that key is read. All ones
    // means no key has been read yet.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skips both the name and the value so the reader stays aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to a default; only a missing
          // key gets the default.
          uid = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("uid", "uid", reader)
          // Clears bit 0. Each later case clears the next bit; for example, 0xfffffffd clears bit
          // 1 for "email".
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          email = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("email", "email", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          sid = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sid", "sid", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          tokenType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("tokenType", "token_type", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          accessToken = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("accessToken", "access_token", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          expiresIn = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("expiresIn", "expires_in", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          refreshToken = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("refreshToken", "refresh_token", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        else -> mask0 = mask0
      }
    }
    reader.endObject()
    // This is true only when the low seven bits are all cleared, meaning every key was present.
    // For example, reading only "uid" and "email" leaves mask0 at 0xfffffffc, which takes the
    // reflective branch.
    if (mask0 == 0xffffff80.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return VerifyEmailData(
        uid = uid as String,
        email = email as String,
        sid = sid as String,
        tokenType = tokenType as String,
        accessToken = accessToken as String,
        expiresIn = expiresIn!!,
        refreshToken = refreshToken as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<VerifyEmailData> = this.constructorRef ?:
          VerifyEmailData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // The arguments are the seven values, then mask0, where a set bit makes the constructor use
      // the default for that parameter instead of the null or 0 passed in, then null for the
      // marker slot.
      return localConstructor.newInstance(
          uid,
          email,
          sid,
          tokenType,
          accessToken,
          expiresIn,
          refreshToken,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: VerifyEmailData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written on each call, including values that came from defaults, so a decoded
    // object re-encodes with all seven keys present.
    writer.beginObject()
    writer.name("uid")
    stringAdapter.toJson(writer, value_.uid)
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("sid")
    stringAdapter.toJson(writer, value_.sid)
    writer.name("token_type")
    stringAdapter.toJson(writer, value_.tokenType)
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.accessToken)
    writer.name("expires_in")
    intAdapter.toJson(writer, value_.expiresIn)
    writer.name("refresh_token")
    stringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }

  /**
   * The capacity of 37 is exactly the length of "GeneratedJsonAdapter(VerifyEmailData)".
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("VerifyEmailData").append(')') }
}
