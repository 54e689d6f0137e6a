/*
 * Loads inbox items from HomeRepository in pages of seven and publishes them through LiveData.
 * start cancels and waits for any scroll load, resets to page one, and posts the first page to
 * listDataInbox with LOADING, then READY or EMPTY. loadPagingOnScroll posts later pages to
 * listDataInboxOnScroll. Both share the page counter, which advances after each successful fetch,
 * and set isMaximumSize from the unfiltered page size.
 */
package tv.mola.app.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import tv.mola.app.core.retrofit.HomeRepository
import tv.mola.app.model.InboxModel
import tv.mola.app.model.ScreenState

class TabInboxScreenViewModel(
    val app: Application,
    private val repository: HomeRepository
) : AndroidViewModel(app) {

    private val TAG = "[TabInboxScreenVM]"
    /**
     * Passed unchanged to every getInbox call; nothing in this class changes it.
     */
    private var next = false
    /**
     * Next page to request: start resets it to 1, and it goes up only after a successful fetch.
     */
    private var page = 1
    private val maxSize: Int = 7
    private val _screenStatus = MutableLiveData<ScreenState>()
    val listDataInbox = MutableLiveData<MutableList<InboxModel>>()
    val listDataInboxOnScroll = MutableLiveData<MutableList<InboxModel>>()
    val isMaximumSize = MutableLiveData<Boolean>()
    private var jobOnScroll:Job
    private fun resetValuePaging(){
        page = 1
    }
    init {
        // An empty job, so start and loadPagingOnScroll can cancel or join it before any scroll
        // load has run.
        jobOnScroll = viewModelScope.launch (Dispatchers.IO) { }
    }
    val screenStatus: LiveData<ScreenState>
        get() = _screenStatus
    fun loadPagingOnScroll(bearerToken: String, order: String, categoryID:Int) {
        // A newer scroll call cancels the older one, so at most one scroll job is active at a
        // time.
        if(jobOnScroll.isActive) jobOnScroll.cancel()
        jobOnScroll = viewModelScope.launch(Dispatchers.IO) {
            val listDataInbox: MutableList<InboxModel> = mutableListOf()
            try {
                val result = repository.getInbox(bearerToken, order, page, maxSize, categoryID,next)
                result.data.forEach {
                    // Keeps an item only when lang is non-empty and its first entry has non-blank
                    // message and shortMessage; e.g. 7 fetched with 2 blank posts 5.
                    if(!it.attributes?.template?.lang.isNullOrEmpty() && (it.attributes?.template?.lang!![0].message != "" && it.attributes?.template?.lang!![0].shortMessage != "")){
                        val inboxModel = InboxModel()
                        inboxModel.setData(it)
                        listDataInbox.add(inboxModel)
                    }
                }
                // True when the fetched page holds fewer than maxSize (7) items before filtering,
                // so it is the last page and no further page is asked for.
                isMaximumSize.postValue(result.data.size < maxSize)
                listDataInboxOnScroll.postValue(listDataInbox)
                page += 1
                delay(100)
            } catch (e: Exception) {

            }
        }
    }
    fun start(bearerToken: String, order: String, categoryID:Int) {
        val previousScroll = jobOnScroll
        previousScroll.cancel()
        viewModelScope.launch(Dispatchers.IO) {
            // Joining the cancelled scroll job before resetting page keeps it from advancing page
            // or posting a stale list after the reset.
            previousScroll.join()
            resetValuePaging()
            val listDataInbox: MutableList<InboxModel> = mutableListOf()
            _screenStatus.postValue(ScreenState.LOADING)
            try {
                val result = repository.getInbox(bearerToken, order, page, maxSize, categoryID,next)
                result.data.forEach {
                    if(!it.attributes?.template?.lang.isNullOrEmpty() && (it.attributes?.template?.lang!![0].message != "" && it.attributes?.template?.lang!![0].shortMessage != "")){
                        val inboxModel = InboxModel()
                        inboxModel.setData(it)
                        listDataInbox.add(inboxModel)
                    }
                }
                isMaximumSize.postValue(result.data.size < maxSize)
                this@TabInboxScreenViewModel.listDataInbox.postValue(listDataInbox)
                page += 1
                delay(100)
            } catch (e: Exception) {
                // On failure the status is set to EMPTY; READY is not posted.
                _screenStatus.postValue(ScreenState.EMPTY)
                return@launch
            }
            try {
                // Judged after filtering, so a page whose items were all dropped shows EMPTY.
                if (listDataInbox.size <= 0) {
                    _screenStatus.postValue(ScreenState.EMPTY)
                } else {
                    _screenStatus.postValue(ScreenState.READY)
                }
            }catch (e: Exception) {

            }
        }
    }
}
