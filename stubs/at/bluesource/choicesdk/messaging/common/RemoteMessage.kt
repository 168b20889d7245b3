// Stand-in for ChoiceSDK's push message (not served): a data message as the push service hands it
// to the app, its data map and, when the sender set one, the visible notification part.
package at.bluesource.choicesdk.messaging.common

class RemoteMessage @JvmOverloads constructor(
    private val data: Map<String, String>,
    private val notification: Notification? = null
) {
    fun getData(): Map<String, String> = data

    fun getNotification(): Notification? = notification
}
