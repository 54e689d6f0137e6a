/*
 * Lists the navigation directions that can be used from the add-phone screen, each returned as a
 * NavDirections for a NavController. Every factory except one hands its arguments unchanged to the
 * matching global action in MainPathGraphDirections, so these screens see exactly what that
 * graph-level action builds. The only local action is the move to OTP verification, which is built
 * here directly from its action id.
 */
package tv.mola.app.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor allows no instances, so callers use only the companion functions.
 */
class AddPhoneScreenViewDirections private constructor() {
    companion object {
        /**
         * When omitted, url is passed on as null and loginRequired as false.
         */
        fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean = false): NavDirections
                = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url, loginRequired)
        
        fun actionGlobalDeviceListManagementScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()
        
        fun actionGlobalOrderHistoryScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalOrderHistoryScreenView()
        
        /**
         * This carries only the action id and no argument bundle, so the OTP verification screen
         * gets nothing from this action.
         */
        fun actionAddPhoneScreenViewToOtpVerifyPhoneScreenView(): NavDirections =
                ActionOnlyNavDirections(R.id.action_addPhoneScreenView_to_otpVerifyPhoneScreenView)
        
        /**
         * subsId defaults to an empty string, not null, so the target always gets a non-null
         * value.
         */
        fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections
                = MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)
        
        fun actionGlobalGameScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalGameScreenView()
        
        /**
         * cardModel and categoryId default to null, while the utm fields and playlistId default to
         * an empty string. Both kinds are forwarded as they are, so an omitted utm value reaches
         * the target as "" rather than null.
         */
        fun actionGlobalCategoryScreenView(
            cardModel: CardModel? = null, categoryId: String? = null, utmSource: String? = "",
            utmCampaign: String? = "", utmMedium: String? = "", playlistId: String? = ""
        ): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(cardModel,
                categoryId, utmSource, utmCampaign, utmMedium, playlistId)
        
        /**
         * When omitted, the String arguments default to "", showId and state to -1, and
         * fromMyAccount to false. The order of the arguments must match the delegate's positional
         * parameters.
         */
        fun actionGlobalAuthScreenView(
            email: String = "", authFromSubsList: String = "", subsId: String = "",
            authFromContent: String = "", authFromQuiz: String = "", showId: Int = -1, state: Int = -1,
            fromMyAccount: Boolean = false
        ): NavDirections = MainPathGraphDirections.actionGlobalAuthScreenView(email, authFromSubsList,
                subsId, authFromContent, authFromQuiz, showId, state, fromMyAccount)
        
        fun actionGlobalCountryBlockerScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalCountryBlockerScreenView()
        
        fun actionGlobalLiveScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalLiveScreenView()
        
        fun actionGlobalChatSupportScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalChatSupportScreenView()
        
        /**
         * startAt defaults to -1 and seasonNumber to null, while the utm fields and playlistId
         * default to "". All nine values are passed on positionally in the declared order.
         */
        fun actionGlobalVideoScreenView(
            videoId: String? = null,
            imageUrl: String? = null,
            startAt: Int = -1,
            isFromRecommendation: Boolean = false,
            utmSource: String? = "",
            utmCampaign: String? = "",
            utmMedium: String? = "",
            playlistId: String? = "",
            seasonNumber: String? = null
        ): NavDirections = MainPathGraphDirections.actionGlobalVideoScreenView(videoId, imageUrl,
                startAt, isFromRecommendation, utmSource, utmCampaign, utmMedium, playlistId,
                seasonNumber)
        
        /**
         * All three values default to an empty string, although each may also be passed as null.
         */
        fun actionGlobalLiveChatSupportScreenView(
            sessionKey: String? = "",
            initialMessage: String? = "",
            affinityToken: String? = ""
        ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(sessionKey,
                initialMessage, affinityToken)
        
        /**
         * categoryId has no default, so every caller must pass it explicitly, even when the value
         * is null.
         */
        fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections
                = MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)
        
        /**
         * With no child array given, null is forwarded, and isFromMovieDetail falls back to false.
         */
        fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
            isFromMovieDetail: Boolean = false): NavDirections
                = MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child,
                isFromMovieDetail)
        
        /**
         * directToScreen comes first and child second, matching the delegate's order.
         */
        fun actionGlobalParentalLockScreenView(directToScreen: String = "", child: Array<SidebarModel>? = null):
                NavDirections = MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)
        
        /**
         * Both tab and register default to an empty string.
         */
        fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
                MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)
        
        fun actionGlobalRadioScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalRadioScreenView()
        
        fun actionGlobalSearchScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalSearchScreenView()
        
        /**
         * Like the home action, tab and info default to an empty string.
         */
        fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
            MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)
        
        fun actionGlobalRecommendationScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalRecommendationScreenView()
    }
}
