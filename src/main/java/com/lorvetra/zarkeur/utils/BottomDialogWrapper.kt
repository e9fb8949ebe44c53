/*
 * Collects the context, text and callbacks for a CommonBottomDialog through setter-style calls,
 * which the BottomDialog builder reads later.
 */
package com.lorvetra.zarkeur.utils

import android.content.Context
import com.lorvetra.zarkeur.dialog.CommonBottomDialog

class BottomDialogWrapper {
    var context: Context? = null
    var text: String? = null
    var onCancel: ((dialog: CommonBottomDialog) -> Unit)? = null
    var onDone: ((dialog: CommonBottomDialog) -> Unit)? = null

    /**
     * JvmName keeps this function from clashing on the JVM with the property's generated
     * setContext setter.
     */
    @JvmName("context")
    fun setContext(context: Context?) {
        this.context = context
    }

    @JvmName("text")
    fun setText(text: String?) {
        this.text = text
    }

    fun onCancel(cancel: (dialog: CommonBottomDialog) -> Unit) {
        onCancel = cancel
    }

    fun onDone(done: (dialog: CommonBottomDialog) -> Unit) {
        onDone = done
    }
}
