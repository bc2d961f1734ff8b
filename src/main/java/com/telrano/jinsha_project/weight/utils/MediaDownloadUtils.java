/*
 * Downloads one URL into a given file on a background task while a progress dialog shows. On
 * success it asks the media scanner to index the file and calls an optional finish listener. The
 * caller builds an instance with the context, URL and file, may set the listener, then calls
 * downloadFile; the task reads those fields when it runs.
 */
package com.telrano.jinsha_project.weight.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;

import com.telrano.jinsha_project.weight.view.CustomProgressDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;

/**
 * 媒体下载工具类
 * 可下载视频和图片文件
 */
@SuppressWarnings("all")
public class MediaDownloadUtils {

    public static final String TAG = "MediaDownloadUtils";
    private String fileUrl = "";
    private Context mContext;
    private View view;
    private File saveFile;
    private ArrayList<String> listFileUrl;
    private String minFileUrl = "", text = "", textOther = "";
    /**
     * This is read only in onPostExecute after a successful download, so it must be set before the
     * download ends; null means no callback.
     */
    private DownloadFinishListener downloadFinishListener;

    public MediaDownloadUtils(Context context, String fileUrl, File saveFile) {
        this.mContext = context;
        this.fileUrl = fileUrl;
        this.saveFile = saveFile;
    }

    public void downloadFile() {
        // A new task is made on each call because an AsyncTask instance can be executed only once;
        // the pre and post steps run on the main thread.
        downloadFileTask downloadFileTask = new downloadFileTask();
        downloadFileTask.execute();
    }

    @SuppressLint("StaticFieldLeak")
    public class downloadFileTask extends AsyncTask<String, Double, Boolean> {

        public CustomProgressDialog dialog = new CustomProgressDialog(mContext);

        private downloadFileTask() {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            dialog.show("视频下载中...");
        }

        @Override
        public Boolean doInBackground(String... params) {
            // Any params given to execute are ignored; the URL and the file come from the outer
            // instance.
            return downloadFileFromUrl(fileUrl, saveFile);
        }

        @Override
        public void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            dialog.dismiss();
            if (result) {
                LogUtils.showLog(TAG, "下载完成");
                refreshAlbum(mContext, saveFile.toString());
                if (downloadFinishListener != null) {
                    downloadFinishListener.downloadFinish();
                }
            } else {
                LogUtils.showLog(TAG, "下载失败");
            }
        }
    }

    /**
     * Copies the stream into the file in chunks of up to 1024 bytes. Exceptions are caught and
     * printed; nothing is thrown to the caller, and false is returned.
     */
    public static boolean downloadFileFromUrl(String urlStr, File file) {
        InputStream inputStream = null;
        OutputStream outStream = null;
        try {
            URL url = new URL(urlStr);
            //打开网络输入流
            inputStream = url.openConnection().getInputStream();
            outStream = new FileOutputStream(file);
            byte[] buffer = new byte[1024];
            int len = 0;
            // Reads until read returns -1 at end of stream and writes only the len bytes read,
            // since a chunk can be shorter than the buffer.
            while ((len = inputStream.read(buffer)) != -1) {
                outStream.write(buffer, 0, len);

                LogUtils.showLog("Hmy", "下载中......");
                LogUtils.showLog("Hmy", "currentSize=" + FileUtil.INSTANCE.getFileSizeStr(file));
            }
            inputStream.close();
            outStream.close();
            return true;

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                if (inputStream != null) inputStream.close();
            } catch (Exception ignored) {
            }
            try {
                if (outStream != null) outStream.close();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 更新相册
     *
     * @param filePath   文件路径
     */
    public static void refreshAlbum(Context appContext, String filePath) {
        // Builds a file URI by prefixing the path, so filePath should be absolute, and broadcasts
        // it so the media scanner picks up the file.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath));
        appContext.sendBroadcast(intent);
    }

    /**
     * Called only after a successful download; nothing is called on failure.
     */
    public interface DownloadFinishListener {
        public void downloadFinish();
    }

    public void setOnDownloadFinishListener(DownloadFinishListener downloadFinishListener) {
        this.downloadFinishListener = downloadFinishListener;
    }
}
