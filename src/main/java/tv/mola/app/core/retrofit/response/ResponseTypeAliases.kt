package tv.mola.app.core.retrofit.response

/**
 * Names the callers use for response types that stand here under another name.
 */
typealias HubAttributes = HubResponseAttributes
typealias PINInfoAttributes = CheckUserPinAttributes
typealias CheckUserPinResponse = PINInfoResponse
typealias LanguageStringResponseAttributesResponse = LanguageStringResponseAttributes
