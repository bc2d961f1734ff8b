/*
 * Groups file helpers for recursive deletion, byte counting, readable size strings, an
 * app-specific folder for camera output, and mapping between file paths and MediaStore image URIs.
 * getFileSizeStr uses getFilesSize for directories, which recurses through getFileSize for each
 * plain file, then passes the total to formatFileSize. getImageContentUri looks a path up in
 * MediaStore and inserts it when it is absent, while getPath goes the other way, from a URI to its
 * DATA column.
 */
package com.telrano.jinsha_project.weight.utils

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.text.DecimalFormat

object FileUtil {

    /**
     * 删除文件
     */
    fun deleteFile(file: File) {
        if (file.isFile) {
            file.delete()
            return
        }

        // A directory is emptied depth-first before its own delete, since File.delete does not
        // remove a non-empty directory. A null from listFiles is treated like an empty directory.
        if (file.isDirectory) {
            val childFiles = file.listFiles()
            if (childFiles == null || childFiles.isEmpty()) {
                file.delete()
                return
            }
            for (childFile in childFiles) deleteFile(childFile)
            file.delete()
        }
    }

    /**
     * 删除图片文件
     */
    fun deleteImageFile(imagePath: String?) {
        imagePath?.let {
            val file = File(it)
            // A missing file is ignored silently, and only a failed delete of an existing file is
            // logged.
            if (!file.exists()) { //文件不存在
            } else {
                if (!file.delete()) {
                    LogUtils.showLog("Zed", "删除失败-------- $imagePath")
                }
            }
        }
    }


    /**
     * 格式化文件
     */
    fun formatFileSize(fileSize: Long): String { //kb以下为B
        // Thresholds are powers of 1024, and the pattern always prints two decimals: 1536 becomes
        // 1536/1024 = 1.5, formatted as "1.50KB", and 500 stays in bytes as "500.00B". Zero
        // returns early as "0KB".
        val df = DecimalFormat("#.00")
        val fileSizeString: String
        if (fileSize == 0L) {
            return "0KB"
        } else if (fileSize < 1024) {
            fileSizeString = df.format(fileSize.toDouble()) + "B"
        } else if (fileSize < 1048576) {
            fileSizeString = df.format(fileSize.toDouble() / 1024) + "KB"
        } else if (fileSize < 1073741824) {
            fileSizeString = df.format(fileSize.toDouble() / 1048576) + "MB"
        } else {
            fileSizeString = df.format(fileSize.toDouble() / 1073741824) + "GB"
        }
        return fileSizeString
    }


    // 取得文件夹大小
    fun getFilesSize(files: File): Long {
        var size: Long = 0
        val fileList = files.listFiles()
        // Adds each entry's size and recurses into subdirectories, so the total covers the whole
        // tree.
        for (i in fileList.indices) {
            size = if (fileList[i].isDirectory) {
                size + getFilesSize(fileList[i])
            } else {
                size + getFileSize(fileList[i])
            }
        }
        return size
    }


    /**
     * 获取文件指定文件的大小(以字节为单位)
     */
    fun getFileSize(file: File): Long {
        var size: Long = 0
        try {
            if (file.exists()) {
                // The size is read from FileInputStream.available(), and use closes the stream.
                FileInputStream(file).use { fis ->
                    size = fis.available().toLong()
                }
            } else {
                file.createNewFile()
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return size
    }

    fun getFileSizeStr(file: File): String {
        var file: File? = file

        // Any exception, including one from the recursive walk, yields formatFileSize(0), which is
        // "0KB".
        return try {
            if (file!!.isDirectory) {
                formatFileSize(getFilesSize(file))
            } else {
                formatFileSize(getFileSize(file))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            formatFileSize(0)
        }
    }

    fun getSandboxCameraOutputPath(mContext: Context): String {
        val externalFilesDir = mContext.getExternalFilesDir("")
        val customFile = File(externalFilesDir?.absolutePath, "Pictures")
        if (!customFile.exists()) {
            customFile.mkdirs()
        }
        // The returned path ends with a separator, so a caller can append a file name directly.
        return customFile.absolutePath + File.separator
    }


    @SuppressLint("Range")
    fun getPath(mContext: Context, uri: Uri): String {
        val cursor = mContext.contentResolver.query(uri, null, null, null, null)
        var filePath = ""
        if (cursor == null) {
            return filePath
        }
        // Only the first row is read; an empty result or a missing DATA column leaves the empty
        // string.
        if (cursor.moveToFirst()) {
            val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
            if (columnIndex != -1) {
                filePath = cursor.getString(columnIndex)
            }
        }
        cursor.close()
        return filePath
    }

    fun refreshAlbum(context: Context, path: String) {
        // Asks the media scanner to index the file at this path so that it appears in MediaStore
        // queries.
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        val uri = Uri.parse("file://$path")
        intent.data = uri
        context.sendBroadcast(intent)
    }


    fun getImageContentUri(context: Context, imageFile: File): Uri? {
        val filePath = imageFile.absolutePath
        val cursor = context.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf(MediaStore.Images.Media._ID),
            MediaStore.Images.Media.DATA + "=?", arrayOf(filePath), null
        )
        var uri: Uri? = null
        cursor?.use {
            val columnIndex = it.getColumnIndex(MediaStore.MediaColumns._ID)
            // The row's _ID is appended to the external images base URI to form the content URI.
            uri = if (columnIndex != -1 && it.moveToFirst()) {
                val id = it.getInt(columnIndex)
                Uri.withAppendedPath(
                    Uri.parse("content://media/external/images/media"),
                    Integer.toString(id)
                )
            } else {
                null
            }
        }
        // Not yet in the media store: insert a new entry for the file
        if (uri == null) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DATA, filePath)
            // The result of insert is returned as is and may be null.
            uri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
            )
        }
        return uri
    }

}
