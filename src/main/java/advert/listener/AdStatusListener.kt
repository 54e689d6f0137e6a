/*
 * Callback contract for an ad task's load completion and status transitions.
 */
package advert.listener

import com.tellato.elrefen.advert.adms.AdStatus

interface AdStatusListener {

    fun onAdLoaded(adTask: AdTask)

    fun onAdStatusChanged(adTask: AdTask, status: AdStatus)
}
