package com.zalsaro.common.bean.player;

import androidx.annotation.Keep;

/**
 * One play url of a content in one quality, as the tablet player and its quality menu read it.
 */
@Keep
public class QualityInfo {
    public String qualityName = "";
    public String playUrl = "";
    public boolean isDefault;
    public String timeShiftUrl = "";
    public String codec = "";
    public String signCode = "";
}
