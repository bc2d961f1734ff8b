/*
 * Shows a paged, refreshable list of materials fetched through ApiRepository, filtered by category
 * tabs that are built from the first successful response, and lets the user forward a single item.
 * Tapping an item's forward count records its position and calls requestFile(). When
 * onPermissionsGranted reports Constant.PER_STORE, the images or video are downloaded to public
 * storage and a share dialog opens. Confirming the dialog reports the relay to the server, copies
 * the text and hands off to WxLaunchMiniProgramUtils. page, resTypeId, curIndex and dataList are
 * shared by all of these steps, and dataList backs the adapter.
 */
package com.telrano.jinsha_project.view.activity

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.media.MediaScannerConnection
import android.os.Environment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BasePermissionActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActMaterialForwardBinding
import com.telrano.jinsha_project.ext.copyToClipboard
import com.telrano.jinsha_project.model.MaterialBean
import com.telrano.jinsha_project.model.TypeInfoBean
import com.telrano.jinsha_project.view.adapter.MaterialForwardAdapter
import com.telrano.jinsha_project.weight.constant.Constant
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.FileUtil
import com.telrano.jinsha_project.weight.utils.LogUtils
import com.telrano.jinsha_project.weight.utils.WxLaunchMiniProgramUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.catch

import okhttp3.OkHttpClient
import okhttp3.Request

import java.io.File
import java.io.FileOutputStream

class MaterialForwardActivity : BasePermissionActivity<ActMaterialForwardBinding>() {
    /**
     * Filled only once, from the type_info of a successful response; its order matches tab
     * positions, so a tab's position indexes directly into this list.
     */
    val tabList: ArrayList<TypeInfoBean> = arrayListOf()
    /**
     * Accumulates items across pages and is cleared when page 1 arrives; curIndex indexes into it
     * when forwarding.
     */
    val dataList: ArrayList<MaterialBean> = arrayListOf()
    private val adapter: MaterialForwardAdapter by lazy { MaterialForwardAdapter() }
    /**
     * 1-based page of the newest request; load-more increments it, while refresh, tab selection
     * and onResume reset it to 1.
     */
    var page = 1
    /**
     * Stays empty until a tab is selected, and is sent as res_type_id.
     */
    private var resTypeId = ""
    /**
     * Adapter position of the last tapped forward view, read later in onPermissionsGranted.
     */
    private var curIndex = 0

    override fun viewBinding(): ActMaterialForwardBinding {
        return ActMaterialForwardBinding.inflate(layoutInflater)
    }

    override fun initUI() {
        initRecycler()
    }

    private fun getMaterialList() {
        showLoading()
        // Request parameters are snapshotted so the response can be checked against the current
        // state. Example: page 3 is requested, then a tab switch sets page to 1 with a new type
        // id; the page-3 reply sees reqPage 3 != page 1 and is dropped.
        val reqPage = page
        val reqTypeId = resTypeId
        val map = mapOf("page" to reqPage.toString(), "res_type_id" to reqTypeId)
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow { emit(ApiRepository.getMaterialList(map)) }.catch { e ->
                withContext(Dispatchers.Main) {
                    // Rolls back the load-more increment only if no newer request changed page, so
                    // the next load-more retries the same page; page 1 is never decremented.
                    if (reqPage > 1 && page == reqPage) page--
                    mBinding.smartRefreshMaterial.finishLoadMore()
                    mBinding.smartRefreshMaterial.finishRefresh()
                }
                // Rethrown so the failure reaches the coroutineExceptionHandler in the launch
                // context.
                throw e
            }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    // Both indicators are finished because this one path serves both refresh and
                    // load-more.
                    mBinding.smartRefreshMaterial.finishLoadMore()
                    mBinding.smartRefreshMaterial.finishRefresh()
                    // Only code 10000 is treated as success; any other code goes to CommRespUtils.
                    if (it.code == 10000) {
                        // Stale replies are discarded only after the loading state and indicators
                        // have already been cleared above.
                        if (reqPage != page || reqTypeId != resTypeId) return@withContext
                        it.data?.apply {
                            // The isEmpty guard stops later pages and refreshes from appending
                            // duplicate tabs.
                            if (this.type_info != null && tabList.isEmpty()) {
                                tabList.addAll(this.type_info)
                                initTabLayout()
                            }
                            // Page 1 replaces the list; later pages append to it.
                            if (page == 1) {
                                dataList.clear()
                            }
                            if (this.list != null) {
                                dataList.addAll(this.list)
                            }
                        }
                        // Called even when data is null, so the adapter shows the current dataList
                        // or its empty view.
                        adapter.setList(dataList)
                    } else {
                        if (reqPage > 1 && page == reqPage) page--
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    private fun initRecycler() {
        adapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.item_empty_message, null).apply {
            this.findViewById<AppCompatImageView>(R.id.item_empty_logo).setImageResource(R.mipmap.icon_empty_goods)
            this.findViewById<AppCompatTextView>(R.id.item_empty_tip).text = getString(R.string.txt_empty_data)
        })
        mBinding.recyclerMaterialForward.layoutManager = LinearLayoutManager(mContext)
        mBinding.recyclerMaterialForward.adapter = adapter
        adapter.addChildClickViewIds(R.id.tv_forward_count)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_forward_count) {
                curIndex = position
                requestFile()
            }
        }
        binding@ run {}
        mBinding.recyclerMaterialForward.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // Adds a 12dp bottom gap to every item except the last; with 5 items, positions 0
                // to 3 get the gap.
                if (parent.getChildAdapterPosition(view) != parent.adapter!!.itemCount - 1) {
                    outRect.bottom = DisplayUtils.dpTopx(12f)
                }
            }
        })
        mBinding.smartRefreshMaterial.setRefreshHeader(ClassicsHeader(mContext))
        mBinding.smartRefreshMaterial.setRefreshFooter(ClassicsFooter(mContext))
        mBinding.smartRefreshMaterial.setOnRefreshListener { onRefresh(it) }
        mBinding.smartRefreshMaterial.setOnLoadMoreListener { onLoadMore(it) }
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request; getMaterialList rolls it back if the request fails.
        page++
        getMaterialList()
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        page = 1
        getMaterialList()
    }

    fun initTabLayout() {
        mBinding.tabMaterialForward.apply {
            // Titles are added in tabList order, so tab position equals tabList index in
            // onTabSelected.
            val typeNames = tabList.map { it.name }
            typeNames.forEach { title ->
                this.newTab().setText(title).also { this.addTab(it) }
            }
            // Registered after the tabs are added, so the automatic selection of the first added
            // tab does not trigger a load; reselecting the current tab does nothing.
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.apply {
                        // A tab switch restarts from page 1 under the new type id; in-flight
                        // replies for the old tab fail the staleness check.
                        resTypeId = tabList[this.position].id
                        page = 1
                        getMaterialList()
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })
        }
    }

    override fun onPermissionsGranted(requestCode: Int) {
        super.onPermissionsGranted(requestCode)
        // Only this request code starts the download, using the item the user last tapped.
        if (requestCode == Constant.PER_STORE) {
            downloadPicture(dataList[curIndex])
        }
    }

    /**
     * Gets an image file appended by saveImageToGallery when the item has more than one image;
     * downloadPicture builds its own separate local list.
     */
    private var files: ArrayList<File> = arrayListOf()

    private fun relayMaterial(bean: MaterialBean, list: List<File>) {
        showLoading()
        val map = mapOf("res_id" to bean.id)
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            flow { emit(ApiRepository.relayMaterial(map)) }.collect {
                withContext(Dispatchers.Main) {
                    dismissLoading()
                    if (it.code == 10000) {
                        // The content is copied before any hand-off so it can be pasted in the
                        // target app.
                        copyToClipboard(mContext, bean.content)
                        // For type "1" with more than one image, openWechat is called (the images
                        // are already in the gallery); otherwise the first saved file is shared
                        // with the text. Type "2" opens the app; any other type only copies the
                        // text.
                        if (bean.type == "1"){
                            bean.img_url?.apply {
                                if (this.size>1){
                                    WxLaunchMiniProgramUtils.openWechat(mContext)
                                }else if (list.isNotEmpty()){
                                    WxLaunchMiniProgramUtils.shareImgToWeChatZone(mContext, list[0], bean.content)
                                }
                            }
                        }else if (bean.type == "2"){
                            WxLaunchMiniProgramUtils.openWechat(mContext)
                        }
                    } else {
                        CommRespUtils.showResponse(mContext, it)
                    }
                }
            }
        }
    }

    private fun showShareDialog(list: List<File>, bean: MaterialBean) {
        // Centered, full-width dialog; the post_share_now view is the only action wired here, and
        // it dismisses the dialog before relaying.
        val dialog = Dialog(mContext, R.style.MyDialogStyle)
        dialog.setContentView(R.layout.dialog_share_material)
        dialog.window?.apply {
            val params = this.attributes
            params?.gravity = Gravity.CENTER
            params?.width = WindowManager.LayoutParams.MATCH_PARENT
            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
            this.attributes = params
        }
        dialog.findViewById<AppCompatTextView>(R.id.post_share_now).setOnClickListener {
            dialog.dismiss()
            relayMaterial(bean, list)
        }
        dialog.show()
    }

    private fun downloadPicture(bean: MaterialBean) {
        showLoading()
        lifecycleScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
            // Collects the files saved for this download only; it shadows the files field.
            val files = arrayListOf<File>()
            if (bean.type == "1") {
                bean.img_url?.apply {
                    // Images are fetched one after another, and failed ones are skipped. Example:
                    // 3 URLs with one failure yield 2 files, and the dialog still opens, even with
                    // an empty list.
                    for (imgeUrl in this) {
                        val bitmap = fetchImage(imgeUrl)
                        bitmap?.let { files.add(saveImageToGallery(it, bean)) }
                    }
                    withContext(Dispatchers.Main) {
                        showShareDialog(files, bean)
                    }
                }
            } else if (bean.type == "2") {
                bean.video_url?.apply {
                    // If the download returns null, no dialog is shown.
                    val file = downloadVideo(this)
                    LogUtils.showLog("Dev", "fileSaveVideo-------- $file")
                    file?.let {
                        withContext(Dispatchers.Main) {
                            // The saved video is registered with the album, then passed to the
                            // dialog as a one-element list.
                            FileUtil.refreshAlbum(mContext,it.toString())
                            files.add(it)
                            showShareDialog(files, bean)
                        }
                    }
                }
            }
        }
    }

    /**
     * Streams the response into a timestamped .mp4 in the public Downloads directory; returns null
     * on a non-success HTTP status, and network exceptions propagate to the caller.
     */
    private suspend fun downloadVideo(url: String): File? {
        return withContext(Dispatchers.IO) {
            val client = OkHttpClient()
            val request = Request.Builder().url(url).build()
            // use closes the response whichever branch returns.
            client.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    dismissLoading()
                    val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "${System.currentTimeMillis()}.mp4")
                    response.body?.apply {
                        FileOutputStream(file).use { fileOutput -> this.byteStream().copyTo(fileOutput) }
                    }
                    return@withContext file
                } else {
                    withContext(Dispatchers.Main) { dismissLoading() }
                    return@withContext null
                }
            }
        }
    }

    /**
     * Returns the decoded bitmap, or null on a non-success status or when BitmapFactory cannot
     * decode the stream.
     */
    private suspend fun fetchImage(url: String): Bitmap? {
        return withContext(Dispatchers.IO) {
            val client = OkHttpClient()
            val request = Request.Builder().url(url).build()
            client.newCall(request).execute().use { response ->
                if (response.isSuccessful) {
                    dismissLoading()
                    response.body?.byteStream()?.let { BitmapFactory.decodeStream(it) }
                } else {
                    return@withContext null
                }
            }
        }
    }

    /**
     * Writes the bitmap as a full-quality JPEG into public Pictures under a timestamped name, then
     * scans it so gallery apps can list it; the scan callback does nothing.
     */
    private fun saveImageToGallery(bitmap: Bitmap, bean: MaterialBean): File {
        val picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val imageFile = File(picturesDir, "downloaded_image_${System.currentTimeMillis()}.jpg")
        if (bean.type == "1") {
            if (bean.img_url != null && bean.img_url.size > 1) {
                files.add(imageFile)
            }
        }
        FileOutputStream(imageFile).use { out ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
        }
        MediaScannerConnection.scanFile(this, arrayOf(imageFile.absolutePath), null) { _, _ ->
        }
        return imageFile
    }

    /**
     * This is also the first load, because initUI only configures views; returning to the screen
     * after a share reloads the list as well.
     */
    override fun onResume() {
        super.onResume()
        // Each resume reloads from page 1 with the current tab's type id.
        page = 1
        getMaterialList()
    }
}
