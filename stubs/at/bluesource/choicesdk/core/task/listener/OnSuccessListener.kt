// Replacement of ChoiceSDK's task success listener (not served).
package at.bluesource.choicesdk.core.task.listener

fun interface OnSuccessListener<T> {
    fun onSuccess(result: T)
}
