package com.telrano.jinsha_project.view.activity

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.base.BaseActivity
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.databinding.ActOrderDetailBinding
import com.telrano.jinsha_project.weight.utils.CommRespUtils
import com.telrano.jinsha_project.weight.utils.DisplayUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 订单管理详情
 */
class OrderDetailActivity : BaseActivity<ActOrderDetailBinding>() {

    lateinit var orderCode:String

    private var picAdapter:AppRecyclerAdapter<ImgListBean>?=null

    override fun viewBinding(): ActOrderDetailBinding {
        val binding = ActOrderDetailBinding.inflate(layoutInflater)
        return binding
    }

    override fun initUI() {
        // initIntentData must run first because it sets the lateinit orderCode that getOrderDel
        // reads; reading it before that throws.
        initIntentData()
        onClick()
        getOrderDel(orderCode)
    }

    /**
     * 查询订单详情
     */
    fun getOrderDel(orderCode:String){
        val params = mapOf("order_code" to orderCode)
        lifecycleScope.launch {
            flow {
                emit(ApiRepository.getOrderDel(params))
            }.collect{
                // Switches to Main for view access. The loading indicator is dismissed whatever
                // the response code.
                withContext(Dispatchers.Main){
                    dismissLoading()
                    // Only code 10000 updates the views, and a null data leaves them unchanged.
                    // Any other code is passed to CommRespUtils.
                    if (it.code==10000){
                        it.data?.apply {
                            mBinding.tvOrderState.text=this.status_desc
                            // An empty pay_type hides the payment-type row instead of showing a
                            // blank value.
                            if (this.pay_type==""){
                                mBinding.payType.visibility=View.GONE
                            }else{
                                mBinding.payType.visibility=View.VISIBLE
                                mBinding.tvPayType.text=this.pay_type
                            }
                        }
                    }else{
                        CommRespUtils.showResponse(mContext,it)
                    }
                }
            }
        }
    }

    private fun initIntentData(){
        intent?.apply {
            // The order_code extra is required; if it is absent, the cast to String throws.
            orderCode=getStringExtra("order_code") as String
            mBinding.tvOrderNo.text="单号: $orderCode"
        }
    }

    override fun onClick() {
        mBinding.back.setOnClickListener {
            finish()
        }

        mBinding.cancelBtn.setOnClickListener {
            cancelOrder(mBinding.cancelBtn.text.toString())
        }

        mBinding.confirmBtn.setOnClickListener {
            cancelOrder(mBinding.confirmBtn.text.toString())
        }
    }

    private fun cancelOrder(btnText:String){
        // Both buttons open this dialog, and its confirm text is the pressed button's label. The
        // cancel text maps "删除订单" to itself, "支付" to "取消支付", and anything else to empty.
        val dialog=CommConfirmBtPop(this,
            title = "提示",
            description = "是否取消该订单",
            cancelText = when(btnText){
                "删除订单" -> "删除订单"
                "支付" -> "取消支付"
                else -> ""
            },
            confirmText =btnText,
            cancelBgColor = R.drawable.shape_f1_r10_cancel_bt,
            cancelTextColor = R.color.cecece,
            confirmBgColor = R.drawable.shape_theme_rl5_bt,
            cancelListener = {
            },
            confirmListener = {

            }
        )
        dialog.showPopupWindow(mBinding.container)
    }


    /**
     * 计算金额弹出框
     */
    private fun showCountMoney(){
        val dialog= EditCountPriceDiagle(this,
            payListener = {

            }
        )
        dialog.showPopupWindow(mBinding.container)
    }

    /**
     * 支付弹出框
     */
    private fun showChoiceDialog(){
        val choiceDialog = PaySelectDialog(this, object : PaySelectListener{
            override fun constructionPay(type: Int) {
            }
        },mBinding.container)
        choiceDialog.showPopupWindow(mBinding.container)

    }

    /**
     * 查询支付结果
     */
    private fun getPayResult(params:Map<String,String>){
        lifecycleScope.launch {
            flow {
                emit(ApiRepository.getPayResult(params))
            }.collect{
                withContext(Dispatchers.Main){
                    dismissLoading()
                    when(it.code){
                        10000->{
                            it.data?.apply {
                                // Only pay_status "2" opens the success screen and closes this
                                // one. Any other status shows a failure toast and reloads the
                                // order to refresh its state.
                                if (this.pay_status=="2"){
                                    startActivity(Intent(mContext,PaySucceedActivity::class.java))
                                    finish()
                                }else{
                                    showToast("支付失败")
                                    getOrderDel(orderCode)
                                }
                            }
                        }
                        else->{
                            CommRespUtils.showResponse(mContext,it)
                        }
                    }
                }
            }
        }
    }

    /**
     * 查询确认订单结果
     */
    private fun goConfirm(params:Map<String,String>){
        lifecycleScope.launch {
            flow {
                emit(ApiRepository.goConfirm(params))
            }.collect{
                withContext(Dispatchers.Main){
                    dismissLoading()
                    when(it.code){
                        10000->{
                            showToast("订单已确认")
                            // Closes the detail screen once the server accepts the confirmation.
                            finish()
                        }
                        else->{
                            CommRespUtils.showResponse(mContext,it)
                        }
                    }
                }
            }
        }
    }

    /**
     * 左侧距离设置
     */
    class LeftSpaceDecoration:RecyclerView.ItemDecoration(){
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Every item gets a fixed 10dp left gap, including the first.
            outRect.left=DisplayUtils.dpTopx(10f)
        }
    }

    /**
     * 底部距离设置，最后一项除外
     */
    class BottomSpaceDecoration:RecyclerView.ItemDecoration(){
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            // The last item gets no bottom gap, so the 12dp only separates items. An adapter must
            // be attached, since it is read with !!.
            if (parent.getChildAdapterPosition(view)!=parent.adapter!!.itemCount-1){
                outRect.bottom=DisplayUtils.dpTopx(12f)
            }
        }
    }
}
