/*
 * Maps a currency code to the symbol text shown next to prices.
 */
package com.zalsaro.common.expand

object StringExpand {
	/**
	 * 将CurrencyCodeToSign
	 *
	 * @param currency 传入"USD" "GBP" "RMB" "Euro" "JPY"五种币种返回其对应的符号，其余返回空字符串
	 */
	@JvmStatic
	fun currencyCodeToSign(currency: String?): String {
		// Matching ignores case, so "usd" and "euro" match. A null or unlisted code returns an
		// empty string.
		return when {
			"USD".equals(currency, true) -> "$"
			"GBP".equals(currency, true) -> "\uffe1"
			"RMB".equals(currency, true) -> "\u00a5"
			"Euro".equals(currency, true) -> "\u20ac"
			"JPY".equals(currency, true) -> "J\uffe5"
			else -> ""
		}
	}
}
