// Stand-in for ChoiceSDK's push messaging service (not served). This host has no Google or Huawei
// push service: the registration token is issued here once per process, and a message reaches the
// app only when the host hands it to onMessageReceived, as the push service would.
package at.bluesource.choicesdk.messaging.common

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.UUID

class MessagingService internal constructor() {
    private val tokens: BehaviorSubject<String> = BehaviorSubject.createDefault(UUID.randomUUID().toString())
    private val messages: PublishSubject<RemoteMessage> = PublishSubject.create()

    fun getNewTokenObservable(): Observable<String> = tokens

    fun getMessageReceivedObservable(): Observable<RemoteMessage> = messages

    fun onNewToken(token: String) = tokens.onNext(token)

    fun onMessageReceived(message: RemoteMessage) = messages.onNext(message)
}
