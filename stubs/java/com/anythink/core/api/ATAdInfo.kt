// Stand-in for the TopOn (anythink) ad SDK: info of a shown ad.
package com.anythink.core.api

class ATAdInfo(val placementId: String?) {
    override fun toString() = "ATAdInfo($placementId)"
}
