/*
 * Binds one shared-material row: the title, forward count, content and time, plus a nested
 * RecyclerView that shows either an image grid or a single video. The kind of media comes from
 * item.type. "1" builds an UploadImageAdapter over img_url, and "2" hands off to convertVideo over
 * video_url. Both branches build inside pictureRecycler.post, so the nested list's width is read
 * after the view has been laid out. GridSpacingItemDecoration gives image rows below the first a
 * vertical gap.
 */
package com.telrano.jinsha_project.view.adapter

import android.graphics.Rect
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.model.ImgUpdate
import com.telrano.jinsha_project.model.MaterialBean
import com.telrano.jinsha_project.weight.utils.DisplayUtils

/**
 * 素材转发
 */
class MaterialForwardAdapter :
    BaseQuickAdapter<MaterialBean, BaseViewHolder>(R.layout.item_material_forward) {
    /**
     * Runs for every bind of a recycled holder, so each bind rebuilds the nested adapter and
     * layout manager from this item alone.
     */
    override fun convert(holder: BaseViewHolder, item: MaterialBean) {
        val materialForward = holder.getView<AppCompatImageView>(R.id.iv_material_forward)
        val materialTitle = holder.getView<AppCompatTextView>(R.id.tv_material_title)
        val tvForwardNum = holder.getView<AppCompatTextView>(R.id.tv_forward_count)
        val materialContent = holder.getView<AppCompatTextView>(R.id.tv_material_content)
        val materialPic = holder.getView<AppCompatImageView>(R.id.iv_material_pic)
        val materialTime = holder.getView<AppCompatTextView>(R.id.tv_material_time)
        val pictureRecycler = holder.getView<RecyclerView>(R.id.recycler_picture_item)
        materialTitle.text = item.title
        tvForwardNum.text = item.relay_num
        materialContent.text = item.content
        materialTime.text = item.create_time
        // Drops the adapter left over from an earlier item before the deferred build runs. A row
        // whose type matches neither branch, or whose media list is empty, therefore shows no
        // media instead of the previous item's.
        pictureRecycler.adapter = null
        // Image material. Any other type apart from "2" gets no media.
        if (item.type == "1") {
            item.img_url?.let {
                if (it.isNotEmpty()) {
                    // Deferred because pictureRecycler.width is needed to size the cells, and it
                    // can still be 0 while the row is being bound.
                    pictureRecycler.post {
                        // With several images, three columns share the width minus two 10dp gaps.
                        // For example, a width of 1000px and a gap of 30px give (1000 - 60) / 3 =
                        // 313px after integer division. A single image takes the full width.
                        val itemWidth =
                            if (it.size > 1) {
                                (pictureRecycler.width - 2 * DisplayUtils.dpTopx(10f)) / 3
                            } else {
                                //只有一张图片
                                pictureRecycler.width
                            }
                        val mDatas: ArrayList<ImgUpdate> =
                            java.util.ArrayList<ImgUpdate>()
                        // Each URL is passed as both ImgUpdate arguments.
                        for (image in it) {
                            mDatas.add(
                                ImgUpdate(
                                    image,
                                    image
                                )
                            )
                        }
                        val adapterImg = UploadImageAdapter(
                            holder.itemView.context,
                            mDatas,
                            if (it.size > 1) 888 else 890,
                            9
                        )
                        //图片默认图
                        adapterImg.defaultImg = R.color.color_f5f5f5
                        adapterImg.isOnlyCamera = false
                        adapterImg.setIsCanEdit(false)
                        // The row count matches the GridLayoutManager span below: 3 for several
                        // images, 1 for a single image.
                        adapterImg.setRowNums(if (it.size > 1) 3 else 1)
                        adapterImg.sethWidth(itemWidth)
                        pictureRecycler.layoutManager =
                            GridLayoutManager(
                                holder.itemView.context,
                                if (it.size > 1) 3 else 1
                            )
                        pictureRecycler.adapter = adapterImg
                        // The holder's RecyclerView is reused across binds, so adding the
                        // decoration on every bind would stack the top gaps. It is added only the
                        // first time.
                        if (pictureRecycler.itemDecorationCount == 0) {
                            pictureRecycler.addItemDecoration(
                                GridSpacingItemDecoration(
                                    3,
                                    DisplayUtils.dpTopx(10f)
                                )
                            )
                        }
                    }
                }
            }
        } else if (item.type == "2") {
            // Video material is shown only when video_url is non-null and non-empty. The build is
            // deferred the same way as the image branch.
            if (item.video_url?.isNotEmpty() == true) {
                pictureRecycler.post {
                    convertVideo(pictureRecycler, item, holder)
                }
            }
        }
    }

    companion object {
        /**
         * Shows one video, with its cover image and the item's title, in a one-column grid that
         * fills the nested list's measured width. It must run after layout, so the caller invokes
         * it from post.
         */
        private fun convertVideo(
            pictureRecycler: RecyclerView,
            item: MaterialBean,
            holder: BaseViewHolder,
        ) {
            val realWidth = pictureRecycler.width
            val list: ArrayList<ImgUpdate> = ArrayList<ImgUpdate>()
            list.add(
                ImgUpdate(item.video_url, item.video_img_cover)
            )

            val videoShowAdapter = VideoShowAdapter(
                holder.itemView.context, list,
                790, item.title
            )
            videoShowAdapter.setRowNums(1)
            videoShowAdapter.sethWidth(realWidth)
            pictureRecycler.layoutManager =
                GridLayoutManager(holder.itemView.context, 1)
            pictureRecycler.adapter = videoShowAdapter
        }
    }

    /**
     * 图片间距处理
     */
    class GridSpacingItemDecoration(private val spanCount: Int, private val spacing: Int) :
        RecyclerView.ItemDecoration() {
        /**
         * Leaves the first spanCount positions with no top offset and gives every later position a
         * top gap of spacing, so rows are separated but nothing sits above the first row. With
         * spanCount 3, positions 0 to 2 get 0 and position 3 onward gets spacing. A view without
         * an adapter position (-1) also gets no offset.
         */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State,
        ) {
            val position: Int = parent.getChildAdapterPosition(view) //获取当前view的position
            if (position >= spanCount) {
                outRect.top = spacing
            }
        }

    }
}
