// Stand-in for ChoiceSDK's messaging factory (not served): one push messaging service per process,
// the local one of this host (no Google or Huawei services here).
package at.bluesource.choicesdk.messaging.factory

import at.bluesource.choicesdk.messaging.common.MessagingService

class MessagingRepositoryFactory {
    companion object {
        private val service by lazy { MessagingService() }

        fun getMessagingService(): MessagingService = service
    }
}
