// Replacement of ChoiceSDK's LocationRequest (not served): how often updates are wanted and how
// precise (priority 100 high accuracy, 102 balanced, 104 low power, 105 passive).
package at.bluesource.choicesdk.location.common

class LocationRequest private constructor(val interval: Long, val fastestInterval: Long, val priority: Int) {

    class Builder {
        private var interval = 0L
        private var fastestInterval = 0L
        private var priority = 102

        fun setInterval(interval: Long) = apply { this.interval = interval }
        fun setFastestInterval(fastestInterval: Long) = apply { this.fastestInterval = fastestInterval }
        fun setPriority(priority: Int) = apply { this.priority = priority }
        fun build() = LocationRequest(interval, fastestInterval, priority)
    }
}
