// Stand-in for the TopOn (anythink) ad SDK: a load error.
package com.anythink.core.api

class AdError(val code: String, val desc: String) {
    override fun toString() = "AdError($code, $desc)"
}
