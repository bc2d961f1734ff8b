/*
 * Binds ImgUpdate entries to cover images and opens VideoPlayerActivity on a tap, passing the
 * entry's abs_url as "url" and the adapter-wide title as "title". The cell width is fixed at
 * construction as the DisplayUtils.getWidth value divided by the row count. When type equals
 * IMG_TYPE_MATERIAL_ONE, each cover is resized to that width and loaded with rounded corners. Any
 * other type uses the plain Glide load. Recycled holders have their image cleared.
 */
package com.telrano.jinsha_project.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.ImgUpdate
import com.telrano.jinsha_project.view.activity.VideoPlayerActivity
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.GlideUtils
import java.util.ArrayList

/**
 * @param mContext 上下文
 * @param list 数据来源
 * @param type 类型
 * @param title 视频标题
 */
class VideoShowAdapter(private val mContext: Context, val list: ArrayList<ImgUpdate>, private val type: Int, private val title: String) : RecyclerView.Adapter<VideoShowAdapter.ViewHolder>() {

    //显示行数
    private var mRowNum: Int = 3
    //显示宽度
    private var mWidth: Int

    init {
        // Uses the default row count of 3, so a width of 1080 gives each cell 360.
        mWidth = DisplayUtils.getWidth(mContext) / mRowNum
    }

    /**
     * Only stores the count. mWidth keeps its init value, so sethWidth must also be called for a
     * new row count to change the cell size.
     */
    fun setRowNums(mRowNum:Int){
        this.mRowNum = mRowNum
    }
    fun sethWidth(mWidth:Int){
        this.mWidth = mWidth
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") i: Int) {
        val img:ImgUpdate  = list[i]
        // Height follows width at 115:226 with integer division: a width of 360 gives 360*115/226
        // = 183.
        if (type ==  IMG_TYPE_MATERIAL_ONE){  //素材
            val lp = (holder.ivBackPhoto.layoutParams as ConstraintLayout.LayoutParams)
            lp.width = mWidth
            lp.height = mWidth *115 /226
            holder.ivBackPhoto.layoutParams = lp
            GlideUtils.loadImgWithGlideFitCenterWithCornerNotSkipCache(mContext,img.url,R.color.color_f5f5f5, holder.ivBackPhoto,DisplayUtils.dpTopx(10f))

        }else{
            GlideUtils.loadImgWithGlide(mContext,img.url,R.color.color_f5f5f5,holder.ivBackPhoto)
        }
        // The listener captures the item bound here, and each rebind replaces it, so a reused view
        // opens its current entry.
        holder.ivBackPhoto.setOnClickListener {
            val intent = Intent(mContext, VideoPlayerActivity::class.java)
            intent.putExtra("url", img.abs_url)
            intent.putExtra("title", title)
            mContext.startActivity(intent)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return if (type == IMG_TYPE_MATERIAL_ONE){
            val view = View.inflate(parent.context, R.layout.item_show_video, null)
            ViewHolder(view)
        }else{
            val view = View.inflate(parent.context, R.layout.item_show_video, null)
            ViewHolder(view)
        }
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var ivClose:AppCompatImageView = itemView.findViewById(R.id.item_cover_iv)
        var ivBackPhoto:AppCompatImageView = itemView.findViewById(R.id.item_video_cover)
        val consLayout: ConstraintLayout = itemView.findViewById(R.id.constraint_show_video)
    }
    override fun onViewRecycled(holder: ViewHolder) {
        super.onViewRecycled(holder)
        // Clears the previous item's cover so the reused view shows nothing until the next bind
        // loads one.
        holder.ivBackPhoto.setImageDrawable(null)
    }

    companion object {
        const val IMG_TYPE_MATERIAL_ONE = 0x316
    }
}
