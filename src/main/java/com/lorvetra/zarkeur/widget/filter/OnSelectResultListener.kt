/*
 * Callbacks that hand back either one result bean or a list of them.
 */
package com.lorvetra.zarkeur.widget.filter

interface OnSelectResultListener {
    fun onSelectResult(resultBean: FilterResultBean?) //单选回传实体
    fun onSelectResultList(resultBeans: List<FilterResultBean?>?) //多选回传实体
}
