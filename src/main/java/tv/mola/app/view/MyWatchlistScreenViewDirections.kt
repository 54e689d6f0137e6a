/*
 * Builds the navigation requests that lead away from the watchlist screen, each pairing a
 * destination action id with a Bundle of arguments, for use with Jetpack Navigation. Two private
 * data classes cover the category and movie-detail actions that belong to this screen and write
 * their own Bundles. Every other factory in the companion object forwards its arguments unchanged
 * to MainPathGraphDirections, so callers get all reachable actions from one place.
 */
package tv.mola.app.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor means no instance is ever made; everything is reached through the
 * companion object.
 */
class MyWatchlistScreenViewDirections private constructor() {
    /**
     * Defaults match the category factory below: null for cardModel and categoryId, and empty
     * strings for the utm fields and playlistId. Being a data class gives value equality over
     * these six fields.
     */
    private data class ActionMyWatchListScreenViewToCategoryScreenView(
        val cardModel: CardModel? = null,
        val categoryId: String? = null,
        val utmSource: String? = "",
        val utmCampaign: String? = "",
        val utmMedium: String? = "",
        val playlistId: String? = ""
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myWatchListScreenView_to_categoryScreenView

            /**
             * The suppression silences the cast warning. The isAssignableFrom checks below choose
             * the branch whose cast fits what CardModel actually implements at runtime.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            override fun getArguments(): Bundle {
                // The utm values go under snake_case keys such as "utm_source", while the other
                // keys keep the property names. A receiving screen must read exactly these
                // strings.
                val result = Bundle()
                // The card model is stored as whichever of Parcelable or Serializable it implements
                if (Parcelable::class.java.isAssignableFrom(CardModel::class.java)) {
                    // Parcelable is tested first, so if CardModel implements both interfaces it is
                    // stored as a Parcelable. If it implements neither, no "cardModel" key is
                    // written at all.
                    result.putParcelable("cardModel", this.cardModel as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(CardModel::class.java)) {
                    result.putSerializable("cardModel", this.cardModel as Serializable?)
                }
                // Null strings are still stored, so the key is present with a null value rather
                // than missing.
                result.putString("categoryId", this.categoryId)
                result.putString("utm_source", this.utmSource)
                result.putString("utm_campaign", this.utmCampaign)
                result.putString("utm_medium", this.utmMedium)
                result.putString("playlistId", this.playlistId)
                return result
            }
    }

    /**
     * Defaults match the movie-detail factory: -1 for startAt, false for isFromRecommendation,
     * empty strings for the utm fields and playlistId, and null for the ids, imageUrl and
     * seasonNumber.
     */
    private data class ActionMyWatchListScreenViewToMovieDetailScreenView(
        val videoId: String? = null,
        val imageUrl: String? = null,
        val startAt: Int = -1,
        val isFromRecommendation: Boolean = false,
        val utmSource: String? = "",
        val utmCampaign: String? = "",
        val utmMedium: String? = "",
        val playlistId: String? = "",
        val seasonNumber: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myWatchListScreenView_to_movieDetailScreenView

                    /**
                     * Each of the nine fields is written on every call. For example, building this
                     * with only videoId = "v1" yields videoId "v1", imageUrl null, startAt -1,
                     * isFromRecommendation false, the three utm keys and playlistId as "", and
                     * seasonNumber null.
                     */
                    override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("videoId", this.videoId)
                result.putString("imageUrl", this.imageUrl)
                result.putInt("startAt", this.startAt)
                result.putBoolean("isFromRecommendation", this.isFromRecommendation)
                result.putString("utm_source", this.utmSource)
                result.putString("utm_campaign", this.utmCampaign)
                result.putString("utm_medium", this.utmMedium)
                result.putString("playlistId", this.playlistId)
                result.putString("seasonNumber", this.seasonNumber)
                return result
            }
    }

    /**
     * The global factories pass their arguments to MainPathGraphDirections in the same order. Only
     * the last two build the private classes declared above.
     */
    companion object {
        /**
         * Every argument is passed explicitly, so the defaults declared here are the ones that
         * take effect when a caller omits them. Those defaults are "" for the strings, -1 for
         * showId and state, and false for fromMyAccount.
         */
        fun actionGlobalAuthScreenView(
            email: String = "",
            authFromSubsList: String = "",
            subsId: String = "",
            authFromContent: String = "",
            authFromQuiz: String = "",
            showId: Int = -1,
            state: Int = -1,
            fromMyAccount: Boolean = false
        ): NavDirections = MainPathGraphDirections.actionGlobalAuthScreenView(
            email,
            authFromSubsList,
            subsId,
            authFromContent,
            authFromQuiz,
            showId,
            state,
            fromMyAccount
        )

        /**
         * This takes the same six parameters as actionMyWatchListScreenViewToCategoryScreenView
         * but uses the global category action rather than the one tied to this screen.
         */
        fun actionGlobalCategoryScreenView(
            cardModel: CardModel? = null,
            categoryId: String? = null,
            utmSource: String? = "",
            utmCampaign: String? = "",
            utmMedium: String? = "",
            playlistId: String? = ""
        ): NavDirections = MainPathGraphDirections.actionGlobalCategoryScreenView(
            cardModel,
            categoryId,
            utmSource,
            utmCampaign,
            utmMedium,
            playlistId
        )

        fun actionGlobalChatSupportScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalChatSupportScreenView()

        fun actionGlobalCountryBlockerScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

        fun actionGlobalDeviceListManagementScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

        fun actionGlobalGameScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalGameScreenView()

        /**
         * Both url and loginRequired are forwarded as given; url defaults to null.
         */
        fun actionGlobalGenericWebViewScreenView(
            url: String? = null,
            loginRequired: Boolean = false
        ): NavDirections = MainPathGraphDirections.actionGlobalGenericWebViewScreenView(
            url,
            loginRequired
        )

        /**
         * The arguments are positional, so tab comes before register; swapping them at a call site
         * would still compile.
         */
        fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
            MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

        fun actionGlobalLiveChatSupportScreenView(
            sessionKey: String? = "",
            initialMessage: String? = "",
            affinityToken: String? = ""
        ): NavDirections = MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(
            sessionKey,
            initialMessage,
            affinityToken
        )

        fun actionGlobalLiveScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalLiveScreenView()

        /**
         * As with the home action, tab is forwarded first and info second.
         */
        fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
            MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

        fun actionGlobalOrderHistoryScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

        /**
         * child may be null, and the null is forwarded unchanged.
         */
        fun actionGlobalParentalLockScreenView(
            directToScreen: String = "",
            child: Array<SidebarModel>? = null
        ): NavDirections = MainPathGraphDirections.actionGlobalParentalLockScreenView(
            directToScreen,
            child
        )

        fun actionGlobalRadioScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalRadioScreenView()

        fun actionGlobalRecommendationScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalRecommendationScreenView()

        fun actionGlobalSearchScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalSearchScreenView()

        fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
            MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

        /**
         * categoryId has no default and must always be supplied, though null is accepted.
         */
        fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
            MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

        /**
         * This has the same nine parameters and defaults as the movie-detail action of this screen
         * but sends them through the global video action.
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
        ): NavDirections = MainPathGraphDirections.actionGlobalVideoScreenView(
            videoId,
            imageUrl,
            startAt,
            isFromRecommendation,
            utmSource,
            utmCampaign,
            utmMedium,
            playlistId,
            seasonNumber
        )

        /**
         * Here child comes first and isFromMovieDetail second, the reverse order of the parental
         * lock action, which puts its string argument first.
         */
        fun actionGlobalViewingRestrictionScreenView(
            child: Array<SidebarModel>? = null,
            isFromMovieDetail: Boolean = false
        ): NavDirections =
            MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(child, isFromMovieDetail)

        /**
         * The concrete class is private, so callers see only NavDirections and cannot read its
         * fields back.
         */
        fun actionMyWatchListScreenViewToCategoryScreenView(
            cardModel: CardModel? = null,
            categoryId: String? = null,
            utmSource: String? = "",
            utmCampaign: String? = "",
            utmMedium: String? = "",
            playlistId: String? = ""
        ): NavDirections = ActionMyWatchListScreenViewToCategoryScreenView(
            cardModel,
            categoryId,
            utmSource,
            utmCampaign,
            utmMedium,
            playlistId
        )

        /**
         * The result carries R.id.action_myWatchListScreenView_to_movieDetailScreenView, and its
         * arguments are written by the getArguments of the private class.
         */
        fun actionMyWatchListScreenViewToMovieDetailScreenView(
            videoId: String? = null,
            imageUrl: String? = null,
            startAt: Int = -1,
            isFromRecommendation: Boolean = false,
            utmSource: String? = "",
            utmCampaign: String? = "",
            utmMedium: String? = "",
            playlistId: String? = "",
            seasonNumber: String? = null
        ): NavDirections = ActionMyWatchListScreenViewToMovieDetailScreenView(
            videoId,
            imageUrl,
            startAt,
            isFromRecommendation,
            utmSource,
            utmCampaign,
            utmMedium,
            playlistId,
            seasonNumber
        )
    }
}
