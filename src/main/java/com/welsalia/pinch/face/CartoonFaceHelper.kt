/*
 * Deletes a work by passing its id to NetRepository.
 */
package com.welsalia.pinch.face

import com.welsalia.pinch.face.data.bean.CartoonFaceWork

object CartoonFaceHelper {
    // 清除作品：从后端删除
    suspend fun deleteWork(work: CartoonFaceWork) = NetRepository.deleteWork(work.id)
}
