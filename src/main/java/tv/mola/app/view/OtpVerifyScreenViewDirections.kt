/*
 * Defines the navigation actions that leave the OTP verification screen, each as a NavDirections
 * value that a navigation controller can follow. Actions that start from this screen are private
 * data classes: each pairs one generated action id with a Bundle of its arguments, or is an
 * ActionOnlyNavDirections when there are no arguments. Actions named actionGlobal* are not built
 * here. They pass their arguments unchanged, in the same order, to the matching
 * MainPathGraphDirections method. Callers only ever see the NavDirections interface returned by
 * the companion factory methods.
 */
package tv.mola.app.view

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import tv.mola.app.MainPathGraphDirections
import tv.mola.app.R
import tv.mola.app.model.CardModel
import tv.mola.app.model.SidebarModel

/**
 * The private constructor means the class is never instantiated; every action is reached through
 * the companion object.
 */
class OtpVerifyScreenViewDirections private constructor() {
    /**
     * The added argument defaults to an empty string rather than null, so the "added" key is
     * always present in the arguments Bundle.
     */
    private data class ActionOtpVerifyScreenViewToProfileEditScreenView(
        val added: String = "",
    ) : NavDirections {
        /**
         * The id comes from the generated R class, and it must name an action that the navigation
         * graph defines for the current destination when navigate is called.
         */
        override fun getActionId(): Int = R.id.action_otpVerifyScreenView_to_profileEditScreenView

                    /**
                     * A new Bundle is built on every call, and its key has to match the argument
                     * name the destination reads. For example, added = "a" gives a Bundle holding
                     * "added" → "a".
                     */
                    override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("added", this.added)
                return result
            }
    }

    /**
     * Both arguments default to an empty string. A call that passes only tab = "a" still yields a
     * Bundle with "tab" → "a" and "register" → "".
     */
    private data class ActionOtpVerifyScreenViewToHomeScreenView(
        val tab: String = "",
        val register: String = "",
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_otpVerifyScreenView_to_homeScreenView

                    /**
                     * Both keys are written even when their values are empty, so the destination
                     * never finds either key missing.
                     */
                    override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("tab", this.tab)
                result.putString("register", this.register)
                return result
            }
    }

    /**
     * The cookie is non-null with an empty-string default, while child is nullable. The arguments
     * Bundle can therefore carry a null array but never a null cookie.
     */
    private data class ActionOtpVerifyScreenViewToUpdatePasswordScreenView(
        val cookie: String = "",
        val child: Array<SidebarModel>? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_otpVerifyScreenView_to_updatePasswordScreenView

                    override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("cookie", this.cookie)
                // When child is null, the "child" key is still written, with a null value, rather
                // than being left out. SidebarModel has to be Parcelable for this call to compile.
                result.putParcelableArray("child", this.child)
                return result
            }
    }

    /**
     * This is the only argument-carrying action here with no defaults: both child and label must
     * be supplied, and neither may be null.
     */
    private data class ActionOtpVerifyScreenViewToSubMenuScreenView(
        val child: Array<SidebarModel>,
        val label: String,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_otpVerifyScreenView_to_subMenuScreenView

                    override fun getArguments(): Bundle {
                val result = Bundle()
                result.putParcelableArray("child", this.child)
                result.putString("label", this.label)
                return result
            }
    }

    /**
     * Unlike the update-password action, cookie defaults to null here. A call with no argument
     * therefore stores a null string under "cookie".
     */
    private data class ActionOtpVerifyScreenViewToChangePasswordScreenView(
        val cookie: String? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_otpVerifyScreenView_to_changePasswordScreenView

                    override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("cookie", this.cookie)
                return result
            }
    }

    /**
     * The url is nullable and defaults to null, and loginRequired defaults to false. Both are
     * always written to the Bundle.
     */
    private data class ActionOtpVerifyScreenViewToGenericWebViewScreenView(
        val url: String? = null,
        val loginRequired: Boolean = false,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_otpVerifyScreenView_to_genericWebViewScreenView

                    override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("url", this.url)
                result.putBoolean("loginRequired", this.loginRequired)
                return result
            }
    }

    /**
     * This class has the same arguments and Bundle layout as the generic web view action above.
     * Only the action id it reports differs.
     */
    private data class ActionOtpVerifyScreenViewToGenericWebViewScreenViewSpecificSubsList(
        val url: String? = null,
        val loginRequired: Boolean = false,
    ) : NavDirections {
        /**
         * This is the only difference from the other web view action: navigation follows this
         * separate action id with an identical set of arguments.
         */
        override fun getActionId(): Int =
            R.id.action_otpVerifyScreenView_to_genericWebViewScreenView_specific_subsList

                    override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("url", this.url)
                result.putBoolean("loginRequired", this.loginRequired)
                return result
            }
    }

    /**
     * subsId defaults to an empty string, so the "subsId" key is always present as a non-null
     * string.
     */
    private data class ActionOtpVerifyScreenViewToSubscriptionBuyScreenView(
        val subsId: String = "",
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_otpVerifyScreenView_to_subscriptionBuyScreenView

                    override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("subsId", this.subsId)
                return result
            }
    }

    /**
     * This holds the same argument pair as actionGlobalParentalLockScreenView, but it reports this
     * screen's own action id instead of delegating.
     */
    private data class ActionOtpVerifyScreenViewToParentalLockScreenView(
        val directToScreen: String = "",
        val child: Array<SidebarModel>? = null,
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_otpVerifyScreenView_to_parentalLockScreenView

                    /**
                     * directToScreen is always a non-null string, while child may be stored as
                     * null, as in the update-password action.
                     */
                    override fun getArguments(): Bundle {
                val result = Bundle()
                result.putString("directToScreen", this.directToScreen)
                result.putParcelableArray("child", this.child)
                return result
            }
    }

    /**
     * The factory methods fall into two groups. The actionGlobal* methods forward every argument,
     * in order, to MainPathGraphDirections. The actionOtpVerifyScreenView* methods wrap their
     * arguments in the private classes above, or return ActionOnlyNavDirections when nothing needs
     * passing. The default values repeated in the KDoc match the Kotlin parameter defaults.
     */
    companion object {
        /**
         * @param email Default: ""
         * @param authFromSubsList Default: ""
         * @param subsId Default: ""
         * @param authFromContent Default: ""
         * @param authFromQuiz Default: ""
         * @param showId Default: -1
         * @param state Default: -1
         * @param fromMyAccount Default: false
         */
        fun actionGlobalAuthScreenView(
            email: String = "",
            authFromSubsList: String = "",
            subsId: String = "",
            authFromContent: String = "",
            authFromQuiz: String = "",
            showId: Int = -1,
            state: Int = -1,
            fromMyAccount: Boolean = false,
        ): NavDirections =
            MainPathGraphDirections.actionGlobalAuthScreenView(
                email,
                authFromSubsList,
                subsId,
                authFromContent,
                authFromQuiz,
                showId,
                state,
                fromMyAccount,
            )

        /**
         * @param cardModel Default: null
         * @param categoryId Default: null
         * @param utmSource Default: ""
         * @param utmCampaign Default: ""
         * @param utmMedium Default: ""
         * @param playlistId Default: ""
         */
        fun actionGlobalCategoryScreenView(
            cardModel: CardModel? = null,
            categoryId: String? = null,
            utmSource: String? = "",
            utmCampaign: String? = "",
            utmMedium: String? = "",
            playlistId: String? = "",
        ): NavDirections =
            MainPathGraphDirections.actionGlobalCategoryScreenView(
                cardModel,
                categoryId,
                utmSource,
                utmCampaign,
                utmMedium,
                playlistId,
            )

        /**
         * Methods with no parameters simply return whatever MainPathGraphDirections builds for the
         * same action.
         */
        fun actionGlobalChatSupportScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalChatSupportScreenView()

        fun actionGlobalCountryBlockerScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalCountryBlockerScreenView()

        fun actionGlobalDeviceListManagementScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalDeviceListManagementScreenView()

        fun actionGlobalGameScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalGameScreenView()

        /**
         * @param url Default: null
         * @param loginRequired Default: false
         */
        fun actionGlobalGenericWebViewScreenView(
            url: String? = null,
            loginRequired: Boolean = false,
        ): NavDirections =
            MainPathGraphDirections.actionGlobalGenericWebViewScreenView(url, loginRequired)

        /**
         * @param tab Default: ""
         * @param register Default: ""
         */
        fun actionGlobalHomeScreenView(tab: String = "", register: String = ""): NavDirections =
            MainPathGraphDirections.actionGlobalHomeScreenView(tab, register)

        /**
         * @param sessionKey Default: ""
         * @param initialMessage Default: ""
         * @param affinityToken Default: ""
         */
        fun actionGlobalLiveChatSupportScreenView(
            sessionKey: String? = "",
            initialMessage: String? = "",
            affinityToken: String? = "",
        ): NavDirections =
            MainPathGraphDirections.actionGlobalLiveChatSupportScreenView(
                sessionKey,
                initialMessage,
                affinityToken,
            )

        /**
         * This one takes no arguments and delegates directly.
         */
        fun actionGlobalLiveScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalLiveScreenView()

        /**
         * @param tab Default: ""
         * @param info Default: ""
         */
        fun actionGlobalMyAccountScreenView(tab: String = "", info: String = ""): NavDirections =
            MainPathGraphDirections.actionGlobalMyAccountScreenView(tab, info)

        /**
         * This one takes no arguments and delegates directly.
         */
        fun actionGlobalOrderHistoryScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalOrderHistoryScreenView()

        /**
         * @param directToScreen Default: ""
         * @param child Default: null
         */
        fun actionGlobalParentalLockScreenView(
            directToScreen: String = "",
            child: Array<SidebarModel>? = null,
        ): NavDirections =
            MainPathGraphDirections.actionGlobalParentalLockScreenView(directToScreen, child)

        /**
         * This one takes no arguments and delegates directly.
         */
        fun actionGlobalRadioScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalRadioScreenView()

        fun actionGlobalRecommendationScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalRecommendationScreenView()

        /**
         * This one takes no arguments and delegates directly.
         */
        fun actionGlobalSearchScreenView(): NavDirections =
            MainPathGraphDirections.actionGlobalSearchScreenView()

        /**
         * @param subsId Default: ""
         */
        fun actionGlobalSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
            MainPathGraphDirections.actionGlobalSubscriptionBuyScreenView(subsId)

        /**
         * categoryId has no default, so every caller must pass it explicitly, although null is an
         * accepted value.
         */
        fun actionGlobalTabHomeScreenView(categoryId: String?): NavDirections =
            MainPathGraphDirections.actionGlobalTabHomeScreenView(categoryId)

        /**
         * @param videoId Default: null
         * @param imageUrl Default: null
         * @param startAt Default: -1
         * @param isFromRecommendation Default: false
         * @param utmSource Default: ""
         * @param utmCampaign Default: ""
         * @param utmMedium Default: ""
         * @param playlistId Default: ""
         * @param seasonNumber Default: null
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
            seasonNumber: String? = null,
        ): NavDirections =
            MainPathGraphDirections.actionGlobalVideoScreenView(
                videoId,
                imageUrl,
                startAt,
                isFromRecommendation,
                utmSource,
                utmCampaign,
                utmMedium,
                playlistId,
                seasonNumber,
            )

        /**
         * @param child Default: null
         * @param isFromMovieDetail Default: false
         */
        fun actionGlobalViewingRestrictionScreenView(
            child: Array<SidebarModel>? = null,
            isFromMovieDetail: Boolean = false,
        ): NavDirections =
            MainPathGraphDirections.actionGlobalViewingRestrictionScreenView(
                child,
                isFromMovieDetail,
            )

        /**
         * @param cookie Default: null
         */
        fun actionOtpVerifyScreenViewToChangePasswordScreenView(cookie: String? = null): NavDirections =
            ActionOtpVerifyScreenViewToChangePasswordScreenView(cookie)

        /**
         * @param url Default: null
         * @param loginRequired Default: false
         */
        fun actionOtpVerifyScreenViewToGenericWebViewScreenView(
            url: String? = null,
            loginRequired: Boolean = false,
        ): NavDirections =
            ActionOtpVerifyScreenViewToGenericWebViewScreenView(url, loginRequired)

        /**
         * @param url Default: null
         * @param loginRequired Default: false
         */
        fun actionOtpVerifyScreenViewToGenericWebViewScreenViewSpecificSubsList(
            url: String? = null,
            loginRequired: Boolean = false,
        ): NavDirections =
            ActionOtpVerifyScreenViewToGenericWebViewScreenViewSpecificSubsList(url, loginRequired)

        /**
         * @param tab Default: ""
         * @param register Default: ""
         */
        fun actionOtpVerifyScreenViewToHomeScreenView(tab: String = "", register: String = ""): NavDirections =
            ActionOtpVerifyScreenViewToHomeScreenView(tab, register)

        /**
         * @param directToScreen Default: ""
         * @param child Default: null
         */
        fun actionOtpVerifyScreenViewToParentalLockScreenView(
            directToScreen: String = "",
            child: Array<SidebarModel>? = null,
        ): NavDirections =
            ActionOtpVerifyScreenViewToParentalLockScreenView(directToScreen, child)

        /**
         * @param added Default: ""
         */
        fun actionOtpVerifyScreenViewToProfileEditScreenView(added: String = ""): NavDirections =
            ActionOtpVerifyScreenViewToProfileEditScreenView(added)

        /**
         * ActionOnlyNavDirections carries just the action id and supplies an empty arguments
         * Bundle, so the destination receives no values from this screen.
         */
        fun actionOtpVerifyScreenViewToRegisterPhoneNumberScreenView(): NavDirections =
            ActionOnlyNavDirections(R.id.action_otpVerifyScreenView_to_registerPhoneNumberScreenView)

        /**
         * Neither argument has a default, matching the constructor of
         * ActionOtpVerifyScreenViewToSubMenuScreenView, so the caller must provide both.
         */
        fun actionOtpVerifyScreenViewToSubMenuScreenView(child: Array<SidebarModel>, label: String): NavDirections =
            ActionOtpVerifyScreenViewToSubMenuScreenView(child, label)

        /**
         * Like the register-phone action, this carries only an action id and no arguments.
         */
        fun actionOtpVerifyScreenViewToSubscriptionBuyLandingScreenView(): NavDirections =
            ActionOnlyNavDirections(R.id.action_otpVerifyScreenView_to_subscriptionBuyLandingScreenView)

        /**
         * @param subsId Default: ""
         */
        fun actionOtpVerifyScreenViewToSubscriptionBuyScreenView(subsId: String = ""): NavDirections =
            ActionOtpVerifyScreenViewToSubscriptionBuyScreenView(subsId)

        /**
         * @param child Default: null
         */
        fun actionOtpVerifyScreenViewToUpdatePasswordScreenView(cookie: String = "", child: Array<SidebarModel>? = null): NavDirections =
            ActionOtpVerifyScreenViewToUpdatePasswordScreenView(cookie, child)
    }
}
