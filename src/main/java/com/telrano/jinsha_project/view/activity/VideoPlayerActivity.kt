/*
 * Plays one video full-page with the GSY player. initUI calls startGsPlayerVideo, which sizes a
 * placeholder to the status bar height, makes the status bar transparent, lets content extend into
 * short-edge display cutouts, sets up the player with the "url" and "title" extras and starts
 * playback. The orientationUtils field links the fullscreen button to rotation, and onDestroy
 * releases its listener, so it relies on initUI having run first. Pause, resume and back are
 * forwarded to the player.
 */
package com.telrano.jinsha_project.view.activity

import android.app.Activity
import android.os.Build
import android.view.WindowManager
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.databinding.ActVideoPlayerBinding
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.weight.utils.DisplayUtils

class VideoPlayerActivity : BaseActivity<ActVideoPlayerBinding>() {
    private lateinit var orientationUtils: OrientationUtils

    override fun viewBinding(): ActVideoPlayerBinding {
        return ActVideoPlayerBinding.inflate(layoutInflater)
    }


    private fun startGsPlayerVideo() {
//        这行代码的作用是为布局中的某个视图单独设置高度，调整其在页面上的高度。比如你的背景被系统状态栏压了一部分，减去就可以了
        val height = DisplayUtils.getStatusBarHeight(mContext)
        val layoutParams = mBinding.videoTopPlaceholder.layoutParams
        layoutParams.height = height

//        设置状态栏透明，让视频画面占满整个页面一体化观看效果更好
        val window = (mContext as Activity).window
        DisplayUtils.transparentStatusBar(window)

        // Missing extras become empty strings, so setUp is still called with them.
        val videoUrl = intent.getStringExtra("url") ?: ""
        val videoTitle = intent.getStringExtra("title") ?: ""
//        适配刘海屏，让内容延伸到短边的刘海区域
        if (this.window != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val windowAttributes = this.window.attributes
            windowAttributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            this.window.attributes = windowAttributes
        }

//        init config
        mBinding.videoStandardPlayer.setUp(videoUrl, true, videoTitle)
        //显示标题和返回键
        mBinding.videoStandardPlayer.titleTextView.visible()
        mBinding.videoStandardPlayer.backButton.visible()

        // Created after setUp so it wraps the configured player; since the player's own rotation
        // handling is turned off below, this instance alone drives rotation through the fullscreen
        // button.
        orientationUtils = OrientationUtils(this, mBinding.videoStandardPlayer)
//        init listener
        mBinding.videoStandardPlayer.fullscreenButton.setOnClickListener {
            orientationUtils.resolveByClick()
        }
        mBinding.videoStandardPlayer.setIsTouchWiget(true)
        mBinding.videoStandardPlayer.backButton.setOnClickListener {
            finish()
        }
        //不使用播放器自带的旋转处理
        mBinding.videoStandardPlayer.setNeedOrientationUtils(false)
        //自动播放
        mBinding.videoStandardPlayer.startPlayLogic()
    }


    override fun initUI() {
        startGsPlayerVideo()

    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
//        返回前清除播放回调
        mBinding.videoStandardPlayer.setVideoAllCallBack(null)
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // The player follows the activity lifecycle, pausing when the activity leaves the
        // foreground and resuming in onResume when it returns.
        mBinding.videoStandardPlayer.onVideoPause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoStandardPlayer.onVideoResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        g5.c_2.c()
        // Releases the orientation listener created in startGsPlayerVideo.
        orientationUtils.releaseListener()
    }
}
