/*
 * Holds the app's remote parameter settings as one mutable model, filled from an
 * AlrezAppParamsResponse. Until convert runs, every field keeps its default, either an empty
 * AppParamsDataModel or an empty list. convert reads the nested response payload and replaces each
 * field, handing each entry to AppParamsDataModel.convert, except the two whitelists, which are
 * taken as raw string lists.
 */
package tv.mola.app.core.model

import tv.mola.app.core.retrofit.response.AlrezAppParamsResponse

/**
 * Fields are vars so that convert can fill an already constructed instance in place.
 */
data class AppParamsModel(
    var newRelic: AppParamsDataModel = AppParamsDataModel(),
    var conviva: AppParamsDataModel = AppParamsDataModel(),
    var salesForce: AppParamsDataModel = AppParamsDataModel(),
    var sessionRestricition: AppParamsDataModel = AppParamsDataModel(),
    var liveCutOff: AppParamsDataModel = AppParamsDataModel(),
    var fingerPrint: AppParamsDataModel = AppParamsDataModel(),
    var ageRating: AppParamsDataModel = AppParamsDataModel(),
    var ratingSlate: AppParamsDataModel = AppParamsDataModel(),
    var userBanning: AppParamsDataModel = AppParamsDataModel(),
    var geoblock: AppParamsDataModel = AppParamsDataModel(),
    var whitelistedVideoId: List<String> = emptyList(),
    var whitelistedEmail: List<String> = emptyList(),
    var countryBlocker: AppParamsDataModel = AppParamsDataModel(),
    var playlistViewAll: AppParamsDataModel = AppParamsDataModel(),
    var privacy: AppParamsDataModel = AppParamsDataModel(),
    var termsAndCondition: AppParamsDataModel = AppParamsDataModel(),
    var googleSignIn: AppParamsDataModel = AppParamsDataModel(),
    var appleSignIn: AppParamsDataModel = AppParamsDataModel(),
    var facebookSignIn: AppParamsDataModel = AppParamsDataModel(),
    var classement: List<AppParamsDataModel> = emptyList(),
    var chromeCast: AppParamsDataModel = AppParamsDataModel(),
    var badge: List<AppParamsDataModel> = emptyList(),
    var recommendedForYou: AppParamsDataModel = AppParamsDataModel(),
    var youMayAlsoLike: AppParamsDataModel = AppParamsDataModel(),
    var liveSupport: AppParamsDataModel = AppParamsDataModel(),
    var googleIapId: AppParamsDataModel = AppParamsDataModel(),
    var freeStreamingIndicator: AppParamsDataModel = AppParamsDataModel(),
    var homeHub: AppParamsDataModel = AppParamsDataModel()
) {
   // Reassigns every property, so a second call replaces the values from an earlier response
   // instead of merging with them. Each entry starts from a new AppParamsDataModel, not from the
   // field's current value.
   fun convert(response: AlrezAppParamsResponse){
       // Only the payload at data.attributes.response is read.
       var mainParams = response.data.attributes.response

        newRelic = AppParamsDataModel().convert(mainParams.newRelic)
        conviva = AppParamsDataModel().convert(mainParams.conviva)
        salesForce = AppParamsDataModel().convert(mainParams.salesForce)
        // Some response and model names differ: sessionRestriction goes to sessionRestricition,
        // fingerprint to fingerPrint, and later chromecast to chromeCast.
        sessionRestricition = AppParamsDataModel().convert(mainParams.sessionRestriction)
        liveCutOff = AppParamsDataModel().convert(mainParams.liveCutOff)
        fingerPrint = AppParamsDataModel().convert(mainParams.fingerprint)
        ageRating = AppParamsDataModel().convert(mainParams.ageRating)
        ratingSlate = AppParamsDataModel().convert(mainParams.ratingSlate)
        userBanning = AppParamsDataModel().convert(mainParams.userBanning)
        geoblock = AppParamsDataModel().convert(mainParams.geoblock)
        // The whitelists are plain string lists, so they are stored as received, with no per-item
        // conversion.
        whitelistedVideoId = mainParams.whitelistedVideoId
        whitelistedEmail = mainParams.whitelistedEmail
        countryBlocker = AppParamsDataModel().convert(mainParams.countryBlocker)
        playlistViewAll = AppParamsDataModel().convert(mainParams.playlistViewAll)
        privacy = AppParamsDataModel().convert(mainParams.privacy)
        termsAndCondition = AppParamsDataModel().convert(mainParams.termsAndCondition)
        googleSignIn = AppParamsDataModel().convert(mainParams.googleSignIn)
        appleSignIn = AppParamsDataModel().convert(mainParams.appleSignIn)
        facebookSignIn = AppParamsDataModel().convert(mainParams.facebookSignIn)
       // Converted element by element, which keeps order and count. For example, two classement
       // entries give two models in the same order, and an empty list gives an empty list.
       classement = mainParams.classement.map { AppParamsDataModel().convert(it) }
        chromeCast = AppParamsDataModel().convert(mainParams.chromecast)
       badge = mainParams.badge.map { AppParamsDataModel().convert(it) }
        recommendedForYou = AppParamsDataModel().convert(mainParams.recommendedForYou)
        youMayAlsoLike = AppParamsDataModel().convert(mainParams.youMayAlsoLike)
        liveSupport=AppParamsDataModel().convert(mainParams.liveSupport)
        googleIapId=AppParamsDataModel().convert(mainParams.googleIapId)
        freeStreamingIndicator=AppParamsDataModel().convert(mainParams.freeStreamingIndicator)
        // homeHub is the last of the 28 assignments. A property added to the constructor must also
        // be set here, or it keeps its default after conversion.
        homeHub=AppParamsDataModel().convert(mainParams.homeHub)
    }
}
