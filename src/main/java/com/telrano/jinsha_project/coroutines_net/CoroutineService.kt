/*
 * Declares the app's server API for Retrofit as suspend functions, one per endpoint, so callers
 * await each call from a coroutine and get the decoded reply back. Most calls take a string map.
 * For GET methods marked @QueryMap, Retrofit turns its entries into query parameters. For POST
 * methods marked @Body, the converter the Retrofit instance was built with serialises it as the
 * request body. login, sendCode and forgetPwd take a ready-made RequestBody instead. The two image
 * uploads send multipart forms with app_id, app_version, timestamp and sign text parts beside the
 * file part, and only uploadImg adds access_token.
 */
package com.telrano.jinsha_project.coroutines_net

import com.telrano.jinsha_project.model.ActBean
import com.telrano.jinsha_project.model.ActPopBean
import com.telrano.jinsha_project.model.AddressChooseBean
import com.telrano.jinsha_project.model.AnotherBean
import com.telrano.jinsha_project.model.BrandDelBean
import com.telrano.jinsha_project.model.BrandTypeListBean
import com.telrano.jinsha_project.model.CaseCodeBean
import com.telrano.jinsha_project.model.CommonListResp
import com.telrano.jinsha_project.model.CommonResp
import com.telrano.jinsha_project.model.CouponListBean
import com.telrano.jinsha_project.model.CouponRebateBean
import com.telrano.jinsha_project.model.DisplayDelBean
import com.telrano.jinsha_project.model.DisplayRecordBean
import com.telrano.jinsha_project.model.DisplayRuleBean
import com.telrano.jinsha_project.model.DoingCodeBean
import com.telrano.jinsha_project.model.EmployeeBean
import com.telrano.jinsha_project.model.EmployeeDelBean
import com.telrano.jinsha_project.model.ExampleImgBean
import com.telrano.jinsha_project.model.ExchangeBean
import com.telrano.jinsha_project.model.ForwardActBean
import com.telrano.jinsha_project.model.GoodListBean
import com.telrano.jinsha_project.model.GoodsDelBean
import com.telrano.jinsha_project.model.HomeBean
import com.telrano.jinsha_project.model.InventoryBean
import com.telrano.jinsha_project.model.KeyValueBean
import com.telrano.jinsha_project.model.LogisticBean
import com.telrano.jinsha_project.model.MaterialList
import com.telrano.jinsha_project.model.MyDataInfo
import com.telrano.jinsha_project.model.NoticeBean
import com.telrano.jinsha_project.model.NoticeDetailBean
import com.telrano.jinsha_project.model.OneClickBean
import com.telrano.jinsha_project.model.OneScanCodeInfo
import com.telrano.jinsha_project.model.OrderConfirmBean
import com.telrano.jinsha_project.model.OrderDataBean
import com.telrano.jinsha_project.model.OrderDelBean
import com.telrano.jinsha_project.model.PayInfoBean
import com.telrano.jinsha_project.model.PayOfflineBean
import com.telrano.jinsha_project.model.PayOrderBean
import com.telrano.jinsha_project.model.PayStatusBean
import com.telrano.jinsha_project.model.PhysicalPoolBean
import com.telrano.jinsha_project.model.PhysicalPoolRecordBean
import com.telrano.jinsha_project.model.RebateBean
import com.telrano.jinsha_project.model.RebateListBean
import com.telrano.jinsha_project.model.ReceiveAddressInfo
import com.telrano.jinsha_project.model.ScanCodeBean
import com.telrano.jinsha_project.model.ScanGiftBean
import com.telrano.jinsha_project.model.ScanMxInfoBean
import com.telrano.jinsha_project.model.SendCodeBean
import com.telrano.jinsha_project.model.ShopCarBean
import com.telrano.jinsha_project.model.StarDataInfoBean
import com.telrano.jinsha_project.model.StockDelBean
import com.telrano.jinsha_project.model.StoreInfoBean
import com.telrano.jinsha_project.model.TicketInfoBean
import com.telrano.jinsha_project.model.UpdateInfo
import com.telrano.jinsha_project.model.UploadImgBean
import com.telrano.jinsha_project.model.UserAgreeBean
import com.telrano.jinsha_project.model.WorkBenchBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.QueryMap

/**
 * No path has a leading slash, so Retrofit resolves each one against the base URL's path, and that
 * base URL must end in a slash. Because the methods are suspend functions, Retrofit returns the
 * decoded body on a 2xx reply and throws HttpException for any other status. The CommonResp or
 * CommonListResp it returns is handed to the caller as is, for the caller to inspect.
 * getScanRecord, getAgreement and workBench wrap a plain List in CommonResp rather than using
 * CommonListResp.
 */
interface CoroutineService {
    /**================================================== 品牌详情 ==================================================*/
    @GET("index/brand-info")
    suspend fun brandInfo(@QueryMap param:Map<String,String>):CommonResp<BrandDelBean>

    /**================================================== 展示上传记录列表 ==================================================*/
    @GET("star-info/upload-list")
    suspend fun getUploadList(@QueryMap param:Map<String,String>):CommonListResp<DisplayRecordBean>

    /**================================================== 提交展示上传记录 ==================================================*/
    @POST("star-info/upload-display")
    suspend fun uploadDisplay(@Body param:Map<String,String>):CommonResp<Any>

    /**================================================== 展示上传规则 ==================================================*/
    @GET("star-info/display-rule")
    suspend fun getDisplayRule(@QueryMap param:Map<String,String>):CommonResp<DisplayRuleBean>

    /**================================================== 注册图片上传 ==================================================*/
    @Multipart
    @POST("common/reg-upload-img")
    suspend fun uploadRegImg(@Part("app_id") appId: RequestBody,
                          @Part("app_version") app_version: RequestBody,
                          @Part("timestamp") timestamp: RequestBody,
                          @Part("sign") sign: RequestBody,
                          @Part file: MultipartBody.Part
    ):CommonResp<UploadImgBean>
    /**================================================== 通用图片上传 ==================================================*/
    @Multipart
    @POST("common/upload-img")
    suspend fun uploadImg(@Part("app_id") appId: RequestBody,
                          @Part("app_version") app_version: RequestBody,
                          @Part("timestamp") timestamp: RequestBody,
                          @Part("access_token") access_token: RequestBody,
                          @Part("sign") sign: RequestBody,
                          @Part file: MultipartBody.Part
    ):CommonResp<UploadImgBean>
    /**================================================== 修改零售商身份信息 ==================================================*/
    @POST("user-member/update-account")
    suspend fun updateAccount(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 展示上传结算列表 ==================================================*/
    @GET("star-info/settle-list")
    suspend fun getSettleList(@QueryMap param:Map<String,String>):CommonResp<ExchangeBean>
    /**================================================== 实体库变动记录 ==================================================*/
    @GET("retailer-entity-pool/change-record")
    suspend fun getPhysicalPoolChangeRecord(@QueryMap param:Map<String,String>):CommonListResp<PhysicalPoolRecordBean>
    /**================================================== 实体库列表 ==================================================*/
    @GET("retailer-entity-pool/list")
    suspend fun getPhysicalPoolList(@QueryMap param:Map<String,String>):CommonListResp<PhysicalPoolBean>
    /**================================================== 编辑店铺信息 ==================================================*/
    @POST("retailer/update")
    suspend fun updateStoreInfo(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 店铺信息 ==================================================*/
    @GET("user-member/get-user-info")
    suspend fun getStoreInfo(@QueryMap param:Map<String,String>):CommonResp<StoreInfoBean>
    /**================================================== 扫码出库 ==================================================*/
    @GET("index/scan-out")
    suspend fun scanOut(@QueryMap param:Map<String,String>):CommonResp<AnotherBean>
    /**================================================== 获取店铺首页 ==================================================*/
    @GET("index/index")
    suspend fun getHomeIndex(@QueryMap param:Map<String,String>):CommonResp<HomeBean>
    /**================================================== 取消盘点 ==================================================*/
    @POST("retailer-stock-count/cancel")
    suspend fun cancelStock(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 完成盘点 ==================================================*/
    @POST("retailer-stock-count/finish")
    suspend fun finishStock(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 开始盘点 ==================================================*/
    @POST("retailer-stock-count/start")
    suspend fun startStockCount(@Body param:Map<String,String>):CommonResp<DoingCodeBean>
    /**================================================== 盘点记录 ==================================================*/
    @GET("retailer-stock-count/list")
    suspend fun getStockCountList(@QueryMap param:Map<String,String>):CommonResp<InventoryBean>
    /**================================================== 盘点记录详情 ==================================================*/
    @GET("retailer-stock-count/detail")
    suspend fun getStockCountDel(@QueryMap param:Map<String,String>):CommonResp<StockDelBean>
    /**================================================== 退出账号 ==================================================*/
    @POST("user-member/login-out")
    suspend fun loginOut(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 扫码信息 ==================================================*/
    @GET("scan/scan-page-data")
    suspend fun scanPageData(@QueryMap param:Map<String,String>):CommonResp<ScanMxInfoBean>
    /**================================================== 扫码一键上车 ==================================================*/
    @POST("scan/do-one-click")
    suspend fun doOneClick(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 扫一扫检查码 ==================================================*/
    @GET("scan/one-click")
    suspend fun oneClickScan(@QueryMap param:Map<String,String>):CommonResp<OneScanCodeInfo>
    /**================================================== 入库 ==================================================*/
    @POST("scan/scan-in")
    suspend fun scanIn(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 券校验 ==================================================*/
    @POST("ticket/ticket-check")
    suspend fun ticketCheck(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 扫码赠品 ==================================================*/
    @POST("ticket/scan-code")
    suspend fun scanGiftCode(@Body param:Map<String,String>):CommonResp<ScanGiftBean>
    /**================================================== 盘点扫码 ==================================================*/
    @POST("retailer-stock-count/scan-code")
    suspend fun scanStockCode(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 票扫码 ==================================================*/
    @POST("ticket/scan-ticket-code")
    suspend fun scanTicketCode(@Body param:Map<String,String>):CommonResp<TicketInfoBean>
    /**================================================== 扫码记录 ==================================================*/
    @GET("scan/scan-record")
    suspend fun getScanRecord(@QueryMap param:Map<String,String>): CommonResp<List<CaseCodeBean>>
    /**================================================== 星级信息 ==================================================*/
    @GET("star-info/index")
    suspend fun geStartInfo(@QueryMap param:Map<String,String>):CommonResp<StarDataInfoBean>
    /**================================================== 确认订单 ==================================================*/
    @GET("order/confirm")
    suspend fun confirmOrder(@QueryMap param:Map<String,String>):CommonResp<OrderConfirmBean>
    /**================================================== 添加購物車 ==================================================*/
    @POST("cart/add")
    suspend fun addCar(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 取消訂單 ==================================================*/
    @POST("order/do-cancel")
    suspend fun cancelOrder(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 確認收貨 ==================================================*/
    @POST("order/do-confirm")
    suspend fun goConfirm(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 編輯地址 ==================================================*/
    @POST("address/add")
    suspend fun addressEdit(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 刪除地址 ==================================================*/
    @POST("address/delete")
    suspend fun addressDelete(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 地址列表 ==================================================*/
    @GET("address/list")
    suspend fun getAddressList(@QueryMap params: Map<String,String>):CommonResp<ReceiveAddressInfo>
    /**================================================== 訂單列表 ==================================================*/
    @GET("order/order-list")
    suspend fun getOrderList(@QueryMap params: Map<String,String>):CommonResp<OrderDataBean>
    /**================================================== 查询支付状态 ==================================================*/
    @GET("order/query-pay-result")
    suspend fun getPayResult(@QueryMap params: Map<String,String>):CommonResp<PayStatusBean>
    /**================================================== 物流信息 ==================================================*/
    @GET("order/express")
    suspend fun getExpress(@QueryMap params: Map<String,String>):CommonResp<LogisticBean>
    /**================================================== 訂單詳情 ==================================================*/
    @GET("order/order-detail")
    suspend fun getOrderDel(@QueryMap params: Map<String,String>):CommonResp<OrderDelBean>
    /**================================================== 提交訂單 ==================================================*/
    @POST("order/create")
    suspend fun createOrder(@Body params: Map<String,String>):CommonResp<PayOrderBean>
    /**================================================== 離線支付訂單詳情 ==================================================*/
    @GET("order/offline-pay-page")
    suspend fun getOfflinePayInfo(@QueryMap params: Map<String,String>):CommonResp<PayOfflineBean>
    /**================================================== 離線支付提交 ==================================================*/
    @POST("order/sub-offline-pay")
    suspend fun payOfflineOrder(@Body params: Map<String,String>):CommonResp<Any>
    /**================================================== 提交支付 ==================================================*/
    @POST("order/do-pay")
    suspend fun doPay(@Body params: Map<String,String>):CommonResp<PayInfoBean>
    /**================================================== 賬户信息 ==================================================*/
    @GET("retailer/rebate-index")
    suspend fun getRebateAccount(@QueryMap params: Map<String,String>):CommonResp<RebateListBean>
    /**================================================== 返利记录 ==================================================*/
    @GET("retailer/rebate-record")
    suspend fun getRebateRecord(@QueryMap params: Map<String,String>):CommonListResp<RebateBean>
    /**================================================== 我消息详情 ==================================================*/
    @GET("notice/message-detail")
    suspend fun getMessageDetail(@QueryMap params: Map<String,String>):CommonResp<NoticeDetailBean>
    /**================================================== 我消息列表 ==================================================*/
    @GET("notice/message-list")
    suspend fun getMessageList(@QueryMap params: Map<String,String>):CommonListResp<NoticeBean>
    /**================================================== 刪除員工 ==================================================*/
    @POST("employee/delete")
    suspend fun delEmployee(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 編輯員工 ==================================================*/
    @POST("employee/update")
    suspend fun updateEmployee(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 添加员工 ==================================================*/
    @POST("employee/add")
    suspend fun addEmployee(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 員工詳情 ==================================================*/
    @GET("employee/detail")
    suspend fun getEmployeeDel(@QueryMap params: Map<String,String>):CommonResp<EmployeeDelBean>
    /**================================================== 員工列表 ==================================================*/
    @GET("employee/list")
    suspend fun getEmployeeList(@QueryMap params: Map<String,String>):CommonListResp<EmployeeBean>
    /**================================================== 客服電話 ==================================================*/
    @GET("common/customer-phone")
    suspend fun getCustomerPhone(@QueryMap params: Map<String,String>):CommonResp<CustomerPhone>
    /**================================================== 渠道通路 ==================================================*/
    @GET("user-member/get-channel-type")
    suspend fun getChannelType(@QueryMap params: Map<String,String>):CommonListResp<KeyValueBean>
    /**================================================== 退出登入 ==================================================*/
    @POST("user-member/sign-out")
    suspend fun signOut(@Body params: Map<String,String>):CommonResp<Any>
    /**================================================== 品牌列表 ==================================================*/
    @GET("goods-info/brand-list")
    suspend fun getBrandList(@QueryMap params: Map<String,String>):CommonResp<BrandTypeListBean>
    /**================================================== 註冊 ==================================================*/
    @POST("retailer/register")
    suspend fun register(@Body params: Map<String,String>):CommonResp<Any>
    /**================================================== 商家信息 ==================================================*/
    @GET("user-member/get-my-info")
    suspend fun getMyInfo(@QueryMap params: Map<String,String>):CommonResp<MyDataInfo>
    /**================================================== 領用優惠券計算單 ==================================================*/
    @GET("order/coupon-rebate")
    suspend fun getCouponRebate(@QueryMap params: Map<String,String>):CommonResp<CouponRebateBean>
    /**================================================== 公告列表 ==================================================*/
    @GET("notice/index")
    suspend fun getNoticeIndex(@QueryMap params: Map<String,String>):CommonListResp<NoticeBean>
    /**================================================== 公告詳情 ==================================================*/
    @GET("notice/detail")
    suspend fun getNoticeIndexDetail(@QueryMap params: Map<String,String>):CommonResp<NoticeDetailBean>
    /**================================================== 服務協議列表 ==================================================*/
    @GET("user-member/agreement")
    suspend fun getAgreement(@QueryMap params: Map<String,String>):CommonResp<List<UserAgreeBean>>
    /**================================================== 服務協議 ==================================================*/
    @GET("user-member/agreement-detail")
    suspend fun getAgreementDetail(@QueryMap params: Map<String,String>):CommonResp<UserAgreeBean>
    /**================================================== 地址匹配 ==================================================*/
    @GET("address-info/get-address-format-map")
    suspend fun getAddress(@QueryMap params: Map<String,String>):CommonResp<AddressChooseBean>
    /**================================================== 商品詳情 ==================================================*/
    @GET("goods-info/detail")
    suspend fun getGoodsDetail(@QueryMap params: Map<String,String>):CommonResp<GoodsDelBean>
    /**================================================== 商品列表 ==================================================*/
    @GET("goods-info/index")
    suspend fun getGoodsList(@QueryMap params: Map<String,String>):CommonResp<GoodListBean>
    /**================================================== 登入 ==================================================*/
    @POST("user-member/login")
    suspend fun login(@Body param:RequestBody):CommonResp<LoginBean>
    /**================================================== 发送验证码 ==================================================*/
    @POST("user-member/send-code")
    suspend fun sendCode(@Body param:RequestBody):CommonResp<SendCodeBean>
    /**================================================== 删除 ==================================================*/
    @POST("cart/delete")
    suspend fun delCar(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 更新 ==================================================*/
    @POST("cart/update")
    suspend fun updateCar(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 一键订货 ==================================================*/
    @GET("order/one-key-order")
    suspend fun getOneKeyOrder(@QueryMap param:Map<String,String>):CommonResp<OneClickBean>
    /**================================================== 提交購買 ==================================================*/
    @POST("order/sub-one-key-order")
    suspend fun subOneKeyOrder(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 券列表 ==================================================*/
    @GET("ticket/ticket-list")
    suspend fun getTicketList(@QueryMap param:Map<String,String>):CommonListResp<ScanCodeBean>
    /**================================================== 忘记密码 ==================================================*/
    @POST("user-member/forget-pwd")
    suspend fun forgetPwd(@Body param:RequestBody):CommonResp<Any>
     /**================================================== 通過購物車獲取購物資料 ==================================================*/
    @GET("cart/list")
    suspend fun getCarList(@QueryMap param:Map<String,String>):CommonResp<ShopCarBean>
    /**================================================== 示例图片 ==================================================*/
    @GET("activity-wechat-moments/get-example-img")
    suspend fun getExampleImg(@QueryMap param:Map<String,String>):CommonResp<ExampleImgBean>
   /**================================================== 發發發 ==================================================*/
    @POST("activity-wechat-moments/add")
    suspend fun addForwardRecord(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 更新發發發 ==================================================*/
    @POST("activity-wechat-moments/update")
    suspend fun updateForwardRecord(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 發發發獎勵記錄 ==================================================*/
    @GET("activity-wechat-moments/list")
    suspend fun getForwardList(@QueryMap param:Map<String,String>):CommonListResp<ForwardActBean>
    /**================================================== 發發發獎勵記錄詳情 ==================================================*/
    @GET("activity-wechat-moments/record-detail")
    suspend fun getForwardDel(@QueryMap param:Map<String,String>):CommonResp<ForwardActBean>
    /**================================================== 發發發活動說明 ==================================================*/
    @GET("activity-wechat-moments/activity-detail")
    suspend fun getActDel(@QueryMap param:Map<String,String>):CommonResp<ActBean>
    /**================================================== 彈窗信息 ==================================================*/
    @GET("activity-wechat-moments/activity-pop")
    suspend fun getActPop(@QueryMap param:Map<String,String>):CommonResp<ActPopBean>
    /**================================================== 版本更新 ==================================================*/
    @GET("common/version-check")
    suspend fun versionCheck(@QueryMap param: Map<String,String>):CommonResp<UpdateInfo>
    /**================================================== 我的素材 ==================================================*/
    @GET("material/my-material")
    suspend fun getMaterialList(@QueryMap param: Map<String,String>):CommonResp<MaterialList>
    /**================================================== 转发素材 ==================================================*/
    @POST("material/relay")
    suspend fun relayMaterial(@Body param:Map<String,String>):CommonResp<Any>
    /**================================================== 我的优惠券 ==================================================*/
    @GET("retailer/my-coupon")
    suspend fun getMyCouponList(@QueryMap param:Map<String,String>):CommonResp<CouponListBean>
    /**================================================== 工作台 ==================================================*/
    @GET("index/work-bench")
    suspend fun workBench(@QueryMap param:Map<String,String>):CommonResp<List<WorkBenchBean>>
    /**================================================== 冷启动接口 ==================================================*/
    @POST("user-member/do-active")
    suspend fun doActive(@Body param:Map<String,String>):CommonResp<LoginBean>

    /**================================================== 校验扫码 ==================================================*/
    @GET("scan/check-code")
    suspend fun checkCode(@QueryMap param:Map<String,String>):CommonResp<ScanMxInfoBean>

    /**================================================== 展示上传详情 ==================================================*/
    @GET("star-info/upload-detail")
    suspend fun getUploadDel(@QueryMap param:Map<String,String>):CommonResp<DisplayDelBean>
}
