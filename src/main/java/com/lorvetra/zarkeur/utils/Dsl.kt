/*
 * Builder functions that fill a wrapper inside a lambda and then show a toast or a bottom dialog
 * from it.
 */
package com.lorvetra.zarkeur.utils

import android.graphics.drawable.GradientDrawable
import android.widget.Toast
import com.lorvetra.zarkeur.dialog.CommonBottomDialog

fun Gradient(gd: GradientDrawable.() -> Unit) {
    GradientDrawable().run(gd)
}

fun toast(tw: ToastWrapper.() -> Unit) {
    val twApply = ToastWrapper().apply(tw)
    Toast.makeText(twApply.context, twApply.text, twApply.type).show()
}

fun BottomDialog(bdw: BottomDialogWrapper.() -> Unit) {
    val bdwApply = BottomDialogWrapper().apply(bdw)
    // context must be set in the lambda, or !! throws before any dialog is built.
    CommonBottomDialog.of(bdwApply.context!!)
        .content(bdwApply.text)
        .onCancel(bdwApply.onCancel)
        .onDone(bdwApply.onDone)
        .showDialog()
}
