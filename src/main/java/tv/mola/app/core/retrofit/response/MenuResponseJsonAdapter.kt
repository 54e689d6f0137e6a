/*
 * Reads and writes a MenuResponse as a JSON object whose one known key, "data", holds a list of
 * MenuData, converted by the list adapter Moshi builds for List<MenuData>. While reading, fromJson
 * keeps a bitmask of which constructor parameters with defaults were found. When "data" was read
 * it calls the plain constructor. When it was absent it calls Kotlin's default-argument
 * constructor by reflection, looking it up once and caching it in constructorRef. toJson writes
 * the "data" key on every call.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MenuResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MenuResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val listOfMenuDataAdapter: JsonAdapter<List<MenuData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MenuData::class.java), emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<MenuResponse>? = null

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("MenuResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MenuResponse {
        var data: List<MenuData>? = null
        // Bit 0 stands for "data": a set bit means the value was absent and the constructor's
        // default should be used. Starting at -1 sets every bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = listOfMenuDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                    // Clearing bit 0 turns -1 into -2, which equals 0x1.inv(). A JSON null for
                    // "data" throws just above, so a cleared bit always means a non-null list was
                    // read.
                    mask0 = mask0 and 0x1.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"data":[]} leaves mask0 at -2 and takes this branch. {} leaves it at -1 and
        // falls through to the reflective call.
        if (mask0 == 0x1.inv()) {
            return MenuResponse(
                data = data as List<MenuData>
            )
        }
        // Some defaulted values were absent: the synthetic constructor fills them from the mask.
        val localConstructor: Constructor<MenuResponse> = this.constructorRef ?: MenuResponse::class.java.getDeclaredConstructor(List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
        }
        // The arguments are data (still null when absent), the mask with bit 0 set, and null for
        // the marker parameter that only selects this constructor.
        return localConstructor.newInstance(
            data,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MenuResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfMenuDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
