package ui.adapter.module

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.BaseUpFetchModule
import com.chad.library.adapter.base.module.UpFetchModule

/**
 * Create upFetch module
 */
fun UpFetchModule.createUpFetchModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseUpFetchModule =
    BaseUpFetchModule(
        baseQuickAdapter
    )
