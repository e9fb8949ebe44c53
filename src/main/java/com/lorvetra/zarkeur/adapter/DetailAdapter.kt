/*
 * Multi-type list adapter holding a replaceable OrderBean, initially default-constructed.
 */
package com.lorvetra.zarkeur.adapter

import com.drakeet.multitype.MultiTypeAdapter
import com.lorvetra.zarkeur.model.OrderBean

class DetailAdapter : MultiTypeAdapter() {
    var orderBean = OrderBean()
}
