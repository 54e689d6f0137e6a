/*
 * Maps StandingsGoal to and from a JSON object with the keys goalsFor, goalsAgainst and
 * goalsDifference. A single Int adapter serves all three fields because they share one type.
 * fromJson takes the keys in any order and skips unknown ones. Each of the three keys must appear
 * with a non-null number. goalsDifference is taken as given and is never worked out from the other
 * two.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StandingsGoalJsonAdapter(moshi: Moshi) : JsonAdapter<StandingsGoal>() {
    private val options: JsonReader.Options = JsonReader.Options.of("goalsFor", "goalsAgainst", "goalsDifference")
    /**
     * Fetched once and reused for all three fields.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "goalsFor")

    override fun fromJson(reader: JsonReader): StandingsGoal {
        var goalsFor: Int? = null
        var goalsAgainst: Int? = null
        var goalsDifference: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any of the three throws unexpectedNull immediately, naming that
                // field.
                0 -> goalsFor = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("goalsFor", "goalsFor", reader)

                1 -> goalsAgainst = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("goalsAgainst", "goalsAgainst", reader)

                2 -> goalsDifference = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("goalsDifference", "goalsDifference", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example {"goalsFor":10,"goalsAgainst":4} throws missingProperty for goalsDifference,
        // while 10, 4, 0 is accepted because the values are not checked against each other.
        return StandingsGoal(
            goalsFor = goalsFor ?: throw Util.missingProperty("goalsFor", "goalsFor", reader),
            goalsAgainst = goalsAgainst ?: throw Util.missingProperty("goalsAgainst", "goalsAgainst", reader),
            goalsDifference = goalsDifference ?: throw Util.missingProperty("goalsDifference", "goalsDifference", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: StandingsGoal?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes all three keys in a fixed order, each as a plain JSON number.
        writer.beginObject()
        writer.name("goalsFor")
        intAdapter.toJson(writer, value_.goalsFor)

        writer.name("goalsAgainst")
        intAdapter.toJson(writer, value_.goalsAgainst)

        writer.name("goalsDifference")
        intAdapter.toJson(writer, value_.goalsDifference)

        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 35 is the 21-character prefix plus 13 for StandingsGoal plus the closing
        // parenthesis.
        return buildString(35) {
            append("GeneratedJsonAdapter(").append("StandingsGoal").append(')')
        }
    }

}
