/*
 * Empty interface that declares no members for implementers to provide.
 */
package com.lorvetra.zarkeur.net

interface BaseService {

}
