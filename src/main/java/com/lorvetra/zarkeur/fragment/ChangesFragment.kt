/*
 * Inflates FragmentChangesBinding and holds a type that is passed in through of(); initView does
 * nothing.
 */
package com.lorvetra.zarkeur.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lorvetra.zarkeur.baseui.BaseFragment
import com.lorvetra.zarkeur.databinding.FragmentChangesBinding

class ChangesFragment : BaseFragment<FragmentChangesBinding>() {
    companion object {
        fun of(type: Int): ChangesFragment {
            return ChangesFragment().apply {
                // type is a plain field rather than an argument, so it falls back to 0 if the
                // system recreates the fragment.
                this.type = type
            }
        }
    }

    var type = 0

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentChangesBinding =
        FragmentChangesBinding.inflate(inflater)

    override fun initView() {
    }

}
