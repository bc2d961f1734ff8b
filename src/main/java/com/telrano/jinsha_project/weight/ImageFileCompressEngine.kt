/*
 * Compresses the picker's chosen images with Luban and reports each outcome through the callback
 * as a pair of source and result path. Paths pass through isCompressible as a filter and get
 * output names from compressedFileName. Luban's success callback reports the compressed file's
 * absolute path, and its error callback reports null for that source.
 */
package com.telrano.jinsha_project.weight

import android.content.Context
import android.net.Uri

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.engine.CompressFileEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.utils.DateUtils

import java.io.File
import java.util.ArrayList
import java.util.Locale

import top.zibin.luban.Luban
import top.zibin.luban.OnNewCompressListener

/**
 * 图片文件压缩引擎
 */
class ImageFileCompressEngine : CompressFileEngine {
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: OnKeyValueResultCallbackListener) {

        // ignoreBy(100) tells Luban to leave files under 100 KB uncompressed.
        Luban.with(context).load(source)
            .ignoreBy(100)
            .setRenameListener { filePath -> compressedFileName(filePath) }
            .filter { path -> isCompressible(path) }
            .setCompressListener(object : OnNewCompressListener {
            //压缩开始前调用
            override fun onStart() {
            }

            //压缩成功后调用，返回压缩后的图片文件
            override fun onSuccess(source: String, compressFile: File) {
                call.onCallback(source, compressFile.absolutePath)//压缩成功回调
            }

            //当压缩过程出现问题时调用
            override fun onError(source: String, e: Throwable) {
                call.onCallback(source, null) //压缩失败回调
            }
        })
            .launch()
    }

    companion object {
        /**
         * Returns false only for paths ending in .gif, compared case-insensitively, because of the
         * right-hand clause: "A.GIF" gives false, while "a.webp" gives true.
         */
        private fun isCompressible(path: String): Boolean {
            return ((path.lowercase(Locale.getDefault()).endsWith(".jpg") || path.lowercase(Locale.getDefault()).endsWith(".jpeg") || path.lowercase(Locale.getDefault())
                .endsWith(".png") || path.lowercase(Locale.getDefault())
                .endsWith(".heic")) && !PictureMimeType.isHasHttp(path)) || !path.lowercase(Locale.getDefault()).endsWith(".gif")
        }

        private fun compressedFileName(path: String): String {
            // Keeps the source's extension from its last dot; for example "/p/x.PNG" yields "CMP_"
            // plus the DateUtils name plus ".PNG", and ".jpg" is used when the path has no dot.
            val index: Int = path.lastIndexOf(".")
            val extension = if (index != -1) path.substring(index) else ".jpg"
            return DateUtils.getCreateFileName("CMP_") + extension
        }
    }
}
