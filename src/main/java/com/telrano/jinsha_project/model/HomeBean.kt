/*
 * Groups nested section beans; every field is nullable, so callers must null-check each before
 * use.
 */
package com.telrano.jinsha_project.model

data class HomeBean(
        val user_info: UserInfoBean?,
        val banner_info: List<BannerInfoBean>?,
        val notice_info: NoticeInfoBean?,
        val data_board: DataBoardBean?,
        val scan_info: ScanInfoBean?,
        val brand_info: List<BrandInfoBean>?,
        val popup_info: List<PopupInfoBean>?
)
