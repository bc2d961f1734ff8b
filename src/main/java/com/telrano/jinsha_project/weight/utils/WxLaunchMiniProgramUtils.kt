/*
 * Helpers that hand work to the WeChat app. They launch a mini program through the SDK request
 * object, open the app, and share images or a video to a chat or the timeline through explicit
 * send intents. Most entry points first check that the package com.tencent.mm resolves, and if it
 * does not they show a notice through showToast. Every method uses showToast, which reuses one
 * lazily built toast. The multi-image share does no check first; it catches the exception thrown
 * when startActivity cannot find a target.
 */
package com.telrano.jinsha_project.weight.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.blankj.utilcode.util.ToastUtils
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseApplication
import java.io.File

object WxLaunchMiniProgramUtils {


    // 检查是否安装了微信
    private fun isWeChatInstalled(context: Context): Boolean {
        // Asking for the package info is only an existence test: the lookup throws
        // NameNotFoundException when no package of that name is visible, and that maps to false.
        val pm = context.packageManager
        return try {
            pm.getPackageInfo("com.tencent.mm", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
    /**
     *  跳转小程序
     * path 小程序目标页面
     * userName 小程序ID
     * miniprogramType: WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_RELEASE 正式版
     */
     fun launchMinProgram(context: Context,path: String, userName: String, miniprogramType: Int) {
        // Checked first so that no request is built or sent when WeChat is absent; the user gets a
        // notice instead.
        if (!isWeChatInstalled(context)) {
            showToast(context,"您尚未安装微信,请先安装微信")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = userName
        req.path = path
        req.miniprogramType = miniprogramType // 可选打开 开发版，体验版和正式版
        // The request goes through the IWXAPI instance held by BaseApplication rather than one
        // created here.
        BaseApplication.getInstance().mIWXAPI.sendReq(req)
    }

    /**
     *  打开微信
     */
     fun openWechat(context: Context) {

        // A null launch intent is treated as WeChat not being installed.
        val launchIntent: Intent? = context.packageManager.getLaunchIntentForPackage("com.tencent.mm")
        if (launchIntent != null) {
            context.startActivity(launchIntent)
        } else {
            showToast(context, "您还未安装微信,请先安装微信")
        }
    }

    fun shareImgToWeChatFriend(context: Context, saveFile: File) {
        if (context.packageManager.getLaunchIntentForPackage("com.tencent.mm") == null) {
            showToast(context, "您还未安装微信,请先安装微信")
            return
        }
        val intent = Intent()
        val comp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI")
        intent.component = comp
        // NEW_TASK lets this start from a Context that is not an Activity, such as the application
        // context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        intent.putExtra(Intent.EXTRA_STREAM, FileUtil.getImageContentUri(context, saveFile))
        context.startActivity(intent)
    }

    fun shareImgToWeChatZone(context: Context, saveFile: File,content: String) {
        if (context.packageManager.getLaunchIntentForPackage("com.tencent.mm") == null) {
            showToast(context, "您还未安装微信,请先安装微信")
            return
        }
        val intent = Intent()
        val comp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
        intent.component = comp
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.action = Intent.ACTION_SEND
        intent.type = "image/*"
        // The caption is put both as EXTRA_TEXT and under the Kdescription key, so both keys carry
        // the same text.
        intent.putExtra(Intent.EXTRA_TEXT, content)
        intent.putExtra("Kdescription", content)
        intent.putExtra(Intent.EXTRA_STREAM, FileUtil.getImageContentUri(context, saveFile))
        context.startActivity(intent)
    }


    /**
     * Unlike the single-file shares, there is no launch-intent check here; a missing WeChat shows
     * up as the exception caught around startActivity.
     */
    fun shareMuImgToWeChatZone(context: Context, imageFiles: List<File>, content: String) {
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND_MULTIPLE
        shareIntent.putExtra(Intent.EXTRA_TEXT, content)
        val imageUris = ArrayList<Uri>()
        for (imageFile in imageFiles) {
            // Files for which no content Uri is produced are skipped, so the shared list can be
            // shorter than imageFiles, or empty.
            val imageUri = FileUtil.getImageContentUri(context, imageFile) ?: continue
            imageUris.add(imageUri)
        }
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris)
        shareIntent.type = "image/jpeg"
        // Restricting the intent to the WeChat package limits the chooser to WeChat's own targets.
        shareIntent.setPackage("com.tencent.mm") // 微信包名
        try {
            context.startActivity(Intent.createChooser(shareIntent, "分享至微信朋友圈"))
        } catch (e: Exception) {
            showToast(context, "您还未安装微信,请先安装微信")
        }
    }

     fun shareVideoToWeChatZone(context: Context, videoFile: File,content: String) {
        if (context.packageManager.getLaunchIntentForPackage("com.tencent.mm") == null) {
            showToast(context, "您还未安装微信,请先安装微信")
            return
        }
        val intent = Intent()
        val comp = ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
        intent.component = comp
        intent.action = Intent.ACTION_SEND
        intent.putExtra(Intent.EXTRA_TEXT, content)
        // The file must lie under a path configured for the packageName plus .fileprovider
        // authority, otherwise getUriForFile throws before any activity starts.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", videoFile))
        // The read grant lets the receiving app open the provider Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.type = "video/mp4" // 替换为视频的 MIME 类型
        context.startActivity(intent)
    }

     fun showToast(context: Context, text: String, gravity: Int = Gravity.CENTER) {
        // All toasts share one ToastUtils instance, so each call resets gravity, a y offset of
        // 200, the background and the text color before showing.
        mToast.setGravity(gravity, 0, 200)
        mToast.setBgResource(R.drawable.bg_custom_loading)
        mToast.setTextColor(ContextCompat.getColor(context, R.color.white))
        mToast.show(text)
    }
    /**
     * Built on the first showToast call and then reused for the life of this object.
     */
    private val mToast by lazy { ToastUtils() }
}
