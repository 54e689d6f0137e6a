/*
 * Reads and writes NavigationMenuData as a JSON object with four required, non-null string keys:
 * scene_key, scene_title, scene_src_icon and scene. fromJson walks the object once and matches
 * each key by its position in the options table. It decodes each value through one shared string
 * adapter and holds the results in locals until the object closes, then builds the object or
 * throws. toJson writes the same four snake_case keys in the same order, not the camelCase
 * property names.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NavigationMenuDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NavigationMenuData>() {
    /**
     * Positions 0 to 3 here must line up with the when branches below. Reordering this list alone
     * would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("scene_key",
        "scene_title",
        "scene_src_icon",
        "scene")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "sceneKey")

    override fun fromJson(reader: JsonReader): NavigationMenuData {
        var sceneKey: String? = null
        var sceneTitle: String? = null
        var sceneSrcIcon: String? = null
        var scene: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Errors name both the property and the JSON key. For example, a null scene_title
            // reports sceneTitle and scene_title. A repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    sceneKey = stringAdapter.fromJson(reader)
                    if (sceneKey == null) throw Util.unexpectedNull("sceneKey", "scene_key", reader)
                }
                1 -> {
                    sceneTitle = stringAdapter.fromJson(reader)
                    if (sceneTitle == null) throw Util.unexpectedNull("sceneTitle", "scene_title",
                        reader)
                }
                2 -> {
                    sceneSrcIcon = stringAdapter.fromJson(reader)
                    if (sceneSrcIcon == null) throw Util.unexpectedNull("sceneSrcIcon",
                        "scene_src_icon", reader)
                }
                3 -> {
                    scene = stringAdapter.fromJson(reader)
                    if (scene == null) throw Util.unexpectedNull("scene", "scene", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty. For example, an object holding only
        // scene_key, scene_title and scene fails on sceneSrcIcon. Extra keys were skipped above,
        // so they never cause a failure.
        return NavigationMenuData(
            sceneKey = sceneKey ?: throw Util.missingProperty("sceneKey", "scene_key", reader),
            sceneTitle = sceneTitle ?: throw Util.missingProperty("sceneTitle", "scene_title",
                    reader),
            sceneSrcIcon = sceneSrcIcon ?: throw Util.missingProperty("sceneSrcIcon",
                    "scene_src_icon", reader),
            scene = scene ?: throw Util.missingProperty("scene", "scene", reader)
        )
    }

    /**
     * A null value is refused outright, so nullable output needs this adapter wrapped in
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: NavigationMenuData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("scene_key")
        stringAdapter.toJson(writer, value_.sceneKey)
        writer.name("scene_title")
        stringAdapter.toJson(writer, value_.sceneTitle)
        writer.name("scene_src_icon")
        stringAdapter.toJson(writer, value_.sceneSrcIcon)
        writer.name("scene")
        stringAdapter.toJson(writer, value_.scene)
        writer.endObject()
    }

    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("NavigationMenuData").append(')')
    }
}
