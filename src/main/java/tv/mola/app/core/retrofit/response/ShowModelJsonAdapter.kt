/*
 * Moshi adapter that maps a JSON object with id, type and attributes onto ShowModel and back. The
 * three delegate adapters are fetched once at construction and reused. fromJson fills nullable
 * locals as keys arrive in any order, so only after endObject can it tell which required field was
 * absent. Unknown keys are skipped, and a JSON null for any field fails at once.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ShowModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ShowModel>() {
    /**
     * selectName returns the position of a matched key in this list, so this order must match the
     * 0, 1 and 2 branches below; an unmatched key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    private val attributeModelAdapter: JsonAdapter<AttributeModel> =
            moshi.adapter(AttributeModel::class.java, emptySet(), "attributes")

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ShowModel").append(')')
    }

    override fun fromJson(reader: JsonReader): ShowModel {
        var id: Int? = null
        var type: String? = null
        var attributes: AttributeModel? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is rejected here rather than stored, so a null id after the loop
                    // can only mean the key never appeared.
                    id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)
                }
                2 -> {
                    attributes = attributeModelAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("attributes", "attributes", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in constructor order, so with both id and type absent the error
        // names id.
        return ShowModel(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                attributes = attributes ?: throw Util.missingProperty("attributes", "attributes",
                    reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ShowModel?): Unit = writer.run {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.")
        beginObject()
        name("id")
        intAdapter.toJson(writer, value_.id)
        name("type")
        stringAdapter.toJson(writer, value_.type)
        name("attributes")
        attributeModelAdapter.toJson(writer, value_.attributes)
        endObject()
    }
}
