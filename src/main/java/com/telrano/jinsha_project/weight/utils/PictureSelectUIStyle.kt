package com.telrano.jinsha_project.weight.utils

import android.content.Context
import com.telrano.jinsha_project.R
import q4.a_2
import q4.b_2
import q4.c_2
import q4.d_2

object PictureSelectUIStyle {
    /**
     * 视频/图片选择
     */
    fun getSelectStyle(mContext: Context): b_2 {
        //标题栏样式
        val numberTitleBarStyle = d_2()
        // 标题文字颜色
        numberTitleBarStyle.a = mContext.getColor(R.color.color_e1ab2e)

        //底部导航栏样式
        val bottomNavBarStyle = a_2()
        bottomNavBarStyle.b = mContext.getColor(R.color.color_9b9b9b)
        bottomNavBarStyle.c = mContext.getColor(R.color.color_e1ab2e)
        bottomNavBarStyle.a = mContext.getColor(R.color.white)
        // f here, and b and c on selectMainStyle, take drawable resource ids. The other int fields
        // take resolved color values, and mixing the two still compiles.
        bottomNavBarStyle.f = R.drawable.circle_e1abe2_shape
        //设置完成文字根据有无选择图片
        //未选择
        bottomNavBarStyle.d = mContext.getColor(R.color.color_53575e)
        //已选择
        bottomNavBarStyle.e = mContext.getColor(R.color.color_53575e)

        //底部列表样式
        val selectMainStyle = c_2()
        // 选择框样式
        // 已选择颜色
        selectMainStyle.a = mContext.getColor(R.color.color_e1ab2e)
        selectMainStyle.d = true
        selectMainStyle.e = true
        //注释宿主程序的drawable资源中是否有该名字的图片
        selectMainStyle.b = R.drawable.ps_pic_select_orange_num
        selectMainStyle.f = mContext.getColor(R.color.white)
        selectMainStyle.c = R.drawable.ps_preview_select_orange_num
        // 预览框样式
        // 未选择颜色
        selectMainStyle.g = mContext.getColor(R.color.color_9b9b9b)
        // 已选择颜色
        selectMainStyle.i = mContext.getColor(R.color.color_e1ab2e)
        selectMainStyle.h = "已完成"

        //全局样式
        val numberPictureSelectorUIStyle = b_2()
        // 标题栏样式
        numberPictureSelectorUIStyle.a = numberTitleBarStyle
        // 底部导航栏样式
        numberPictureSelectorUIStyle.c = bottomNavBarStyle
        // 列表选择样式
        numberPictureSelectorUIStyle.b = selectMainStyle
        return numberPictureSelectorUIStyle
    }
}
