// Stand-in for ChoiceSDK's messaging factory (not served): one push messaging service per
// application process, the local one of this host (no Google or Huawei services here). The
// process is told by the application that initialized ChoiceSdk; under Robolectric each test's
// application starts a new one.
package at.bluesource.choicesdk.messaging.factory

import at.bluesource.choicesdk.core.ChoiceSdk
import at.bluesource.choicesdk.messaging.common.MessagingService

class MessagingRepositoryFactory {
    companion object {
        private var service: MessagingService? = null
        private var application: Any? = null

        @Synchronized
        fun getMessagingService(): MessagingService {
            val current = ChoiceSdk.context
            if (service == null || application !== current) {
                service = MessagingService()
                application = current
            }
            return service!!
        }
    }
}
