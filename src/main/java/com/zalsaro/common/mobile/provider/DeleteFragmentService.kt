package com.zalsaro.common.mobile.provider

/**
 * A list page with an edit (delete) mode that its host screen drives: the host's cancel/edit
 * button toggles the mode, and leaving the page ends it.
 */
interface DeleteFragmentService {
    fun listIsEmpty(): Boolean

    fun onCancelClick()

    fun resumeEditState()
}
