/*
 * Converts DataDevice to and from a JSON object with id, name and os string keys, any of which may
 * be missing. fromJson records in a bit mask which keys it read. When all three arrive, it calls
 * the constructor directly; otherwise it passes the values and the mask to Kotlin's
 * default-argument constructor, so missing fields get their declared defaults. That constructor is
 * found by reflection once and kept in constructorRef for later calls. toJson always writes all
 * three keys.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class DataDeviceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DataDevice>() {

    /**
     * Positions 0, 1 and 2 here match mask bits 0x1, 0x2 and 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "os"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Volatile so that a constructor cached by one thread is visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<DataDevice>? = null

    override fun fromJson(reader: JsonReader): DataDevice {
        var id: String? = null
        var name: String? = null
        var os: String? = null
        // A set bit marks a parameter that was not read and takes its default value
        var mask = -1

        reader.beginObject()

        loop@ while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    // Clearing bit 0 marks id as supplied; a repeated id key just clears the bit
                    // again.
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    os = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("os", "os", reader)
                    mask = mask and 0x4.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // Only -1 with its low three bits cleared equals -8 (0xfffffff8), which means all three
        // keys were read, so the casts below cannot fail.
        return if (mask == 0xfffffff8.toInt()) {
            DataDevice(
                id = id as String,
                name = name as String,
                os = os as String
            )
        } else {
            val localConstructor = constructorRef
                ?: DataDevice::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }

            // For example, JSON with only id leaves mask at -2: bits 1 and 2 stay set, so the null
            // name and os are replaced by their defaults, and the trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                id,
                name,
                os,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: DataDevice?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("os")
        stringAdapter.toJson(writer, value.os)
        writer.endObject()
    }

    override fun toString(): String = StringBuilder(32)
        .append("GeneratedJsonAdapter(").append("DataDevice").append(')')
        .toString()
}
