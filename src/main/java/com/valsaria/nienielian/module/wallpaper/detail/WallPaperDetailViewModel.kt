/*
 * Reads the wallpaper item from the fragment arguments, exposes its url and builds the share
 * dialog. `showShareDialog` creates a `CommonBindDialog` with the `dialog_share` layout and a
 * `ShareDialogBinder` as its action. The binder sets the image url and close, WeChat and QQ click
 * listeners on the dialog's binding. Each share listener first checks that the target app's
 * package is installed. If it is, the listener shares the url with a fixed title and content; if
 * not, it shows a toast instead of sharing. In both cases it then dismisses the dialog.
 */
package com.valsaria.nienielian.module.wallpaper.detail

import android.app.Application
import android.app.Dialog
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentActivity

import com.welsalia.common.LoginAndPermissionChecker
import com.welsalia.common.plugin.ISharePlugin
import com.welsalia.pinch.face.data.net.response.WallPaperResp
import com.valsaria.nienielian.R
import com.valsaria.nienielian.databinding.DialogShareBinding
import com.valsaria.nienielian.module.base.MYBaseViewModel
import com.rainy.dialog.CommonBindDialog

import toast.ToastUtils

import util.PackageUtils

class WallPaperDetailViewModel(
    app: Application,
    bundle: Bundle
) : MYBaseViewModel(app) {

    /**
     * A function object of type `(binding, dialog) -> Unit`, so the dialog can call it with its
     * inflated binding. It keeps the dialog object itself so the share calls can reach its context
     * and activity.
     */
    class ShareDialogBinder(
        private val url: String?,
        private val bindDialog: CommonBindDialog<DialogShareBinding>
    ) : (DialogShareBinding, Dialog?) -> Unit {

        override fun invoke(dialogShareBinding: DialogShareBinding, dialog: Dialog?) {
            bindShareDialog(dialogShareBinding, dialog)
        }

        fun bindShareDialog(dialogShareBinding: DialogShareBinding, dialog: Dialog?) {
            // Every listener captures the `dialog` passed here. When that dialog is null, the
            // dismiss calls do nothing.
            dialogShareBinding.imageUrl = url
            dialogShareBinding.clickClose = View.OnClickListener {
                dismissDialog(dialog)
            }
            dialogShareBinding.clickShareToWeChat = View.OnClickListener {
                shareToWeChat(bindDialog, dialog, url)
            }
            dialogShareBinding.clickShareToQq = View.OnClickListener {
                shareToQq(bindDialog, dialog, url)
            }
        }

        companion object {

            fun dismissDialog(dialog: Dialog?) {
                dialog?.dismiss()
            }

            // url有值时分享到微信
            fun shareToWeChat(
                bindDialog: CommonBindDialog<DialogShareBinding>,
                dialog: Dialog?,
                url: String?
            ) {
                // 检测微信
                if (!PackageUtils.isAppInstalled(bindDialog.context, "com.tencent.mm")) {
                    ToastUtils.show(bindDialog, "请先安装微信")
                    dialog?.dismiss()
                    return
                }

                // A null url skips the share call, but the dialog is still dismissed below.
                url?.let {
                    LoginAndPermissionChecker.share(
                        bindDialog.requireActivity(),
                        path = url,
                        title = "来自捏脸酱的分享",
                        content = "您的好友给您分享了一张壁纸，快来看看吧～",
                        extra = null,
                        platform = ISharePlugin.SharePlatform.WeChat
                    )
                }
                dialog?.dismiss()
            }

            fun shareToQq(
                bindDialog: CommonBindDialog<DialogShareBinding>,
                dialog: Dialog?,
                url: String?
            ) {
                // 检测QQ
                if (!PackageUtils.isAppInstalled(bindDialog.context, "com.tencent.mobileqq")) {
                    ToastUtils.show(bindDialog, "请先安装QQ")
                    dialog?.dismiss()
                    return
                }

                url?.let {
                    LoginAndPermissionChecker.share(
                        bindDialog.requireActivity(),
                        path = url,
                        title = "来自捏脸酱的分享",
                        content = "您的好友给您分享了一张壁纸，快来看看吧～",
                        extra = null,
                        platform = ISharePlugin.SharePlatform.Qq
                    )
                }
                dialog?.dismiss()
            }

        }

    }

    /**
     * Null when the arguments hold no parcelable under "wall_paper_detail". In that case `url` is
     * null as well.
     */
    val wallPaperResp = bundle.getParcelable<WallPaperResp>("wall_paper_detail")
    /**
     * Declared `var`. `showShareDialog` uses its value at call time as the default url.
     */
    var url = wallPaperResp?.url

    /**
     * 展示分享dialog
     */
    fun showShareDialog(activity: FragmentActivity, url: String? = this.url) {
        CommonBindDialog<DialogShareBinding>().apply {
            setLayoutId(R.layout.dialog_share)
            // Passing the dialog itself (`this` inside `apply`) lets the binder's listeners use
            // its context and `requireActivity()`.
            setAction(ShareDialogBinder(url, this))
        }.show(activity)
    }

}
