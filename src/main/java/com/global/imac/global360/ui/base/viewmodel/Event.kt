package com.global.imac.global360.ui.base.viewmodel

/**
 * A value sent once through a LiveData: getContentIfNotHandled hands it out the first time only,
 * peekContent always.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }

    fun peekContent(): T = content
}
