/*
 * Each suspend function wraps one backend endpoint: it prepares the caller's input and hands it to
 * the same-named method on the service from ServerApi.obtainService(), then returns that reply
 * unchanged. The input goes through one of three helpers: handlerRequest for maps,
 * handlerAnyRequest for arbitrary objects, or handlerNoParamsRequest when there is no input. Three
 * endpoints also turn the prepared map into a body with createBody(). The two upload methods skip
 * preparation and pass caller-built multipart pieces straight through. Nothing is stored between
 * calls, and nothing here catches exceptions, so a failure thrown by the service call reaches the
 * caller.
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

/**
 * Has no fields, and every method looks up the service again through ServerApi.obtainService()
 * when it is called. To add an endpoint, pair a method here with the same-named service method and
 * pick the preparation helper that matches its input type.
 */
object ApiRepository {

    /**
     * Sends the String-only map through handlerRequest to the service's addCar and returns
     * CommonResp<Any>, so the reply has no typed payload model, only the wrapper.
     */
    suspend fun addCar(params: Map<String, String>): CommonResp<Any> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().addCar(map)
    }

    /**
     * 添加员工
     */
    suspend fun addEmployee(params: Map<String, String>): CommonResp<Any> {
        // The service receives the map that handlerRequest returns, not params itself.
        val map = handlerRequest(params)
        return ServerApi.obtainService().addEmployee(map)
    }

    /**
     * 添加转发记录
     */
    suspend fun addForwardRecord(params: Map<String, String>): CommonResp<Any> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().addForwardRecord(map)
    }

    /**
     * 删除地址
     */
    suspend fun addressDelete(params: Any): CommonResp<Any> {
        // Takes params as Any rather than as a map, so it is prepared by handlerAnyRequest.
        // addressEdit and payOfflineOrder use the same pairing; they are the only three methods
        // here that accept an arbitrary object.
        val map = handlerAnyRequest(params)
        return ServerApi.obtainService().addressDelete(map)
    }

    /**
     * 编辑地址
     */
    suspend fun addressEdit(params: Any): CommonResp<Any> {
        val map = handlerAnyRequest(params)
        return ServerApi.obtainService().addressEdit(map)
    }

    /**
     * 品牌详情
     */
    suspend fun brandInfo(params: Map<String, String>): CommonResp<BrandDelBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().brandInfo(map)
    }

    /**
     * 取消订单
     */
    suspend fun cancelOrder(params: Map<String, Any>): CommonResp<Any> {
        // Accepts Map<String, Any>, so callers can pass values that are not strings. Because
        // handlerRequest is called here with both Map<String, String> and Map<String, Any>, it
        // accepts maps with any value type.
        val map = handlerRequest(params)
        return ServerApi.obtainService().cancelOrder(map)
    }

    /**
     * 盘点扫码取消盘点
     */
    suspend fun cancelStock(params: Map<String, String>): CommonResp<Any> {
        val map = handlerRequest(params)
        // Only forwards the caller's map, so any value that names the stock count to cancel must
        // already be in params; nothing here remembers the count that was started.
        return ServerApi.obtainService().cancelStock(map)
    }

    /**
     * 查询单个码码信息
     */
    suspend fun checkCode(params: Map<String, String>): CommonResp<ScanMxInfoBean> {
        val map = handlerRequest(params)
        // Returns the same ScanMxInfoBean model as scanPageData, but through a different service
        // method, so the two replies can differ even though they share a type.
        return ServerApi.obtainService().checkCode(map)
    }

    /**
     * 进行订单确认
     */
    suspend fun confirmOrder(params: Map<String, Any>): CommonResp<OrderConfirmBean> {
        // Shares the Map<String, Any> preparation path with createOrder. The two differ only in
        // the service method called and the result model, OrderConfirmBean here versus
        // PayOrderBean.
        val map = handlerRequest(params)
        return ServerApi.obtainService().confirmOrder(map)
    }

    /**
     * Sends a Map<String, Any> prepared by handlerRequest to the service's createOrder and returns
     * CommonResp<PayOrderBean> untouched. Nothing here checks the reply, so a refused order comes
     * back as a normal return value unless the service call itself throws.
     */
    suspend fun createOrder(params: Map<String, Any>): CommonResp<PayOrderBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().createOrder(map)
    }

    /**
     * 从购物车中删除货品
     */
    suspend fun delCar(params: Map<String, Any>): CommonResp<Any> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().delCar(map)
    }

    /**
     * 删除成员
     */
    suspend fun delEmployee(params: Map<String, String>): CommonResp<Any> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().delEmployee(map)
    }

    /**
     * 账号激活
     */
    suspend fun doActive(params: Map<String, String>): CommonResp<LoginBean> {
        // Returns the same LoginBean model as login, but sends the prepared map, whereas login
        // wraps it in a body.
        val map = handlerRequest(params)
        return ServerApi.obtainService().doActive(map)
    }

    /**
     * 货品获取一键兑换弹窗
     */
    suspend fun doOneClick(params: Map<String, String>): CommonResp<Any> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().doOneClick(map)
    }

    /**
     * 创建支付单
     */
    suspend fun doPay(params: Map<String, String>): CommonResp<PayInfoBean> {
        val map = handlerRequest(params)
        // Returns the PayInfoBean reply exactly as the server sent it; any step that uses this
        // payment data is left to the caller.
        return ServerApi.obtainService().doPay(map)
    }

    /**
     * 完成盘点
     */
    suspend fun finishStock(params: Map<String, String>): CommonResp<Any> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().finishStock(map)
    }

    /**
     * 忘记密码
     */
    suspend fun forgetPwd(params: Map<String, String>): CommonResp<Any> {

        // Like login and sendCode, it turns the prepared map into a body with createBody(), so the
        // service's forgetPwd gets a body rather than a map. These three are the only methods here
        // that use createBody().
        val body = handlerRequest(params).createBody()
        return ServerApi.obtainService().forgetPwd(body)
    }

    /**
     * 获取开始页面信息
     */
    suspend fun geStartInfo(params: Map<String, String>): CommonResp<StarDataInfoBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().geStartInfo(map)
    }

    /**
     * 获取活动详情
     */
    suspend fun getActDel(params: Map<String, String>): CommonResp<ActBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getActDel(map)
    }

    suspend fun getActPop(): CommonResp<ActPopBean> {
        // Has no caller input, so handlerNoParamsRequest builds the whole request using its
        // default argument. getAddress is the only caller that passes that argument explicitly.
        val map = handlerNoParamsRequest()
        return ServerApi.obtainService().getActPop(map)
    }

    /**
     * 获取已有地址
     */
    suspend fun getAddress(): CommonResp<AddressChooseBean> {
        // Passes false to handlerNoParamsRequest, the only call in this object that overrides the
        // helper's default. Changing the flag changes how this one request is prepared and no
        // other.
        val map = handlerNoParamsRequest(false)
        return ServerApi.obtainService().getAddress(map)
    }

    /**
     * 地址管理页面
     */
    suspend fun getAddressList(): CommonResp<ReceiveAddressInfo> {
        // Builds the request from an empty mutable map through handlerRequest instead of
        // handlerNoParamsRequest. getBrandList, getCarList and getHomeIndex do the same, so these
        // four go through a different helper from the other methods that take no input.
        val map = handlerRequest(mutableMapOf())
        return ServerApi.obtainService().getAddressList(map)
    }

    /**
     * 获取商城注册协议列表
     */
    suspend fun getAgreement(params: Map<String, String>): CommonResp<List<UserAgreeBean>> {
        // The payload is a bare List inside CommonResp, not CommonListResp. The service reply is
        // returned without conversion, so this return type must match exactly what the service
        // method declares.
        val map = handlerRequest(params)
        return ServerApi.obtainService().getAgreement(map)
    }

    /**
     * 获取商城注册协议详情
     */
    suspend fun getAgreementDetail(params: Map<String, String>): CommonResp<UserAgreeBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getAgreementDetail(map)
    }

    /**
     * 品牌列表
     */
    suspend fun getBrandList(): CommonResp<BrandTypeListBean> {
        val map = handlerRequest(mutableMapOf())
        return ServerApi.obtainService().getBrandList(map)
    }

    /**
     * 获取购物车中的商品列表
     */
    suspend fun getCarList(): CommonResp<ShopCarBean> {
        val map = handlerRequest(mutableMapOf())
        return ServerApi.obtainService().getCarList(map)
    }

    /**
     * 注册选择款参数
     */
    suspend fun getChannelType(): CommonListResp<KeyValueBean> {
        val map = handlerNoParamsRequest()
        // Returns CommonListResp<KeyValueBean> with no input from the caller. Since the result is
        // passed straight through, changing the wrapper type here also means changing the service
        // declaration.
        return ServerApi.obtainService().getChannelType(map)
    }

    /**
     * 查询是否需要填写优惠码、返利码
     */
    suspend fun getCouponRebate(params: Map<String, Any>): CommonResp<CouponRebateBean> {
        // Whether coupon or rebate codes are needed is decided entirely by the server reply;
        // nothing here inspects params or the result.
        val map = handlerRequest(params)
        return ServerApi.obtainService().getCouponRebate(map)
    }

    /**
     * 商城客服联系方式
     */
    suspend fun getCustomerPhone(): CommonResp<CustomerPhone> {
        // CustomerPhone, like LoginBean, is used without an import, so Kotlin resolves it from
        // this same package.
        val map = handlerNoParamsRequest()
        return ServerApi.obtainService().getCustomerPhone(map)
    }

    /**
     * 陈列报备上传要求
     */
    suspend fun getDisplayRule(params: Map<String, String>): CommonResp<DisplayRuleBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getDisplayRule(map)
    }

    /**
     * 获取员工详情
     */
    suspend fun getEmployeeDel(params: Map<String, String>): CommonResp<EmployeeDelBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getEmployeeDel(map)
    }

    /**
     * 获取员工列表
     */
    suspend fun getEmployeeList(params: Map<String, String>): CommonListResp<EmployeeBean> {
        // The employee list comes back in CommonListResp, while the single employee in
        // getEmployeeDel uses CommonResp. This method adds nothing itself, so any filter the
        // endpoint needs must be in params.
        val map = handlerRequest(params)
        return ServerApi.obtainService().getEmployeeList(map)
    }

    /**
     * 获取物料上传示例图片
     */
    suspend fun getExampleImg(params: Map<String, String>): CommonResp<ExampleImgBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getExampleImg(map)
    }

    /**
     * 查看物流
     */
    suspend fun getExpress(params: Map<String, String>): CommonResp<LogisticBean> {
        val map = handlerRequest(params)
        // Apart from sendCode, this object sets no keys of its own for any endpoint. The key names
        // the server expects are therefore always the caller's responsibility.
        return ServerApi.obtainService().getExpress(map)
    }

    /**
     * 获取转发记录详情
     */
    suspend fun getForwardDel(params: Map<String, String>): CommonResp<ForwardActBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getForwardDel(map)
    }

    /**
     * 获取转发记录列表
     */
    suspend fun getForwardList(params: Map<String, String>): CommonListResp<ForwardActBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getForwardList(map)
    }

    /**
     * 获取商品详情
     */
    suspend fun getGoodsDetail(params: Map<String, String>): CommonResp<GoodsDelBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getGoodsDetail(map)
    }

    /**
     * 获取首页商品列表
     */
    suspend fun getGoodsList(params: Map<String, String>): CommonResp<GoodListBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getGoodsList(map)
    }

    /**
     * 获取首页首屏数据
     */
    suspend fun getHomeIndex(): CommonResp<HomeBean> {
        val map = handlerRequest(mutableMapOf())
        return ServerApi.obtainService().getHomeIndex(map)
    }

    /**
     * 获取陈列果实料列表
     */
    suspend fun getMaterialList(params: Map<String, String>): CommonResp<MaterialList> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getMaterialList(map)
    }

    /**
     * 获取消息详情
     */
    suspend fun getMessageDetail(params: Map<String, String>): CommonResp<NoticeDetailBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getMessageDetail(map)
    }

    /**
     * 获取商城消息列表
     */
    suspend fun getMessageList(params: Map<String, String>): CommonListResp<NoticeBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getMessageList(map)
    }

    /**
     * 我的优惠券列表
     */
    suspend fun getMyCouponList(params: Map<String, String>): CommonResp<CouponListBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getMyCouponList(map)
    }

    /**
     * 获取个人信息
     */
    suspend fun getMyInfo(): CommonResp<MyDataInfo> {
        val map = handlerNoParamsRequest()
        return ServerApi.obtainService().getMyInfo(map)
    }

    /**
     * 获取公告列表
     */
    suspend fun getNoticeIndex(params: Map<String, String>): CommonListResp<NoticeBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getNoticeIndex(map)
    }

    /**
     * 获取公告详情
     */
    suspend fun getNoticeIndexDetail(params: Map<String, String>): CommonResp<NoticeDetailBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getNoticeIndexDetail(map)
    }

    /**
     * 获取线下支付信息
     */
    suspend fun getOfflinePayInfo(params: Map<String, String>): CommonResp<PayOfflineBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getOfflinePayInfo(map)
    }

    /**
     * 获取一键兑换订单的详情
     */
    suspend fun getOneKeyOrder(params: Map<String, String>): CommonResp<OneClickBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getOneKeyOrder(map)
    }

    /**
     * Sends a Map<String, Any> through handlerRequest to the service's getOrderDel and returns
     * CommonResp<OrderDelBean> unchanged. Its map type matches the other order calls: cancelOrder,
     * confirmOrder, createOrder and getOrderList.
     */
    suspend fun getOrderDel(params: Map<String, Any>): CommonResp<OrderDelBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getOrderDel(map)
    }

    /**
     * 获取订单列表
     */
    suspend fun getOrderList(params: Map<String, Any>): CommonResp<OrderDataBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getOrderList(map)
    }

    /**
     * 查询支付结果
     */
    suspend fun getPayResult(params: Map<String, String>): CommonResp<PayStatusBean> {
        val map = handlerRequest(params)
        // Queries the result once per call. Polling until the payment settles has to be driven by
        // the caller, because nothing here retries or waits.
        return ServerApi.obtainService().getPayResult(map)
    }

    /**
     * 查询实物池变更记录
     */
    suspend fun getPhysicalPoolChangeRecord(params: Map<String, String>): CommonListResp<PhysicalPoolRecordBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getPhysicalPoolChangeRecord(map)
    }

    /**
     * 查询实物池列表
     */
    suspend fun getPhysicalPoolList(params: Map<String, String>): CommonListResp<PhysicalPoolBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getPhysicalPoolList(map)
    }

    /**
     * 获取返利门店账户列表
     */
    suspend fun getRebateAccount(): CommonResp<RebateListBean> {
        val map = handlerNoParamsRequest()
        return ServerApi.obtainService().getRebateAccount(map)
    }

    /**
     * 返利记录
     */
    suspend fun getRebateRecord(params: Map<String, String>): CommonListResp<RebateBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getRebateRecord(map)
    }

    /**
     * 获取门店今日扫码通过和驳回的次数
     */
    suspend fun getScanRecord(params: Map<String, String>): CommonResp<List<CaseCodeBean>> {
        // Like getAgreement and workBench, it returns a bare list inside CommonResp. Those three
        // are the only methods here with that payload shape.
        val map = handlerRequest(params)
        return ServerApi.obtainService().getScanRecord(map)
    }

    /**
     * 积分兑换返利获取门店信息
     */
    suspend fun getSettleList(params: Map<String, String>): CommonResp<ExchangeBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getSettleList(map)
    }

    /**
     * 移动端盘点详情
     */
    suspend fun getStockCountDel(params: Map<String, String>): CommonResp<StockDelBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getStockCountDel(map)
    }

    /**
     * 获取门店扫码盘点列表
     */
    suspend fun getStockCountList(params: Map<String, String>): CommonResp<InventoryBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getStockCountList(map)
    }

    /**
     * 获取门店信息
     */
    suspend fun getStoreInfo(params: Map<String, String>): CommonResp<StoreInfoBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getStoreInfo(map)
    }

    /**
     * 查询活动券金额
     */
    suspend fun getTicketList(params: Map<String, String>): CommonListResp<ScanCodeBean> {
        // Returns a CommonListResp of ScanCodeBean even though it carries ticket data, so callers
        // must read it as that model.
        val map = handlerRequest(params)
        return ServerApi.obtainService().getTicketList(map)
    }

    /**
     * 获取陈列报备详情
     */
    suspend fun getUploadDel(params: Map<String, String>): CommonResp<DisplayDelBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getUploadDel(map)
    }

    /**
     * 获取陈列报备列表
     */
    suspend fun getUploadList(params: Map<String, String>): CommonListResp<DisplayRecordBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().getUploadList(map)
    }

    /**
     * 确认订单
     */
    suspend fun goConfirm(params: Map<String, String>): CommonResp<Any> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().goConfirm(map)
    }

    /**
     * 登录
     */
    suspend fun login(params: Map<String, String>): CommonResp<LoginBean> {
        // Sends a body built by createBody(), as forgetPwd and sendCode do. This object keeps
        // nothing from the LoginBean reply; storing anything it returns is up to the caller.
        val body = handlerRequest(params).createBody()
        return ServerApi.obtainService().login(body)
    }

    /**
     * Sends a request with no caller input, built by handlerNoParamsRequest, to the service's
     * loginOut. Since this object keeps no state, nothing here is cleared when the call returns.
     */
    suspend fun loginOut(): CommonResp<Any> {
        val map = handlerNoParamsRequest()
        return ServerApi.obtainService().loginOut(map)
    }

    /**
     * 一键兑换盘点扫码
     */
    suspend fun oneClickScan(params: Map<String, Any>): CommonResp<OneScanCodeInfo> {
        // Takes Map<String, Any>, as scanIn does, so scan data that is not a string can be sent
        // without converting it first.
        val map = handlerRequest(params)
        return ServerApi.obtainService().oneClickScan(map)
    }

    /**
     * Accepts any object and prepares it with handlerAnyRequest. The object is handed to that
     * helper as it is, so its shape must be one the helper can handle.
     */
    suspend fun payOfflineOrder(params: Any): CommonResp<Any> {
        val map = handlerAnyRequest(params)
        return ServerApi.obtainService().payOfflineOrder(map)
    }

    /**
     * 注册
     */
    suspend fun register(params: Map<String, String>): CommonResp<Any> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().register(map)
    }

    /**
     * 重新上传果实料
     */
    suspend fun relayMaterial(params: Map<String, String>): CommonResp<Any> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().relayMaterial(map)
    }

    /**
     * 礼品码扫码
     */
    suspend fun scanGiftCode(params: Map<String, String>): CommonResp<ScanGiftBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().scanGiftCode(map)
    }

    /**
     * 盘点扫码开始盘点
     */
    suspend fun scanIn(params: Map<String, Any>): CommonResp<Any> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().scanIn(map)
    }

    /**
     * Takes no parameters and returns CommonResp<AnotherBean> from the service's scanOut. The
     * request is built only by handlerNoParamsRequest with its default argument.
     */
    suspend fun scanOut(): CommonResp<AnotherBean> {
        val map = handlerNoParamsRequest()
        return ServerApi.obtainService().scanOut(map)
    }

    /**
     * 获取扫码页面数据
     */
    suspend fun scanPageData(params: Map<String, String>): CommonResp<ScanMxInfoBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().scanPageData(map)
    }

    /**
     * 盘点扫码扫码
     */
    suspend fun scanStockCode(params: Map<String, String>): CommonResp<Any> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().scanStockCode(map)
    }

    /**
     * 收券扫码
     */
    suspend fun scanTicketCode(params: Map<String, String>): CommonResp<TicketInfoBean> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().scanTicketCode(map)
    }

    /**
     * 发送验证码
     */
    suspend fun sendCode(account: String, type: String): CommonResp<SendCodeBean> {
        // These are the only keys this object sets itself. For example, sendCode(a, t) produces
        // mapOf("login_account" to a, "type" to t). Neither value is checked, so an empty account
        // is still sent.
        val params = mapOf("login_account" to account, "type" to type)
        // mapOf gives a read-only Map<String, String>. handlerRequest prepares it, and
        // createBody() turns the result into the body that the service's sendCode receives.
        val body = handlerRequest(params).createBody()
        return ServerApi.obtainService().sendCode(body)
    }

    /**
     * 账号注销
     */
    suspend fun signOut(): CommonResp<Any> {
        val map = handlerNoParamsRequest()
        // Uses the same request with no parameters as loginOut but calls the service's signOut.
        // The two are separate endpoints, and one cannot stand in for the other.
        return ServerApi.obtainService().signOut(map)
    }

    /**
     * 开始盘点
     */
    suspend fun startStockCount(): CommonResp<DoingCodeBean> {
        val map = handlerNoParamsRequest()
        // Takes no input and returns a DoingCodeBean. scanStockCode, cancelStock and finishStock
        // all take caller maps, so any value from this result that those calls need must be put
        // into their params by the caller.
        return ServerApi.obtainService().startStockCount(map)
    }

    /**
     * 申请一键兑换
     */
    suspend fun subOneKeyOrder(params: Map<String, String>): CommonResp<Any> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().subOneKeyOrder(map)
    }

    /**
     * 券使用登记
     */
    suspend fun ticketCheck(params: Map<String, String>): CommonResp<Any> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().ticketCheck(map)
    }

    /**
     * 账号修改
     */
    suspend fun updateAccount(params: Map<String, String>): CommonResp<Any> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().updateAccount(map)
    }

    /**
     * 更新购物车
     */
    suspend fun updateCar(params: Map<String, Any>): CommonResp<Any> {
        // Like delCar, it takes Map<String, Any>, while addCar takes only strings. Cart calls
        // therefore differ in which value types callers may pass.
        val map = handlerRequest(params)
        return ServerApi.obtainService().updateCar(map)
    }

    /**
     * 修改员工
     */
    suspend fun updateEmployee(params: Map<String, String>): CommonResp<Any> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().updateEmployee(map)
    }

    /**
     * 删除转发
     */
    suspend fun updateForwardRecord(params: Map<String, String>): CommonResp<Any> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().updateForwardRecord(map)
    }

    /**
     * 门店信息修改
     */
    suspend fun updateStoreInfo(params: Map<String, String>): CommonResp<Any> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().updateStoreInfo(map)
    }

    /**
     * 陈列报备上传
     */
    suspend fun uploadDisplay(params: Map<String, String>): CommonResp<Any> {
        val map = handlerRequest(params)
        return ServerApi.obtainService().uploadDisplay(map)
    }

    /**
     * 陈列报备上传果实料
     */
    suspend fun uploadImg(
        appId: RequestBody,
        app_version: RequestBody,
        timestamp: RequestBody,
        access_token: RequestBody,
        sign: RequestBody,
        file: MultipartBody.Part
    ): CommonResp<UploadImgBean> {
        // Skips every preparation helper. The caller must already have built every field,
        // including sign and access_token, as a RequestBody and the file as a MultipartBody.Part,
        // because nothing here computes or adds them.
        return ServerApi.obtainService().uploadImg(
            appId,
            app_version,
            timestamp,
            access_token,
            sign,
            file
        )
    }

    /**
     * 上传注册图片
     */
    suspend fun uploadRegImg(
        appId: RequestBody,
        app_version: RequestBody,
        timestamp: RequestBody,
        sign: RequestBody,
        file: MultipartBody.Part
    ): CommonResp<UploadImgBean> {
        // Matches uploadImg without access_token. The five pieces are passed by position, so they
        // must stay in the order the service method takes them.
        return ServerApi.obtainService().uploadRegImg(appId, app_version, timestamp, sign, file)
    }

    /**
     * 获取版本信息
     */
    suspend fun versionCheck(): CommonResp<UpdateInfo> {
        val map = handlerNoParamsRequest()
        // Returns CommonResp<UpdateInfo> without comparing versions; deciding whether an update is
        // needed is left to the caller.
        return ServerApi.obtainService().versionCheck(map)
    }

    /**
     * 获取工作台列表
     */
    suspend fun workBench(): CommonResp<List<WorkBenchBean>> {
        val map = handlerNoParamsRequest()
        // Returns the list as the server sent it. Any filtering or ordering of workbench entries
        // has to happen at the caller.
        return ServerApi.obtainService().workBench(map)
    }


}
