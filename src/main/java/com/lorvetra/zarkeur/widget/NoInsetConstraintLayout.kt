package com.lorvetra.zarkeur.widget

import android.content.Context
import android.util.AttributeSet
import android.view.WindowInsets
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A ConstraintLayout that never pads itself by the window insets, so its content runs under the
 * translucent status bar and the screen adds the status bar height to its top views itself.
 */
class NoInsetConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets = insets
}
