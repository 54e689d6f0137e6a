/*
 * Fetches category content and filter conditions. Each method builds a parameter map and turns it
 * into a request body with getBody. It then calls the category API inside launchIO and posts the
 * response to a LiveData only when resultCode is 0. On any other code nothing is posted, so
 * observers keep whatever value they last received.
 */
package app.viewmodel

import androidx.lifecycle.MutableLiveData
import api.CategoryApi
import app.network.ApiClient
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.category.CategoryVideoInfo
import com.zalsaro.network.bean.category.ConditionInfo
import util.DeviceInfo

class CategoryViewModel : BaseViewModel() {
    private val repository: CategoryApi = ApiClient.categoryApi
    /**
     * Filled only by getFilterCondition, with a successful ConditionInfo response.
     */
    val conditionLiveData = MutableLiveData<ConditionInfo>()
    /**
     * Filled only by getCategoryContent; each successful call replaces the previous value rather
     * than appending pages.
     */
    val categoryVideosLiveData: MutableLiveData<CategoryVideoInfo> = MutableLiveData()


    /**
     * 获取栏目视频
     */
    fun getCategoryContent(categoryIds: String, labelIds: String, page: Int, pageSize: Int) =
        launchIO(
            block = {
                val paramsMap = HashMap<String, Any>()
                paramsMap["categoryIds"] = categoryIds
                paramsMap["labelIds"] = labelIds
                paramsMap["page"] = page
                paramsMap["pageSize"] = pageSize
                val body = getBody(paramsMap)
                val rspData = repository.getFilteredContent(body)
                if (rspData.resultCode == 0) {
                    // A failed request posts nothing, so after a failed page 2 request observers
                    // still hold the page 1 data.
                    categoryVideosLiveData.postValue(rspData)
                }
            }
        )

    /**
     * 获取筛选条件
     */
    fun getFilterCondition() = launchIO(block =
        {
            val paramsMap = HashMap<String, Any>()
            paramsMap["mac"] = DeviceInfo.getIpAddress()
            val body = getBody(paramsMap)
            val rspData = repository.getConditionGroups(body)
            if (rspData.resultCode == 0) {
                // postValue can be called from any thread, so this works whichever dispatcher
                // launchIO runs the block on.
                conditionLiveData.postValue(rspData)
            }
        }
    )



}
