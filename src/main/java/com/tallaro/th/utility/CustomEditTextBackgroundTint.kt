/*
 * Holds a context and attaches to a given edit text a focus-change listener built around this
 * helper.
 */
package com.tallaro.th.utility

import android.content.Context
import android.widget.EditText

import unnamed.FocusTintListener

class CustomEditTextBackgroundTint(val context: Context) {

    fun changeBackgroundTint(editText: EditText) {
        editText.setOnFocusChangeListener(FocusTintListener(this))
    }

}
