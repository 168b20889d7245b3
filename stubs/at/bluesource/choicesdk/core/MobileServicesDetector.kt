// Stand-in for ChoiceSDK's mobile services detector (not served): this host has neither Google
// nor Huawei mobile services, so it reports NONE.
package at.bluesource.choicesdk.core

enum class MobileService { GMS, HMS, NONE }

class MobileServicesDetector {
    companion object {
        fun getAvailableMobileService(): MobileService = MobileService.NONE

        fun isGmsAvailable(): Boolean = getAvailableMobileService() == MobileService.GMS
    }
}
