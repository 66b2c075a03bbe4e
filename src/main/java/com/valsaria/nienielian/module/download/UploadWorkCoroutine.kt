/*
 * Creates a work record in the repository from an entity's fkid and position lists, paired with an
 * uploaded image URL.
 */
package com.valsaria.nienielian.module.download

import com.welsalia.pinch.face.CartoonFaceRepository
import com.welsalia.pinch.face.data.bean.CartoonFaceWork
import com.welsalia.pinch.face.data.db.entity.CartoonFaceWorkEntity

class UploadWorkCoroutine(private val entity: CartoonFaceWorkEntity) {

    suspend operator fun invoke(url: String) {
        // Only the url comes from the caller; the other fields are taken from the entity given at
        // construction.
        CartoonFaceRepository.createWork(
            CartoonFaceWork(
                fkid = entity.fkid,
                afterImgUrl = url,
                typePositionList = entity.typePositionList,
                typeColorPositionList = entity.typeColorPositionList
            )
        )
    }
}
