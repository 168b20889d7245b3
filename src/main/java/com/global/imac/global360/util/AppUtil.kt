package com.global.imac.global360.util

import android.widget.EditText
import androidx.fragment.app.Fragment

object AppUtil {

    /** Cuts the field's text to maxLength characters, telling the user, and keeps the cursor at the end. */
    fun validateMaxLenghAndFormat(fragment: Fragment, editText: EditText, maxLength: Int) {
        val text = editText.text?.toString().orEmpty()
        if (text.length > maxLength) {
            editText.setText(text.substring(0, maxLength))
            editText.setSelection(maxLength)
            AlertDialogUtil.showToast360(fragment.requireContext(), "Máximo $maxLength caracteres")
        }
    }
}
