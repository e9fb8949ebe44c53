/*
 * A fragment that inflates its ViewBinding in onCreateView and turns visibility changes into
 * callbacks. The first time the view becomes visible it calls initView; later times it calls
 * onUserVisible. Both onViewCreated and setUserVisibleHint feed dispatchVisible, and each is gated
 * on isViewCreated. onDestroyView resets the first-load flag, so a recreated view gets initView
 * again.
 */
package com.lorvetra.zarkeur.baseui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<T : ViewBinding> : Fragment() {

    protected lateinit var binding: T

    /**
     * Renamed for the JVM because the binding property generates a getBinding() getter with the
     * same signature.
     */
    @JvmName("currentBinding")
    protected fun getBinding(): T = binding

    private var rootview: View? = null
    private var isViewCreated = false
    private var currentVisibleStatus = false
    private var isFirstLoad = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned here; reading binding before this throws, as it is lateinit.
        binding = getBinding(inflater, container, savedInstanceState)
        rootview = binding.root
        isViewCreated = true
        return rootview
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isViewCreated) {
            // A hidden fragment, or one with a false hint, waits for setUserVisibleHint(true) to
            // trigger the first load.
            if (this.isHidden || !this.userVisibleHint) {
                return
            }
            dispatchVisible(true)
        }
    }

    /**
     * A false value only records the state, and no hide callback exists.
     */
    private fun dispatchVisible(visible: Boolean) {
        currentVisibleStatus = visible
        if (visible) {
            if (isFirstLoad) {
                initView()
                isFirstLoad = false
            } else {
                onUserVisible()
            }
        }
    }

    open fun init() {}
    open fun initView() {}
    open fun onUserVisible() {}


    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hints that arrive before the view exists are only stored by super; onViewCreated reads
        // them later through userVisibleHint.
        if (isViewCreated) {
            // Acts only on transitions, so a repeated hint with the same value does nothing.
            if (!isVisibleToUser && currentVisibleStatus) {
                dispatchVisible(false)
            } else if (isVisibleToUser && !currentVisibleStatus) {
                dispatchVisible(true)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Set back to true, so a recreated view gets initView on its new binding.
        isFirstLoad = true
        isViewCreated = false
    }


    abstract fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): T

}
