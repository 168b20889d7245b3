/*
 * Enumerates the two sides of a card: front and back.
 */
package com.norrilin.acuantcommon.type

enum class CardSide {
    Front,
    Back
}
