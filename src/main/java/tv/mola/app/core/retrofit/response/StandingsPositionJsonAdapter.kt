/*
 * Reads and writes StandingsPosition as a JSON object of three integer members. Every member goes
 * through the one shared Int delegate, and a name that is not recognised is skipped whole. A
 * StandingsPosition is returned only when all three keys were seen with non-null values; otherwise
 * a JsonDataException from Moshi's Util names the field. Writing always emits currentPosition,
 * previousPosition and positionChanges, in that order.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StandingsPositionJsonAdapter(moshi: Moshi) : JsonAdapter<StandingsPosition>() {
    /**
     * Indices 0 to 2 follow this key order, and the when branches below depend on it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "currentPosition",
            "previousPosition",
            "positionChanges"
    )

    /**
     * All three fields share this adapter, so the label passed here appears only in lookup
     * failures.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
            emptySet(), "currentPosition")

    /**
     * No range or consistency check is made, so zero or negative values pass through as read. For
     * example, {"previousPosition":5,"currentPosition":3,"positionChanges":2} gives
     * StandingsPosition(3, 5, 2).
     */
    override fun fromJson(reader: JsonReader): StandingsPosition {
        var currentPosition: Int? = null
        var previousPosition: Int? = null
        var positionChanges: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    currentPosition = intAdapter.fromJson(reader)
                    // An explicit JSON null fails at once, even if the same key appears again
                    // later with a number.
                    if (currentPosition == null) {
                        throw Util.unexpectedNull("currentPosition", "currentPosition",
                                reader)
                    }
                }
                1 -> {
                    previousPosition = intAdapter.fromJson(reader)
                    if (previousPosition == null) {
                        throw Util.unexpectedNull("previousPosition", "previousPosition",
                                reader)
                    }
                }
                2 -> {
                    positionChanges = intAdapter.fromJson(reader)
                    if (positionChanges == null) {
                        throw Util.unexpectedNull("positionChanges", "positionChanges",
                                reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes a nested object or array whole, which leaves the reader
                    // at the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Elvis throws are evaluated in argument order, so a payload missing both previousPosition
        // and positionChanges reports previousPosition.
        return StandingsPosition(
                currentPosition = currentPosition ?: throw Util.missingProperty(
                        "currentPosition", "currentPosition", reader),
                previousPosition = previousPosition ?: throw Util.missingProperty(
                        "previousPosition", "previousPosition", reader),
                positionChanges = positionChanges ?: throw Util.missingProperty(
                        "positionChanges", "positionChanges", reader)
        )
    }

    /**
     * Output order is fixed regardless of the order in which the fields were read.
     */
    override fun toJson(writer: JsonWriter, value_: StandingsPosition?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("currentPosition")
        intAdapter.toJson(writer, value_.currentPosition)
        writer.name("previousPosition")
        intAdapter.toJson(writer, value_.previousPosition)
        writer.name("positionChanges")
        intAdapter.toJson(writer, value_.positionChanges)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"StandingsPosition"})"
}
