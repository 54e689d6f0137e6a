package com.zalsaro.common.base

/**
 * The screen the app runs on, kept by BaseActivity.displayInfo.
 */
class DisplayInfo
