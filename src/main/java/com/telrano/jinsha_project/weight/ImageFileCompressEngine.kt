package com.telrano.jinsha_project.weight

import android.content.Context
import android.net.Uri
import android.os.AsyncTask

import callback.CompressCallback

import compress.CompressListener
import compress.CompressTask
import compress.Compressor
import compress.FileSource
import compress.PathFilter
import compress.PathSource
import compress.RenameListener
import compress.UriSource

import engine.CompressEngine

import filenames.FileNameUtils

import java.io.File
import java.util.ArrayList
import java.util.Locale

import pathutils.PathChecks

/**
 * 图片文件压缩引擎
 */
class ImageFileCompressEngine : CompressEngine {
    /**
     * Results come back per item through call: the compressed path on success, null on error.
     */
    override fun onStartCompress(context: Context, source: ArrayList<Uri>, call: CompressCallback) {

        val builder = Compressor.Builder(context)
        var index = -1
        for (item: Any in source) {
            // Incremented before use, so each source's index matches its position in the input
            // list, starting at 0.
            index++
            when (item) {
                is String -> builder.sources.add(PathSource(builder, item, index))
                is File -> builder.sources.add(FileSource(builder, item, index))
                is Uri -> builder.sources.add(UriSource(builder, item, index))
                else -> throw IllegalArgumentException("Incoming data type exception, it must be String, File, Uri or Bitmap")
            }
        }

        builder.ignoreSize = 100
        // The new name keeps the original extension. For example, "a/photo.png" becomes a CMP_
        // name ending ".png", and a path without a dot gets ".jpg".
        builder.renameListener = RenameListener { filePath -> compressedFileName(filePath) }
        builder.filter = PathFilter { path -> isCompressible(path) }
        builder.compressListener = object : CompressListener {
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
        }

        // 逐个提交压缩任务，没有待压缩的图片时回调错误
        val compressor = Compressor(builder, null)
        val appContext = builder.context
        val sources = compressor.sources
        // With no sources, the callback gets "" as the source and null as the result.
        if (sources != null && sources.size != 0) {
            val iterator = compressor.sources.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                // SERIAL_EXECUTOR runs the tasks one at a time in submission order.
                AsyncTask.SERIAL_EXECUTOR.execute(CompressTask(compressor, appContext, item))
                // Each source is removed once submitted, so the compressor's list ends up empty.
                iterator.remove()
            }
        } else {
            compressor.compressListener?.onError("", NullPointerException("image file cannot be null"))
        }
    }

    companion object {
        private fun isCompressible(path: String): Boolean {
            return ((path.lowercase(Locale.getDefault()).endsWith(".jpg") || path.lowercase(Locale.getDefault()).endsWith(".jpeg") || path.lowercase(Locale.getDefault())
                .endsWith(".png") || path.lowercase(Locale.getDefault())
                .endsWith(".heic")) && !PathChecks.isExcluded(path)) || !path.lowercase(Locale.getDefault()).endsWith(".gif")
        }

        private fun compressedFileName(path: String): String {
            val index: Int = path.lastIndexOf(".")
            val extension = if (index != -1) path.substring(index) else ".jpg"
            return FileNameUtils.createName("CMP_") + extension
        }
    }
}
