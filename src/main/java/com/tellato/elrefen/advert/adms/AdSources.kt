package com.tellato.elrefen.advert.adms

import androidx.annotation.Keep
import java.util.ArrayList

/**
 * Open base type holding a mutable list of ad units; ADMSAdSources starts it empty.
 */
@Keep
open class AdSources(val adUnits:ArrayList<AdUnit>)
