/*
 * Moshi adapter for VerifikasiRegisterRequest, where both fields are nullable. fromJson accepts
 * missing keys and JSON nulls alike and never throws for absent data. toJson always emits both
 * names and hands each value, null or not, to the nullable string adapter.
 */
package tv.mola.app.core.retrofit.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class VerifikasiRegisterRequestJsonAdapter(
	moshi: Moshi,
) : JsonAdapter<VerifikasiRegisterRequest>() {
	private val options: JsonReader.Options = JsonReader.Options.of(
		"email",
		"token"
	)

	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "email")

	override fun fromJson(reader: JsonReader): VerifikasiRegisterRequest {
		var email: String? = null
		var token: String? = null

		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				// Unlike the required-field adapters, there is no null check here; a repeated key
				// keeps the last value read.
				0 -> email = nullableStringAdapter.fromJson(reader)
				1 -> token = nullableStringAdapter.fromJson(reader)
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Construction cannot fail on absent keys; for example, {} yields email=null and
		// token=null.
		return VerifikasiRegisterRequest(
			email = email,
			token = token
		)
	}

	override fun toJson(writer: JsonWriter, value: VerifikasiRegisterRequest?) {
		if (value == null) {
			throw NullPointerException(
				"value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("email")
		nullableStringAdapter.toJson(writer, value.email)
		writer.name("token")
		nullableStringAdapter.toJson(writer, value.token)
		writer.endObject()
	}

	override fun toString(): String = buildString(47) {
		append("GeneratedJsonAdapter(").append("VerifikasiRegisterRequest").append(')')
	}
}
