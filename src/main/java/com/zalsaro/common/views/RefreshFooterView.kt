package com.zalsaro.common.views

import android.content.Context
import android.widget.ProgressBar

/**
 * The spinner shown below a list while its next page loads (SwipeRefreshLayout.setBottomView).
 */
class RefreshFooterView(context: Context?) : ProgressBar(context)
