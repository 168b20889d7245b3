package com.norrilin.acuantcommon.helper

class CardDetectorHelper {

    companion object {

        private const val LARGE_DOC_ASPECT_RATIO_TARGET = 1.420
        private const val ASPECT_RATIO_TOLORANCE_PERCENTAGE = 0.05

        // True when the ratio lies within the tolerance around the large document target
        @JvmStatic
        fun isLargeDocument(aspectRatio: Float): Boolean {
            // With target 1.420 and 5% tolerance the accepted range is 1.349 to 1.491, both ends
            // inclusive.
            return LARGE_DOC_ASPECT_RATIO_TARGET * (1.0 - ASPECT_RATIO_TOLORANCE_PERCENTAGE) <= aspectRatio &&
                    aspectRatio <= LARGE_DOC_ASPECT_RATIO_TARGET * (1.0 + ASPECT_RATIO_TOLORANCE_PERCENTAGE)
        }

        // Longer side over shorter side, or -1 when the shorter side is zero
        @JvmStatic
        fun caculateAspectRatio(d1: Float, d2: Float): Float {
            var dimension1 = d1
            var dimension2 = d2
            // The swap makes the result at least 1 in either argument order, so (3, 4) and (4, 3)
            // both give 1.333.
            if (dimension1 < dimension2) {
                val tmp = dimension1
                dimension1 = dimension2
                dimension2 = tmp
            }
            return if (dimension2 == 0f) {
                -1.0f
            } else {
                dimension1 / dimension2
            }
        }
    }
}
