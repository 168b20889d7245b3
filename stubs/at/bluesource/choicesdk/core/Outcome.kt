// Replacement of ChoiceSDK's Outcome (not served): what an observed location stream emits, either
// a value or the failure that kept it from coming.
package at.bluesource.choicesdk.core

sealed class Outcome<out T> {
    data class Success<out T>(val value: T) : Outcome<T>()
    data class Failure(val exception: Exception) : Outcome<Nothing>()
}
