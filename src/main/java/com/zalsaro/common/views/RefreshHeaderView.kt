package com.zalsaro.common.views

import android.content.Context
import android.widget.ProgressBar

/**
 * The spinner shown above a list while it refreshes (SwipeRefreshLayout.setHeaderView).
 */
class RefreshHeaderView(context: Context?) : ProgressBar(context)
