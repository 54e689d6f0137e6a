// Stand-in for zhpan's IndicatorOptions: the look of an IndicatorView (colours, slider sizes, style).
package com.zhpan.indicator.option

class IndicatorOptions {
    var normalSliderColor = 0x80FFFFFF.toInt()
    var checkedSliderColor = 0xFFFFFFFF.toInt()
    var normalSliderWidth = 0f
    var checkedSliderWidth = 0f
    var sliderHeight = 0f
    var indicatorStyle = 0

    fun setSliderColor(normalColor: Int, checkedColor: Int) {
        normalSliderColor = normalColor
        checkedSliderColor = checkedColor
    }

    fun setSliderWidth(normalWidth: Float, checkedWidth: Float) {
        normalSliderWidth = normalWidth
        checkedSliderWidth = checkedWidth
    }
}
