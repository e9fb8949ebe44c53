/*
 * Shows one of four sections of the service layout, chosen by an integer type that of stores in
 * the fragment arguments. initView reads the type, makes that one section visible and hides the
 * other three.
 */
package com.lorvetra.zarkeur.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvetra.zarkeur.baseui.BaseFragment
import com.lorvetra.zarkeur.databinding.FragmentServiceBinding

class ServiceFragment : BaseFragment<FragmentServiceBinding>() {

    companion object {
        /**
         * type is passed through arguments, so a recreated fragment keeps it.
         */
        fun of(type: Int): ServiceFragment {
            val serviceFragment = ServiceFragment()
            serviceFragment.arguments = Bundle().apply { putInt("type", type) }
            return serviceFragment
        }
    }

    /**
     * getInt without a default yields 0 when the key is absent, and ?: 0 covers null arguments. A
     * fragment created without of therefore shows the first section.
     */
    val type get() = arguments?.getInt("type") ?: 0

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentServiceBinding {
        return FragmentServiceBinding.inflate(inflater)
    }

    override fun initView() {
        // Values 0 to 3 each map to one section. Any other value matches no branch, so all four
        // sections keep the visibility the layout gives them.
        when(type) {
            0 -> {
                binding.nsFunction.visibility = View.VISIBLE
                binding.nsBusinessShop.visibility = View.GONE
                binding.nsUserService.visibility = View.GONE
                binding.nsFuli.visibility = View.GONE
            }

            1 -> {
                binding.nsFunction.visibility = View.GONE
                binding.nsBusinessShop.visibility = View.VISIBLE
                binding.nsUserService.visibility = View.GONE
                binding.nsFuli.visibility = View.GONE
            }

            2 -> {
                binding.nsFunction.visibility = View.GONE
                binding.nsBusinessShop.visibility = View.GONE
                binding.nsUserService.visibility = View.VISIBLE
                binding.nsFuli.visibility = View.GONE
            }

            3 -> {
                binding.nsFunction.visibility = View.GONE
                binding.nsBusinessShop.visibility = View.GONE
                binding.nsUserService.visibility = View.GONE
                binding.nsFuli.visibility = View.VISIBLE
            }

        }
    }
}
