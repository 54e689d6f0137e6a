/*
 * Holds a list of DataError entries, empty by default when the key is absent.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ErrorAccountsResponse(
	val errors: List<DataError> = emptyList()
)
