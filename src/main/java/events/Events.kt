/*
 * Events that carry a tab position, the work entity to share, or an ad code.
 */
package events

import com.welsalia.pinch.face.data.db.entity.CartoonFaceWorkEntity

class TabSelectedEvent(val position: Int)

class ChangeTabEvent(val position: Int)

class ShareWorkEvent(val entity: CartoonFaceWorkEntity)

class AddAdEvent(val code: String)

class ChangeCfTabEvent(val position: Int)
