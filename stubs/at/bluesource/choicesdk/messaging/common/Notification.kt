// Stand-in for ChoiceSDK's push notification part (not served): the title and body a sender set.
package at.bluesource.choicesdk.messaging.common

class Notification(private val title: String?, private val body: String?) {
    fun getTitle(): String? = title

    fun getBody(): String? = body
}
