/*
 * Declares the Retrofit GET calls that fetch app configuration. Each suspend method returns a
 * response type parsed by the configured converter, and a status outside 2xx throws HttpException.
 * Five paths take a language segment, one takes a country query and two take no argument.
 */
package tv.mola.app.core.retrofit

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import tv.mola.app.core.retrofit.response.AlrezAppParamsResponse
import tv.mola.app.core.retrofit.response.BottomNavResponse
import tv.mola.app.core.retrofit.response.ChangeNotesResponse
import tv.mola.app.core.retrofit.response.CountryFeaturesResponse
import tv.mola.app.core.retrofit.response.HubResponse
import tv.mola.app.core.retrofit.response.LanguageStringResponse
import tv.mola.app.core.retrofit.response.SidebarResponse
import tv.mola.app.core.retrofit.response.SubscriptionListResponse

interface AlrezApi {
    /**
     * Retrofit puts the URL-encoded language value in place of {language}, so a value containing /
     * is escaped rather than adding a path segment.
     */
    @GET("config/alrez/r/androidkotlin/{language}/app-params")
    suspend fun getAlrezAppParams(
        @Path("language") language : String
    ): AlrezAppParamsResponse

    @GET("config/alrez/r/androidkotlin/{language}/bottom-nav-v2")
    suspend fun getBottomNav(
        @Path("language") language: String,
    ): BottomNavResponse


    @GET("config/alrez/r/androidkotlin/change-notes")
    suspend fun getChangeNotes(
    ): ChangeNotesResponse

    @GET("config/alrez/r/country-features")
    suspend fun getCountryFeatures(
        @Query("country") country: String
    ): CountryFeaturesResponse

    /**
     * This path sits under android, while six of the eight paths here use androidkotlin.
     */
    @GET("config/alrez/r/android/hub")
    suspend fun getHub(
    ): HubResponse

    /**
     * Here the language comes after language-string, not before the resource name as in the other
     * language paths.
     */
    @GET("config/alrez/r/androidkotlin/language-string/{language}")
    suspend fun getLanguageString(
        @Path("language") language: String
    ) : LanguageStringResponse

    @GET("config/alrez/r/androidkotlin/{language}/sidebar-v3")
    suspend fun getSideBar(
        @Path("language") language: String,
    ): SidebarResponse

    @GET("config/alrez/r/androidkotlin/{language}/subscriptionList-v3")
    suspend fun getSubscriptionList(
        @Path("language") language: String,
    ): SubscriptionListResponse
}
