/*
 * Reads and writes PreChatEntity as a JSON object in which entityName, saveToTranscript and
 * entityFieldsMaps are required, while linkToEntityName, linkToEntityField and showOnCreate may be
 * absent or null. While reading, fromJson keeps a bit mask of which optional keys appeared. After
 * the object closes, it calls the plain constructor if all three appeared. Otherwise it calls
 * Kotlin's defaults constructor, so that absent keys take their declared defaults. That
 * constructor is looked up reflectively on first need and cached in constructorRef. toJson writes
 * all six keys in options order.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PreChatEntityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PreChatEntity>() {
    /**
     * Indices follow this order, from entityName at 0 to entityFieldsMaps at 5. The mask bits
     * cleared in fromJson follow constructor parameter positions, which here match these indices.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("entityName",
            "saveToTranscript",
            "linkToEntityName",
            "linkToEntityField",
            "showOnCreate",
            "entityFieldsMaps")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "entityName")

    /**
     * The optional keys are read through these delegates with no null check, so a JSON null is
     * stored as null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "linkToEntityName")

    /**
     * javaObjectType requests the boxed Boolean, which can carry null.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
            moshi.adapter(Boolean::class.javaObjectType, emptySet(), "showOnCreate")

    private val listOfEntityFieldMapAdapter: JsonAdapter<List<EntityFieldMap>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, EntityFieldMap::class.java),
            emptySet(), "entityFieldsMaps")

    /**
     * Filled lazily on the first fromJson that needs the defaults path. Volatile makes a reference
     * cached by one thread visible to others. Concurrent first calls may each do the lookup, and
     * whichever writes last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<PreChatEntity>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PreChatEntity").append(')')
    }

    /**
     * Required keys follow the same rule as in PreChatDetailJsonAdapter. A JSON null fails
     * immediately with unexpectedNull, absence fails after endObject with missingProperty, and
     * unknown keys are skipped whole.
     */
    override fun fromJson(reader: JsonReader): PreChatEntity {
        var entityName: String? = null
        var saveToTranscript: String? = null
        var linkToEntityName: String? = null
        var linkToEntityField: String? = null
        var showOnCreate: Boolean? = null
        var entityFieldsMaps: List<EntityFieldMap>? = null
        // All 32 bits start set. A set bit n means constructor parameter n should take its
        // default. Reading an optional key clears its bit even when the value is null, so an
        // explicit null overrides the default while an absent key keeps it.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> entityName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("entityName", "entityName", reader)
                1 -> saveToTranscript = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("saveToTranscript", "saveToTranscript", reader)
                2 -> {
                    linkToEntityName = nullableStringAdapter.fromJson(reader)
                    // Clears bit 2 (value 4), which is linkToEntityName's parameter position.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    linkToEntityField = nullableStringAdapter.fromJson(reader)
                    // Clears bit 3 (value 8), which is linkToEntityField's position.
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    showOnCreate = nullableBooleanAdapter.fromJson(reader)
                    // Clears bit 4 (value 16), which is showOnCreate's position.
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> entityFieldsMaps = listOfEntityFieldMapAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("entityFieldsMaps", "entityFieldsMaps", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFE3 is every bit set except 2, 3 and 4, meaning all three optional keys were
        // read. For example, JSON lacking only showOnCreate leaves mask0 at 0xFFFFFFF3. That fails
        // this test and goes to the reflective path with bit 4 still set.
        if (mask0 == 0xfffffFE3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return PreChatEntity(
                entityName = entityName ?:
                        throw Util.missingProperty("entityName", "entityName", reader),
                saveToTranscript = saveToTranscript ?:
                        throw Util.missingProperty("saveToTranscript", "saveToTranscript", reader),
                linkToEntityName = linkToEntityName,
                linkToEntityField = linkToEntityField,
                showOnCreate = showOnCreate,
                entityFieldsMaps = entityFieldsMaps ?:
                        throw Util.missingProperty("entityFieldsMaps", "entityFieldsMaps", reader)
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (最後結尾多送一個Null)
            val localConstructor: Constructor<PreChatEntity> =
                    this.constructorRef ?:
                    PreChatEntity::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaObjectType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 is passed as the extra int argument, so the constructor fills each parameter
            // whose bit is set from its default value. Required values still pass through
            // missingProperty checks before the call.
            return localConstructor.newInstance(
                entityName ?: throw Util.missingProperty("entityName", "entityName", reader),
                saveToTranscript ?: throw Util.missingProperty("saveToTranscript",
                        "saveToTranscript", reader),
                linkToEntityName,
                linkToEntityField,
                showOnCreate,
                entityFieldsMaps ?: throw Util.missingProperty("entityFieldsMaps",
                        "entityFieldsMaps", reader),
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null PreChatEntity is refused. A nullable property is passed to its delegate as null, and
     * whether the key is then written with null or dropped depends on the writer's serializeNulls
     * setting.
     */
    override fun toJson(writer: JsonWriter, value_: PreChatEntity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("entityName")
        stringAdapter.toJson(writer, value_.entityName)
        writer.name("saveToTranscript")
        stringAdapter.toJson(writer, value_.saveToTranscript)
        writer.name("linkToEntityName")
        nullableStringAdapter.toJson(writer, value_.linkToEntityName)
        writer.name("linkToEntityField")
        nullableStringAdapter.toJson(writer, value_.linkToEntityField)
        writer.name("showOnCreate")
        nullableBooleanAdapter.toJson(writer, value_.showOnCreate)
        writer.name("entityFieldsMaps")
        listOfEntityFieldMapAdapter.toJson(writer, value_.entityFieldsMaps)
        writer.endObject()
    }
}
