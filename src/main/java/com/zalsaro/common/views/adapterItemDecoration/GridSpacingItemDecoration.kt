package com.zalsaro.common.views.adapterItemDecoration

/** The grid spacing of the tablet and phone lists is the app's one grid decoration. */
typealias GridSpacingItemDecoration = tv.mola.app.decoration.GridSpacingItemDecoration
