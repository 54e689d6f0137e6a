/*
 * Converts GeoGuardAttributes to and from a JSON object whose only known key is isAllowed.
 * fromJson skips other keys and tracks in a bit mask whether isAllowed was read. The mask picks
 * either the plain constructor or a reflective one that fills in defaults; that one is looked up
 * once and cached. toJson always writes the key and rejects a null value.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class GeoGuardAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<GeoGuardAttributes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("isAllowed")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isAllowed")
    /**
     * Set on the first read that lacks isAllowed; volatile so other threads see the stored
     * constructor.
     */
    @Volatile
    private var constructorRef: Constructor<GeoGuardAttributes>? = null
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("GeoGuardAttributes").append(')')
    }
    override fun fromJson(reader: JsonReader): GeoGuardAttributes {
        // Ignored when the key is absent, since bit 0 stays set and the class default true
        // applies.
        var isAllowed = false
        // Bit 0 clears on reading isAllowed: {"isAllowed":false} ends at -2 (0xfffffffe), while {}
        // stays -1.
        var `mask0` = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws rather than falling back to the default.
                    isAllowed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isAllowed", "isAllowed", reader)
                    `mask0` = `mask0` and 1.inv()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: construct directly; otherwise let the synthetic constructor apply defaults
        if (`mask0` == 0xfffffffe.toInt()) {
            return GeoGuardAttributes(
                isAllowed = isAllowed
            )
        } else {
            val localConstructorRef = constructorRef
            val constructor: Constructor<GeoGuardAttributes> = localConstructorRef
                ?: GeoGuardAttributes::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return constructor.newInstance(
                isAllowed,
                `mask0`,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: GeoGuardAttributes?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("isAllowed")
        booleanAdapter.toJson(writer, value.isAllowed)
        writer.endObject()
    }
}
