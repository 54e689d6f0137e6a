package tv.mola.app.core.retrofit.response

import com.squareup.moshi.JsonClass
import kotlin.reflect.KProperty

/**
 * Parsing fails when the "response" map is absent or null.
 */
@JsonClass(generateAdapter = true)
data class LanguageStringResponseAttributes(
    val response: Map<String, String>
) {
    // The screens read single strings by name: each is the response entry under the name in snake case
    // (loginStringOr -> login_string_or, string994 -> string994), null when the server sends none.
    val accountsBirthModalSubtitle by this
    val accountsBirthModalTitle by this
    val accountsConfirmPasswordLabel by this
    val accountsCountryLabel by this
    val accountsEmailLabel by this
    val accountsEmailPlaceholder by this
    val accountsGenderFemale by this
    val accountsGenderMale by this
    val accountsIdLabel by this
    val accountsNameLabel by this
    val accountsPasswordLabel by this
    val accountsPasswordPlaceholder by this
    val accountsPhoneLabel by this
    val emailPhoneAddEmailSubtitle by this
    val emailPhoneAddEmailTitle by this
    val emailPhoneAddPhoneLabel by this
    val emailPhoneAddPhoneSubLabel by this
    val emailPhoneAddPhoneSublabel by this
    val emailPhoneAddPhoneTitle by this
    val emailPhoneModalAddEmailSubtitle by this
    val errorFormFormatEmail by this
    val errorFormInputEmail by this
    val errorFormNameFormat by this
    val errorFormPhoneNumberFormat by this
    val forgotPasswordSubtitle by this
    val globalCancelLabel by this
    val globalChangePwdLabel by this
    val globalClearHistoryText by this
    val globalNextText by this
    val globalPopularText by this
    val globalRegisterTitle by this
    val globalSaveLabel by this
    val globalSearchResultText by this
    val global_allevent_label by this
    val loginStringAppleSignInButtonText by this
    val loginStringFacebookSignInButtonText by this
    val loginStringGoogleSignInButtonText by this
    val loginStringNotRegisteredEmailButtonCancel by this
    val loginStringNotRegisteredEmailButtonOk by this
    val loginStringNotRegisteredEmailDescription by this
    val loginStringNotRegisteredEmailTitle by this
    val loginStringOr by this
    val loginStringSignInButtonText by this
    val login_string_email by this
    val login_string_forgot_password by this
    val login_string_minimum_character_6 by this
    val login_string_password by this
    val moreTabFreeSubscription by this
    val moreTabInboxModalBodyMsg by this
    val moreTabInboxModalTitle by this
    val moreTabPrivacy by this
    val moreTabProfileLoginBoxMsg by this
    val moreTabProfileMpsBoxMsg by this
    val moreTabTermsConditions by this
    val otpButtonVerifText by this
    val profileUserIdCopiedClose by this
    val qrScreenMpsLinkLabel by this
    val searchInputPlaceholderText by this
    val searchNotFoundFirstText by this
    val searchNotFoundLastText by this
    val searchSearchHistoryText by this
    val string1008 by this
    val string172 by this
    val string173 by this
    val string176 by this
    val string205 by this
    val string206 by this
    val string207 by this
    val string208 by this
    val string217 by this
    val string268 by this
    val string269 by this
    val string270 by this
    val string271 by this
    val string282 by this
    val string381 by this
    val string382 by this
    val string383 by this
    val string385 by this
    val string421 by this
    val string429 by this
    val string451 by this
    val string616 by this
    val string618 by this
    val string620 by this
    val string625 by this
    val string631 by this
    val string633 by this
    val string699 by this
    val string701 by this
    val string702 by this
    val string703 by this
    val string708 by this
    val string710 by this
    val string710b by this
    val string711 by this
    val string712 by this
    val string712b by this
    val string715 by this
    val string955 by this
    val string956 by this
    val string958 by this
    val string960 by this
    val string961 by this
    val string962 by this
    val string963 by this
    val string964 by this
    val string965 by this
    val string966 by this
    val string967 by this
    val string968 by this
    val string969 by this
    val string970 by this
    val string972 by this
    val string973 by this
    val string974 by this
    val string975 by this
    val string976 by this
    val string980 by this
    val string981 by this
    val string993 by this
    val string994 by this
    val verifyAccountErrorMessage by this
    val verifyAccountOtpResendPhone by this
    val verifyAccountOtpResendPhoneCode by this
    val verifyAccountOtpTitle by this
    val verifyAccountOtpValidationChar by this
    val verifyAccountVerificationText by this
    val watchlistContinueWatchingStartWatching by this

    private operator fun getValue(thisRef: Any?, property: KProperty<*>): String? =
        response[property.name.replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()]
}
