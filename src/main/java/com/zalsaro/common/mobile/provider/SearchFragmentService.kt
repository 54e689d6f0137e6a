package com.zalsaro.common.mobile.provider

/**
 * A search result tab: the search screen hands it the keyword as it is typed and tells it when to search.
 */
interface SearchFragmentService {
    fun onRefreshKeyWord(keyword: String)

    fun onSearchKeyWord()
}
