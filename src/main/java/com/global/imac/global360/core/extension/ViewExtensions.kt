package com.global.imac.global360.core.extension

import android.view.View
import android.widget.AutoCompleteTextView

/** Shows the view, or removes it from the layout. */
fun View.visibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.onClick(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

fun View.enableOrDisable(enabled: Boolean) {
    isEnabled = enabled
}

/** The position of the chosen item of the list. */
fun AutoCompleteTextView.onItemClick(action: (Int) -> Unit) {
    setOnItemClickListener { _, _, position, _ -> action(position) }
}
