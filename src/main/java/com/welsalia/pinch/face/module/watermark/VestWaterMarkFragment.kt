/*
 * Opens, through ContainerActivity via startFragment, a page that shows the image file at the
 * given path with the extra text in its bottom end corner.
 */
package com.welsalia.pinch.face.module.watermark

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.pinch.face.data.db.entity.CartoonFaceWorkEntity
import navigation.ActivityNavigator

/** 水印页：显示 path 处的图片，角上写 extra */
class VestWaterMarkFragment : Fragment() {
    companion object {
        fun start(any: Any, entity: CartoonFaceWorkEntity, path: String, extra: String?) {
            // The three keys become the fragment's arguments; onCreateView reads only intent_path
            // and intent_extra, not the entity.
            ActivityNavigator.with(any).put("intent_cartoon_face_work_entity", entity)
                .put("intent_path", path).put("intent_extra", extra)
                .startFragment(VestWaterMarkFragment::class.java)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        val args = requireArguments()
        return FrameLayout(ctx).apply {
            // BitmapFactory.decodeFile returns null for a missing or unreadable file, which leaves
            // the ImageView empty.
            addView(ImageView(ctx).apply { setImageBitmap(BitmapFactory.decodeFile(args.getString("intent_path"))) })
            // -2 is WRAP_CONTENT, so the label keeps its own size; a null extra shows no text.
            addView(TextView(ctx).apply { text = args.getString("intent_extra") },
                FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM or Gravity.END))
        }
    }
}
