/*
 * Maps FavoriteVideoIdData to and from a JSON object holding an int type and a string id. Keys are
 * matched by index against a two-entry options table, and unknown keys are skipped. The object is
 * built only after both keys were read. Writing always emits type before id.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
public class FavoriteVideoIdDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FavoriteVideoIdData>() {
    /**
     * type is index 0 and id is index 1 for the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
        emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    public override fun fromJson(reader: JsonReader): FavoriteVideoIdData {
        var type: Int? = null
        var id: String? = null
        reader.beginObject()
        // A repeated key overwrites its earlier value, and a JSON null for either key throws
        // straight away.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
                    reader)
                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A body such as {"id":"x"} reaches here with type still null and fails naming type.
        return FavoriteVideoIdData(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: FavoriteVideoIdData?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    /**
     * The capacity 41 is the exact length: 21 characters for "GeneratedJsonAdapter(", 19 for
     * "FavoriteVideoIdData" and 1 for ")".
     */
    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("FavoriteVideoIdData").append(')')
    }
}
