/*
 * Fetches category videos and filter conditions through the category API. Each call builds a
 * parameter map, wraps it with getBody and posts the reply to its own holder only when the result
 * code is 0.
 */
package com.zalsaro.network.viewModel

import androidx.lifecycle.MutableLiveData
import com.zalsaro.common.base.BaseViewModel
import com.zalsaro.network.bean.category.CategoryVideoInfo
import com.zalsaro.network.bean.category.ConditionInfo
import api.ApiClient
import device.DeviceInfo

class CategoryViewModel: BaseViewModel<Any?, Any?>() {
    private var categoryApi = ApiClient.service.createCategoryApi()


    var conditionLiveData = MutableLiveData<ConditionInfo>()
    var categoryVideoLiveData = MutableLiveData<CategoryVideoInfo>()

    //分类接口获取分类下的视频推荐 (包含筛选条件)
    fun getCategoryContent(categoryIds:String,labelIds:String,page:Int,pageSize:Int) = launchIO {
        var params: HashMap<String, Any?> = HashMap()
        params.put("categoryIds",categoryIds)
        params.put( "labelIds",labelIds)
        // page and pageSize are sent exactly as given, with no range check here.
        params.put("page",page)
        params.put("pageSize",pageSize)
        val res = categoryApi.getCategoryContent(getBody(params))
        if(res.resultCode == 0){
            // A failed request leaves the previous page in place, so the caller cannot tell it
            // apart from an unchanged result.
            categoryVideoLiveData.postValue(res)
        }
    }

    //获取选择查询条件
    fun getFilterCondition() =  launchIO {
        var params: HashMap<String, Any?> = HashMap()
        // The filter request depends only on the device MAC address.
        params.put("mac",DeviceInfo.getMac())
        val res = categoryApi.getFilterCondition(getBody(params))
        if(res.resultCode == 0){
            conditionLiveData.postValue(res)
        }
    }
}
