/*
 * Builds the look of the PictureSelector media picker. A title bar style, a bottom bar style and a
 * main grid and preview style are filled with app colors and drawables. All three are then
 * attached to one PictureSelectorStyle, which is returned. Colors are resolved once through the
 * given context, so the result holds plain color ints.
 */
package com.telrano.jinsha_project.weight.utils

import android.content.Context
import com.telrano.jinsha_project.R
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle

object PictureSelectUIStyle {
    /**
     * 视频/图片选择
     */
    fun getSelectStyle(mContext: Context): PictureSelectorStyle {
        //标题栏样式
        val numberTitleBarStyle = TitleBarStyle()
        // 标题文字颜色
        numberTitleBarStyle.titleTextColor = mContext.getColor(R.color.color_e1ab2e)

        //底部导航栏样式
        val bottomNavBarStyle = BottomNavBarStyle()
        // The normal and selected preview text colors use the same grey and gold as the main style
        // below.
        bottomNavBarStyle.bottomPreviewNormalTextColor = mContext.getColor(R.color.color_9b9b9b)
        bottomNavBarStyle.bottomPreviewSelectTextColor = mContext.getColor(R.color.color_e1ab2e)
        bottomNavBarStyle.bottomNarBarBackgroundColor = mContext.getColor(R.color.white)
        bottomNavBarStyle.bottomSelectNumResources = R.drawable.circle_e1abe2_shape
        //设置完成文字根据有无选择图片
        //未选择
        bottomNavBarStyle.bottomEditorTextColor = mContext.getColor(R.color.color_53575e)
        //已选择
        bottomNavBarStyle.bottomOriginalTextColor = mContext.getColor(R.color.color_53575e)

        //底部列表样式
        val selectMainStyle = SelectMainStyle()
        // 选择框样式
        // 已选择颜色
        selectMainStyle.previewSelectTextColor = mContext.getColor(R.color.color_e1ab2e)
        // Both flags turn on numbered selection in the grid and the preview, which use the
        // selectBackground and previewSelectBackground drawables set next.
        selectMainStyle.isSelectNumberStyle = true
        selectMainStyle.isPreviewSelectNumberStyle = true
        //注释宿主程序的drawable资源中是否有该名字的图片
        selectMainStyle.selectBackground = R.drawable.ps_pic_select_orange_num
        selectMainStyle.mainListBackgroundColor = mContext.getColor(R.color.white)
        selectMainStyle.previewSelectBackground = R.drawable.ps_preview_select_orange_num
        // 预览框样式
        // 未选择颜色
        selectMainStyle.selectNormalTextColor = mContext.getColor(R.color.color_9b9b9b)
        // 已选择颜色
        selectMainStyle.selectTextColor = mContext.getColor(R.color.color_e1ab2e)
        // selectText is a literal string, so it stays the same in every locale.
        selectMainStyle.selectText = "已完成"

        //全局样式
        val numberPictureSelectorUIStyle = PictureSelectorStyle()
        // 标题栏样式
        numberPictureSelectorUIStyle.titleBarStyle = numberTitleBarStyle
        // 底部导航栏样式
        numberPictureSelectorUIStyle.bottomBarStyle = bottomNavBarStyle
        // 列表选择样式
        numberPictureSelectorUIStyle.selectMainStyle = selectMainStyle
        // Each call creates new style objects, so a caller can change the result without affecting
        // other callers.
        return numberPictureSelectorUIStyle
    }
}
