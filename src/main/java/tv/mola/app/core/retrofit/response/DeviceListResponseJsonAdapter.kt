/*
 * Converts between JSON and DeviceListResponse with Moshi's streaming reader and writer, handling
 * the single key "data". That key's object goes to a Devices adapter obtained from Moshi at
 * construction. Reading keeps the value in a local and builds the response after the object
 * closes, and writing emits the same one key.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class DeviceListResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceListResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nullableDevicesAdapter: JsonAdapter<Devices?> =
        moshi.adapter(Devices::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): DeviceListResponse {
        var data: Devices? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys get -1 and are skipped along with their values. A repeated "data" key
            // overwrites the earlier one, and an absent key leaves data null.
            when (reader.selectName(options)) {
                0 -> data = nullableDevicesAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DeviceListResponse(data = data)
    }

    override fun toJson(writer: JsonWriter, value_: DeviceListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        nullableDevicesAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String =
        "GeneratedJsonAdapter(DeviceListResponse)"
}
