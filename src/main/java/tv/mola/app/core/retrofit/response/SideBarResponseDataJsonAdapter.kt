/*
 * Reads and writes a sidebar menu entry as a flat JSON object, using one delegate adapter per
 * field type that it gets from Moshi at construction. fromJson collects each recognised key into a
 * local nullable variable and records in a bit mask whether regions was seen. After the closing
 * brace it either calls the primary constructor or, when regions was absent, calls the Kotlin
 * default-argument constructor, which it finds by reflection and caches. toJson writes all seven
 * keys in a fixed order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SideBarResponseDataJsonAdapter(moshi: Moshi) : JsonAdapter<SideBarResponseData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "label", "minVersion", "description",
            "menuAction", "visibility", "regions")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "icon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "label")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
    emptySet(), "minVersion")

    private val menuActionAdapter: JsonAdapter<MenuAction> = moshi.adapter(MenuAction::class.java,
    emptySet(), "menuAction")

    private val visibilityAdapter: JsonAdapter<Visibility> = moshi.adapter(Visibility::class.java,
            emptySet(), "visibility")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "regions")

    @Volatile
    private var constructorRef: Constructor<SideBarResponseData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(SideBarResponseData)"

    override fun fromJson(reader: JsonReader): SideBarResponseData {
        var icon: String? = null
        var label: String? = null
        var minVersion: Int? = null
        var description: String? = null
        var menuAction: MenuAction? = null
        var visibility: Visibility? = null
        var regions: List<String>? = null
        // Each set bit means the matching constructor parameter should take its default. All bits
        // start set, and the only bit ever cleared is bit 6 (0x40, the seventh parameter,
        // regions).
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icon = nullableStringAdapter.fromJson(reader)
                // Required strings work in two ways: a present null fails here with
                // unexpectedNull, and an absent key fails after the loop with missingProperty.
                1 -> label = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("label", "label", reader)
                2 -> minVersion = nullableIntAdapter.fromJson(reader)
                3 -> description = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("description", "description", reader)
                4 -> menuAction = menuActionAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("menuAction", "menuAction", reader)
                5 -> visibility = visibilityAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("visibility", "visibility", reader)
                6 -> {
                    regions = listOfStringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("regions", "regions", reader)
                    // Clearing bit 6 turns -1 into 0xffffffbf, the exact value the check after the
                    // loop tests for.
                    mask0 = mask0 and 0x00000040.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fast path: regions was read, so every parameter has a value and no default is needed.
        // The cast only drops the nullable type, because regions cannot be null on this path.
        return if (mask0 == 0xffffffbf.toInt()) {
            SideBarResponseData(
                label = label ?: throw Util.missingProperty("label", "label", reader),
                description = description ?: throw Util.missingProperty("description",
                        "description", reader),
                menuAction = menuAction ?: throw Util.missingProperty("menuAction",
                        "menuAction", reader),
                visibility = visibility ?: throw Util.missingProperty("visibility",
                        "visibility", reader),
                minVersion = minVersion, icon = icon, regions = regions as List<String>
            )
        } else {
            // Slow path: regions was absent. The signature is the seven declared parameter types
            // plus an Int mask and the default-constructor marker, which matches the synthetic
            // constructor Kotlin emits for default arguments.
            val localConstructor: Constructor<SideBarResponseData> =
                    this.constructorRef ?:
                    SideBarResponseData::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaObjectType, String::class.java,
                            MenuAction::class.java, Visibility::class.java, List::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it
                    }
            // regions is passed as null here, but bit 6 of mask0 is still set, so the constructor
            // uses listOf() instead. The trailing null fills the marker parameter.
            localConstructor.newInstance(icon, label ?:
                    throw Util.missingProperty("label", "label", reader), minVersion,
                    description ?: throw Util.missingProperty("description", "description",
                            reader), menuAction ?: throw Util.missingProperty("menuAction",
                    "menuAction", reader), visibility ?: throw Util.missingProperty("visibility",
                    "visibility", reader), regions, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SideBarResponseData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Every key is written, including icon and minVersion when they are null. Whether a null
        // pair shows up in the output depends on the writer's serializeNulls setting.
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("minVersion")
        nullableIntAdapter.toJson(writer, value_.minVersion)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("menuAction")
        menuActionAdapter.toJson(writer, value_.menuAction)
        writer.name("visibility")
        visibilityAdapter.toJson(writer, value_.visibility)
        writer.name("regions")
        listOfStringAdapter.toJson(writer, value_.regions)
        writer.endObject()
    }
}
