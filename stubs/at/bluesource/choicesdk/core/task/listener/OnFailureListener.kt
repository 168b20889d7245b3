// Replacement of ChoiceSDK's task failure listener (not served).
package at.bluesource.choicesdk.core.task.listener

fun interface OnFailureListener {
    fun onFailure(e: Exception)
}
