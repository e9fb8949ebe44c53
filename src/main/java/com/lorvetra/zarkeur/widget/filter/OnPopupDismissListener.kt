/*
 * Listener interface whose only callback, onDismiss, takes no arguments.
 */
package com.lorvetra.zarkeur.widget.filter

interface OnPopupDismissListener {
    fun onDismiss()
}
