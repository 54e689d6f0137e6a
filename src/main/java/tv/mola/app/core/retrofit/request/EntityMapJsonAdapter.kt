/*
 * Converts EntityMap to and from a two-key JSON object using one shared String adapter. fromJson
 * accepts keys in any order and skips unknown ones. It throws if either key is absent or null.
 * toJson writes entityName and then fieldName, and it rejects a null value.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EntityMapJsonAdapter(moshi: Moshi) : JsonAdapter<EntityMap>() {
    /**
     * Index 0 is entityName and index 1 is fieldName, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entityName", "fieldName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "entityName")

    override fun fromJson(reader: JsonReader): EntityMap {
        reader.beginObject()
        var entityName: String? = null
        var fieldName: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> entityName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("entityName", "entityName", reader)
                1 -> fieldName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fieldName", "fieldName", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key check runs after endObject, so {"entityName":"x"} is fully consumed
        // before missingProperty is thrown for fieldName.
        return EntityMap(
            entityName = entityName ?: throw Util.missingProperty("entityName", "entityName", reader),
            fieldName = fieldName ?: throw Util.missingProperty("fieldName", "fieldName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EntityMap?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entityName")
        stringAdapter.toJson(writer, value_.entityName)
        writer.name("fieldName")
        stringAdapter.toJson(writer, value_.fieldName)
        writer.endObject()
    }

    /**
     * A capacity of 31 is the exact length of GeneratedJsonAdapter(EntityMap).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(")
        append("EntityMap")
        append(')')
    }
}
