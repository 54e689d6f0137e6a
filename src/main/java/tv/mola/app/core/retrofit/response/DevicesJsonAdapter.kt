/*
 * Reads and writes Devices as a JSON object with one "devices" array, passing each list element to
 * an adapter built from a parameterized List<DataDevices> type. Unknown keys are discarded while
 * reading, and serialization writes only that key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class DevicesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Devices>() {

    private val options: JsonReader.Options = JsonReader.Options.of("devices")

    /**
     * Types.newParameterizedType keeps the element type, so Moshi supplies a collection adapter
     * that produces DataDevices elements rather than untyped maps.
     */
    private val nullableListOfDataDevicesAdapter: JsonAdapter<List<DataDevices>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                DataDevices::class.java
            ),
            emptySet(),
            "devices"
        )

    override fun fromJson(reader: JsonReader): Devices {
        var devices: List<DataDevices>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> devices = nullableListOfDataDevicesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return Devices(devices = devices)
    }

    override fun toJson(writer: JsonWriter, value_: Devices?) {
        // A null Devices is rejected here, so callers who need null output must wrap this adapter
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("devices")
        nullableListOfDataDevicesAdapter.toJson(writer, value_.devices)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(Devices)"
}
