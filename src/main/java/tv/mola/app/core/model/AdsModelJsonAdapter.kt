/*
 * Reads and writes AdsModel as a JSON object of ten string keys through one shared String adapter.
 * While reading, a bit mask records which keys appeared. When all ten are present, the adapter
 * calls the constructor directly. Otherwise it calls the Kotlin default-arguments constructor,
 * found by reflection, so the missing keys take their empty-string defaults. Unknown keys are
 * skipped, a JSON null for any known key throws, and writing always emits every key in the options
 * order.
 */
package tv.mola.app.core.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class AdsModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AdsModel>() {
  /**
   * Caches the reflected default-arguments constructor so the lookup runs once. It is volatile so
   * other threads see the stored value, and two threads racing here only repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AdsModel>? = null

  /**
   * The order of these names fixes the index selectName returns (0 to 9) and the mask bit each
   * field clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("project_id", "video_id",
      "app_id", "session_id", "loc", "device_brand", "device_model", "device_OS", "uuid",
      "time_offset")

  /**
   * One non-null String adapter serves all ten fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "project_id")

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("AdsModel").append(')') }

  override fun fromJson(reader: JsonReader): AdsModel {
    var project_id: String? = null
    var video_id: String? = null
    var app_id: String? = null
    var session_id: String? = null
    var loc: String? = null
    var device_brand: String? = null
    var device_model: String? = null
    var device_OS: String? = null
    var uuid: String? = null
    var time_offset: String? = null
    // Starts with all bits set; reading field n clears bit n (1 shl n), so any bit still set marks
    // a parameter that should take its default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value, and clearing its bit again has no further
        // effect.
        0 -> {
            project_id = stringAdapter.fromJson(reader)
            // A JSON null for a non-null field throws the JsonDataException built by
            // unexpectedNull, which names the field and the reader path.
            if (project_id == null) {
                throw unexpectedNull("project_id", "project_id", reader)
            }
            mask0 = mask0 and 0x1.inv()
        }
        1 -> {
            video_id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("video_id",
                "video_id", reader)
            mask0 = mask0 and 0x2.inv()
        }
        2 -> {
            app_id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("app_id",
                "app_id", reader)
            mask0 = mask0 and 0x4.inv()
        }
        3 -> {
            session_id = stringAdapter.fromJson(reader) ?: throw unexpectedNull("session_id",
                "session_id", reader)
            mask0 = mask0 and 0x8.inv()
        }
        4 -> {
            loc = stringAdapter.fromJson(reader) ?: throw unexpectedNull("loc", "loc", reader)
            mask0 = mask0 and 0x10.inv()
        }
        5 -> {
            device_brand = stringAdapter.fromJson(reader) ?: throw unexpectedNull("device_brand",
                "device_brand", reader)
            mask0 = mask0 and 0x20.inv()
        }
        6 -> {
            device_model = stringAdapter.fromJson(reader) ?: throw unexpectedNull("device_model",
                "device_model", reader)
            mask0 = mask0 and 0x40.inv()
        }
        7 -> {
            device_OS = stringAdapter.fromJson(reader) ?: throw unexpectedNull("device_OS",
                "device_OS", reader)
            mask0 = mask0 and 0x80.inv()
        }
        8 -> {
            uuid = stringAdapter.fromJson(reader) ?: throw unexpectedNull("uuid", "uuid", reader)
            mask0 = mask0 and 0x100.inv()
        }
        9 -> {
            time_offset = stringAdapter.fromJson(reader) ?: throw unexpectedNull("time_offset",
                "time_offset", reader)
            mask0 = mask0 and 0x200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 has its low ten bits clear, which means every field was read and checked
    // non-null, so the casts hold. For example, reading only project_id and uuid leaves mask0 as
    // the inverse of 0x101, which does not match, and the reflection path is taken.
    if (mask0 == 0xfffffc00.toInt()) {
      return AdsModel(
          project_id = project_id as kotlin.String,
          video_id = video_id as kotlin.String,
          app_id = app_id as kotlin.String,
          session_id = session_id as kotlin.String,
          loc = loc as kotlin.String,
          device_brand = device_brand as kotlin.String,
          device_model = device_model as kotlin.String,
          device_OS = device_OS as kotlin.String,
          uuid = uuid as kotlin.String,
          time_offset = time_offset as kotlin.String
      )
    } else {
      // The signature is ten Strings, an Int mask and a DefaultConstructorMarker, matching the
      // synthetic constructor Kotlin emits for parameters with defaults.
      val localConstructor: Constructor<AdsModel> = this.constructorRef ?:
          AdsModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Absent fields are passed as null; the constructor replaces each one whose mask bit is set
      // with its empty-string default, and the marker argument is always null.
      return localConstructor.newInstance(
          project_id,
          video_id,
          app_id,
          session_id,
          loc,
          device_brand,
          device_model,
          device_OS,
          uuid,
          time_offset,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Throws on a null model; otherwise it writes all ten keys in the same order as options.
   */
  override fun toJson(writer: JsonWriter, value_: AdsModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("project_id")
    stringAdapter.toJson(writer, value_.project_id)
    writer.name("video_id")
    stringAdapter.toJson(writer, value_.video_id)
    writer.name("app_id")
    stringAdapter.toJson(writer, value_.app_id)
    writer.name("session_id")
    stringAdapter.toJson(writer, value_.session_id)
    writer.name("loc")
    stringAdapter.toJson(writer, value_.loc)
    writer.name("device_brand")
    stringAdapter.toJson(writer, value_.device_brand)
    writer.name("device_model")
    stringAdapter.toJson(writer, value_.device_model)
    writer.name("device_OS")
    stringAdapter.toJson(writer, value_.device_OS)
    writer.name("uuid")
    stringAdapter.toJson(writer, value_.uuid)
    writer.name("time_offset")
    stringAdapter.toJson(writer, value_.time_offset)
    writer.endObject()
  }
}
