/*
 * Converts BottomNav to and from a JSON object with five keys; toJson always writes all five,
 * including regions. fromJson collects each key into a nullable local, skipping unknown names, and
 * then takes one of two construction paths. When regions was read, it calls the primary
 * constructor directly. When regions was absent, it calls Kotlin's default-argument constructor
 * through reflection so the declared empty-list default applies. The reflective constructor handle
 * is cached in constructorRef across calls.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BottomNavJsonAdapter(moshi: Moshi) : JsonAdapter<BottomNav>() {

    /**
     * The index of each name here is the selectName result matched in fromJson, so reordering this
     * list changes which branch handles each key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "scene_key",
        "scene_title",
        "scene_src_icon",
        "scene",
        "regions",
    )

    /**
     * One string adapter serves all four required text fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "scene_key"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "regions"
    )

    /**
     * Set on the first parse that lacks regions. Concurrent first calls may each look it up, and
     * later parses reuse the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BottomNav>? = null

    override fun toJson(writer: JsonWriter, value_: BottomNav?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scene_key")
        stringAdapter.toJson(writer, value_.scene_key)
        writer.name("scene_title")
        stringAdapter.toJson(writer, value_.scene_title)
        writer.name("scene_src_icon")
        stringAdapter.toJson(writer, value_.scene_src_icon)
        writer.name("scene")
        stringAdapter.toJson(writer, value_.scene)
        writer.name("regions")
        listOfStringAdapter.toJson(writer, value_.regions)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BottomNav {
        var scene_key: String? = null
        var scene_title: String? = null
        var scene_src_icon: String? = null
        var scene: String? = null
        var regions: List<String>? = null

        // Bit 4 is cleared when "regions" is present; otherwise its default value is used
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> scene_key = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("scene_key", "scene_key", reader)

                1 -> scene_title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("scene_title", "scene_title", reader)

                2 -> scene_src_icon = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("scene_src_icon", "scene_src_icon", reader)

                3 -> scene = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("scene", "scene", reader)

                4 -> {
                    regions = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("regions", "regions", reader)
                    // 0xFFFFFFEF is -1 with bit 4 (value 16) cleared, matching regions as the
                    // fifth constructor parameter, at index 4.
                    mask = mask and 0xFFFFFFEF.toInt()
                }

                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Example: with regions present, mask is 0xFFFFFFEF and this branch runs. With regions
        // absent, mask stays -1 and the reflective branch runs. Only regions can change mask.
        if (mask == 0xFFFFFFEF.toInt()) {
            return BottomNav(
                scene_key ?: throw Util.missingProperty("scene_key", "scene_key", reader),
                scene_title ?: throw Util.missingProperty("scene_title", "scene_title", reader),
                scene_src_icon ?: throw Util.missingProperty("scene_src_icon", "scene_src_icon", reader),
                scene ?: throw Util.missingProperty("scene", "scene", reader),
                regions as List<String>
            )
        } else {
            // The lookup signature lists the five fields, followed by an int mask and the marker
            // type Kotlin adds to default-argument constructors.
            val ctor = constructorRef
                ?: BottomNav::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // Passing regions as null with bit 4 set makes the constructor substitute emptyList(),
            // and the trailing null fills the marker slot. Missing required strings still throw
            // before the call.
            return ctor.newInstance(
                scene_key ?: throw Util.missingProperty("scene_key", "scene_key", reader),
                scene_title ?: throw Util.missingProperty("scene_title", "scene_title", reader),
                scene_src_icon ?: throw Util.missingProperty("scene_src_icon", "scene_src_icon", reader),
                scene ?: throw Util.missingProperty("scene", "scene", reader),
                regions,
                mask,
                null
            )
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(BottomNav)"
}
