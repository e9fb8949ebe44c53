package com.lorvetra.zarkeur.model

/**
 * Supertype of every feed block; MultiTypeParser also builds it for a block key it does not know.
 */
open class BaseFeedType
