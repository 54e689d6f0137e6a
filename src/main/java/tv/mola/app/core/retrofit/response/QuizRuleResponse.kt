/*
 * Top-level quiz rules reply holding one required QuizRuleData.
 */
package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class QuizRuleResponse(
    val rules: QuizRuleData
)
