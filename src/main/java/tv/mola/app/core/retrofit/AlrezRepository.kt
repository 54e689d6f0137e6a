/*
 * Forwards each configuration request straight to AlrezApi with the same arguments. It adds no
 * caching, mapping or error handling, so network and HTTP exceptions reach the caller.
 */
package tv.mola.app.core.retrofit

import tv.mola.app.core.retrofit.response.AlrezAppParamsResponse
import tv.mola.app.core.retrofit.response.BottomNavResponse
import tv.mola.app.core.retrofit.response.ChangeNotesResponse
import tv.mola.app.core.retrofit.response.CountryFeaturesResponse
import tv.mola.app.core.retrofit.response.HubResponse
import tv.mola.app.core.retrofit.response.LanguageStringResponse
import tv.mola.app.core.retrofit.response.SidebarResponse
import tv.mola.app.core.retrofit.response.SubscriptionListResponse

class AlrezRepository(private val api: AlrezApi) {

    /**
     * The name differs from the API method it wraps, getAlrezAppParams, but the language is passed
     * through unchanged.
     */
    suspend fun getAppParamAlrez(
        language : String
    ): AlrezAppParamsResponse = api.getAlrezAppParams(language)

    suspend fun getBottomNav(
        language: String,
    ): BottomNavResponse = api.getBottomNav(language)

    suspend fun getChangeNotes(
    ): ChangeNotesResponse = api.getChangeNotes()

    /**
     * The country string is sent as the country query parameter exactly as given.
     */
    suspend fun getCountryFeatures(
        country: String
    ): CountryFeaturesResponse = api.getCountryFeatures(country)

    /**
     * getHub and getChangeNotes take no input, so every caller makes the same request.
     */
    suspend fun getHub(
    ): HubResponse = api.getHub()

    suspend fun getLanguageString(
        language: String
    ): LanguageStringResponse = api.getLanguageString(language)

    suspend fun getSideBar(
        language: String,
    ): SidebarResponse = api.getSideBar(language)

    suspend fun getSubscriptionList(
        language: String,
    ): SubscriptionListResponse = api.getSubscriptionList(language)
}
