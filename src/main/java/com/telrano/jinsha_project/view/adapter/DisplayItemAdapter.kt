/*
 * Renders one upload entry of a display task: its name, audit name, status label and, for some
 * statuses, a rounded image card. The status string picks the review label's background drawable
 * and text color. The card is shown, and its image loaded, only for statuses "1", "2" and "3".
 * DisplayAdapter creates instances of this adapter and registers the review label for child
 * clicks.
 */
package com.telrano.jinsha_project.view.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.ext.visibleOrGone
import com.telrano.jinsha_project.model.UploadDataBean
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import com.telrano.jinsha_project.weight.utils.GlideUtils
import com.chad.library.adapter.base.BaseQuickAdapter

class DisplayItemAdapter : BaseQuickAdapter<UploadDataBean, BaseViewHolder>(R.layout.item_display_child_task) {

    override fun convert(holder: BaseViewHolder, item: UploadDataBean) {
        val tvReview = holder.getView<AppCompatTextView>(R.id.tv_review_action)
        val cardView = holder.getView<CardView>(R.id.card_review)
        val tvTitle = holder.getView<AppCompatTextView>(R.id.tv_display_name)
        val ivBg = holder.getView<AppCompatImageView>(R.id.iv_display_bg)
        val tvStatus = holder.getView<AppCompatTextView>(R.id.tv_display_status_name)
        tvTitle.text = item.name
        tvStatus.text = item.audit_name
        // Fallback drawable and color used when status matches none of the when branches: a
        // transparent rectangle with a 5px red stroke, 15dp corners and color_e1ab2e text.
        var gradientDrawable: GradientDrawable = GradientDrawable()
        gradientDrawable.shape = GradientDrawable.RECTANGLE
        gradientDrawable.setColor(Color.TRANSPARENT)
        gradientDrawable.setStroke(5, Color.RED) // 设置边框颜色
        gradientDrawable.cornerRadius = DisplayUtils.dpTopx(15f).toFloat()
        var color = holder.itemView.context.getColor(R.color.color_e1ab2e)
        tvReview.text = item.status_name
        item.apply {
            // The card stays hidden for "0", "-2", "-1" and any other value, and only the "1", "2"
            // and "3" branches load an image into ivBg.
            cardView.visibleOrGone(status == "1" || status == "2" || status == "3")
        }
        item.apply {
            // Each branch replaces the fallback with a new GradientDrawable, so every label gets
            // its own instance. The corner radius here comes from the dp_15 dimension resource
            // instead of the DisplayUtils conversion used for the fallback.
            when (status) {
                "0" -> {
                    gradientDrawable = GradientDrawable()
                    gradientDrawable.shape = GradientDrawable.RECTANGLE
                    // Status "0" fills with the same base color as the other branches but with an
                    // alpha of 0x99, so it is semi-transparent, and the text is white.
                    gradientDrawable.setColor(Color.parseColor("#99DF8B1D"))
                    gradientDrawable.cornerRadius =
                        holder.itemView.context.resources.getDimension(R.dimen.dp_15)

                    color = holder.itemView.context.getColor(R.color.white)
                }

                "1" -> {
                    gradientDrawable = GradientDrawable()
                    gradientDrawable.shape = GradientDrawable.RECTANGLE
                    gradientDrawable.setColor(Color.TRANSPARENT) // 设置背景颜色为透明
                    // Status "1" is the only outlined style: a transparent fill with a 1dp stroke,
                    // and the text takes color_e1ab2e instead of white.
                    gradientDrawable.setStroke(DisplayUtils.dpTopx(1f), Color.parseColor("#DF8B1D"))
                    gradientDrawable.cornerRadius =
                        holder.itemView.context.resources.getDimension(R.dimen.dp_15)

                    color = holder.itemView.context.getColor(R.color.color_e1ab2e)
                    //设置背景图片
                    GlideUtils.loadImgWithGlideFitCenterWithCorner(holder.itemView.context, item.img_ur, R.mipmap.icon_display_default,
                        ivBg, DisplayUtils.dpTopx(5F)
                    )
                }

                "2" -> {
                    // Statuses "2", "3" and "-2" build the same solid fill with white text. "-2"
                    // differs only in not loading an image, since its card is hidden.
                    gradientDrawable = GradientDrawable()
                    gradientDrawable.shape = GradientDrawable.RECTANGLE
                    gradientDrawable.setColor(Color.parseColor("#DF8B1D"))

                    gradientDrawable.cornerRadius =
                        holder.itemView.context.resources.getDimension(R.dimen.dp_15)

                    color = holder.itemView.context.getColor(R.color.white)
                    GlideUtils.loadImgWithGlideFitCenterWithCorner(holder.itemView.context, item.img_ur, R.mipmap.icon_display_default,
                        ivBg, DisplayUtils.dpTopx(5F)
                    )
                }

                "3" -> {
                    gradientDrawable = GradientDrawable()
                    gradientDrawable.shape = GradientDrawable.RECTANGLE
                    gradientDrawable.setColor(Color.parseColor("#DF8B1D"))

                    gradientDrawable.cornerRadius =
                        holder.itemView.context.resources.getDimension(R.dimen.dp_15)

                    color = holder.itemView.context.getColor(R.color.white)
                    GlideUtils.loadImgWithGlideFitCenterWithCorner(holder.itemView.context, item.img_ur, R.mipmap.icon_display_default,
                        ivBg, DisplayUtils.dpTopx(5F)
                    )
                }

                "-2" -> {
                    gradientDrawable = GradientDrawable()
                    gradientDrawable.shape = GradientDrawable.RECTANGLE
                    gradientDrawable.setColor(Color.parseColor("#DF8B1D"))
                    gradientDrawable.cornerRadius = holder.itemView.context.resources.getDimension(R.dimen.dp_15)

                    color = holder.itemView.context.getColor(R.color.white)
                }

                "-1" -> {
                    gradientDrawable = GradientDrawable()
                    gradientDrawable.shape = GradientDrawable.RECTANGLE
                    // Status "-1" is the only grey-filled label.
                    gradientDrawable.setColor(Color.parseColor("#CCCCCC"))
                    gradientDrawable.cornerRadius = holder.itemView.context.resources.getDimension(R.dimen.dp_15)

                    color = holder.itemView.context.getColor(R.color.white)
                }
            }
            // Runs after the when, so whichever drawable and color survived, from a branch or the
            // fallback, reach the label on every bind.
            with(tvReview) {
                background = gradientDrawable
                setTextColor(color)
            }
        }
    }
}
