/*
 * Builds the NavDirections objects used to navigate away from the game screen. Three private data
 * classes each pair a fixed action id with a Bundle of arguments. The companion object's factory
 * functions build them and return only the NavDirections interface, so callers never see the
 * concrete class. The global-action functions hand their arguments unchanged to
 * MainPathGraphDirections, which picks the action id and builds the Bundle. The class has no
 * instances, and all entry points live in the companion.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor means this class only serves as a namespace for its companion factories.
 */
class GameScreenViewDirections private constructor() {
    /**
     * As a data class, two instances with the same showId are equal and hash the same, so the
     * directions compare by value.
     */
    private data class ActionGameScreenViewToQuizScreenView(
        val showId: Int = -1
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_gameScreenView_to_quizScreenView

        /**
         * Each call builds a new Bundle rather than caching one. The key "showId" must match the
         * argument name the destination reads. The default of -1 is still written when the caller
         * gives no id, so the destination always finds the key.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("showId", this.showId)
            return result
        }
    }

    /**
     * Has the same single showId argument as the previous class and differs only in the action id
     * it returns.
     */
    private data class ActionGameScreenViewToQuizScreenView2(
        val showId: Int = -1
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_gameScreenView_to_quizScreenView2

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("showId", this.showId)
            return result
        }
    }

    /**
     * Carries eight values. Strings default to empty, the two Ints to -1 and the flag to false, so
     * every field is always set.
     */
    private data class ActionGameScreenViewToAuthScreenView(
        val email: String = "", 
        val authFromSubsList: String = "", 
        val subsId: String = "", 
        val authFromContent: String = "", 
        val authFromQuiz: String = "", 
        val showId: Int = -1, 
        val state: Int = -1, 
        val fromMyAccount: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_gameScreenView_to_authScreenView

        /**
         * Every field is written, whatever its value. For example, a call with only showId = 5
         * produces a Bundle with showId 5, state -1, fromMyAccount false and five empty strings.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("email", this.email)
            result.putString("authFromSubsList", this.authFromSubsList)
            result.putString("subsId", this.subsId)
            result.putString("authFromContent", this.authFromContent)
            result.putString("authFromQuiz", this.authFromQuiz)
            result.putInt("showId", this.showId)
            result.putInt("state", this.state)
            result.putBoolean("fromMyAccount", this.fromMyAccount)
            return result
        }
    }

    companion object {
        /**
         * Forwards each parameter by name into the private class, so its defaults match the class
         * defaults exactly.
         */
        public fun actionGameScreenViewToAuthScreenView(
            email: String = "",
            authFromSubsList: String = "",
            subsId: String = "",
            authFromContent: String = "",
            authFromQuiz: String = "",
            showId: Int = -1,
            state: Int = -1,
            fromMyAccount: Boolean = false
        ): NavDirections = ActionGameScreenViewToAuthScreenView(
            email = email,
            authFromSubsList = authFromSubsList,
            subsId = subsId,
            authFromContent = authFromContent,
            authFromQuiz = authFromQuiz,
            showId = showId,
            state = state,
            fromMyAccount = fromMyAccount
        )

        /**
         * Returns the first quiz action. The default -1 goes into the Bundle as is.
         */
        public fun actionGameScreenViewToQuizScreenView(showId: Int = -1): NavDirections =
                ActionGameScreenViewToQuizScreenView(showId = showId)

        /**
         * Same argument as the previous factory, but it uses the second quiz action id.
         */
        public fun actionGameScreenViewToQuizScreenView2(showId: Int = -1): NavDirections =
                ActionGameScreenViewToQuizScreenView2(showId = showId)

        /**
         * Takes the same parameters as the local auth action but delegates to
         * MainPathGraphDirections, so the action id and Bundle come from the global action
         * instead.
         */
        public fun actionGlobalAuthScreenView(
            email: String = "", 
            authFromSubsList: String = "", 
            subsId: String = "", 
            authFromContent: String = "", 
            authFromQuiz: String = "", 
            showId: Int = -1, 
            state: Int = -1, 
            fromMyAccount: Boolean = false
        ): NavDirections = MainPathGraphDirections.actionGlobalAuthScreenView(
            email = email,
            authFromSubsList = authFromSubsList,
            subsId = subsId,
            authFromContent = authFromContent,
            authFromQuiz = authFromQuiz,
            showId = showId,
            state = state,
            fromMyAccount = fromMyAccount
        )

        /**
         * cardModel and categoryId default to null, while the utm and playlist values default to
         * empty strings. All of them pass through unchanged.
         */
        public fun actionGlobalCategoryScreenView(
            cardModel: CardModel? = null,
            categoryId: String? = null,
            utmSource: String? = "",
            utmCampaign: String? = "",
            utmMedium: String? = "",
            playlistId: String? = ""
        ): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(
            cardModel = cardModel,
            categoryId = categoryId,
            utmSource = utmSource,
            utmCampaign = utmCampaign,
            utmMedium = utmMedium,
            playlistId = playlistId
        )

        public fun actionGlobalChatSupportScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalChatSupportScreenView()

        public fun actionGlobalCountryBlockerScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

        public fun actionGlobalDeviceListManagementScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

        /**
         * Delegates to the global action for the game screen itself, so it can be used even while
         * already on this screen.
         */
        public fun actionGlobalGameScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalGameScreenView()

        /**
         * The url defaults to null and loginRequired to false. Both pass straight to the global
         * action.
         */
        public fun actionGlobalGenericWebViewScreenView(url: String? = null, loginRequired: Boolean
                = false): NavDirections =
                MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url = url, loginRequired
                = loginRequired)

        public fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
                MainPathGraphDirections.actionGlobalHomeScreenView(tab = tab, register = register)

        public fun actionGlobalLiveChatSupportScreenView(
            sessionKey: String? = "",
            initialMessage: String? = "",
            affinityToken: String? = ""
        ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(
            sessionKey = sessionKey,
            initialMessage = initialMessage,
            affinityToken = affinityToken
        )

        public fun actionGlobalLiveScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalLiveScreenView()

        public fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections
                = MainPathGraphDirections.actionGlobalMyAccountScreenView(tab = tab, info = info)

        public fun actionGlobalOrderHistoryScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

        /**
         * The child array is nullable and defaults to null, and directToScreen defaults to an
         * empty string.
         */
        public fun actionGlobalParentalLockScreenView(directToScreen: String = "", child:
                Array<SidebarModel>? = null): NavDirections =
                MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen =
                directToScreen, child = child)

        public fun actionGlobalRadioScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalRadioScreenView()

        public fun actionGlobalRecommendationScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalRecommendationScreenView()

        public fun actionGlobalSearchScreenView(): NavDirections =
                MainPathGraphDirections.actionGlobalSearchScreenView()

        public fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
                MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId = subsId)

        /**
         * Unlike the other factories, categoryId has no default, so every caller must pass a
         * value, which may be null.
         */
        public fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
                MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

        /**
         * startAt defaults to -1, and seasonNumber, videoId and imageUrl default to null. The utm
         * and playlist values default to empty strings, as in the category action.
         */
        public fun actionGlobalVideoScreenView(
            videoId: String? = null,
            imageUrl: String? = null,
            startAt: Int = -1,
            isFromRecommendation: Boolean = false,
            utmSource: String? = "",
            utmCampaign: String? = "",
            utmMedium: String? = "",
            playlistId: String? = "",
            seasonNumber: String? = null
        ): NavDirections = MainPathGraphDirections.actionGlobalVideoScreenView(
            videoId = videoId,
            imageUrl = imageUrl,
            startAt = startAt,
            isFromRecommendation = isFromRecommendation,
            utmSource = utmSource,
            utmCampaign = utmCampaign,
            utmMedium = utmMedium,
            playlistId = playlistId,
            seasonNumber = seasonNumber
        )

        /**
         * Takes the same nullable child array as the parental lock action, plus a flag that
         * defaults to false. Both are forwarded unchanged.
         */
        public fun actionGlobalViewingRestrictionScreenView(child: Array<SidebarModel>? = null,
                isFromMovieDetail: Boolean = false): NavDirections =
                MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child = child,
                isFromMovieDetail = isFromMovieDetail)
    }
}
