/*
 * Converts between JSON objects and RibbonAttributes using two String adapters taken from Moshi
 * when this adapter is built: one for the required name and a nullable one shared by the three
 * image URL fields. fromJson collects each recognised key into a local variable, skips the rest,
 * and builds the object after the closing brace, failing only when name is null or absent. toJson
 * writes all four keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RibbonAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RibbonAttributes>() {
    /**
     * selectName maps these keys to indexes 0 to 3 in this order, and the branches in fromJson
     * rely on that; reordering the list changes which field each index fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "landscapeImageUrl",
        "portraitImageUrl",
        "portrait23ImageUrl",
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(
            String::class.java,
            emptySet(),
            "name",
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(
            String::class.java,
            emptySet(),
            "landscapeImageUrl",
        )

    override fun fromJson(reader: JsonReader): RibbonAttributes {
        var name: String? = null
        var landscapeImageUrl: String? = null
        var portraitImageUrl: String? = null
        var portrait23ImageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    // name is the only field whose JSON null throws.
                    name =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader,
                        )
                }

                1 -> {
                    // Null is accepted for the URLs, and a URL key that never appears also stays
                    // null.
                    landscapeImageUrl = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    portraitImageUrl = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    portrait23ImageUrl = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"name":"A","portraitImageUrl":null} the result is RibbonAttributes("A", null, null,
        // null); without name, missingProperty throws.
        return RibbonAttributes(
            name = name ?: throw Util.missingProperty(
                "name",
                "name",
                reader,
            ),
            landscapeImageUrl = landscapeImageUrl,
            portraitImageUrl = portraitImageUrl,
            portrait23ImageUrl = portrait23ImageUrl,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: RibbonAttributes?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        // Null URLs go to nullValue(), so whether their keys appear in the output depends on the
        // writer's serializeNulls setting.
        writer.name("landscapeImageUrl")
        nullableStringAdapter.toJson(writer, value_.landscapeImageUrl)
        writer.name("portraitImageUrl")
        nullableStringAdapter.toJson(writer, value_.portraitImageUrl)
        writer.name("portrait23ImageUrl")
        nullableStringAdapter.toJson(writer, value_.portrait23ImageUrl)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"RibbonAttributes"})"
}
