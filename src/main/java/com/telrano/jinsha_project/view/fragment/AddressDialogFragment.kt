/*
 * A bottom sheet dialog that lets the user pick a province, then a city, then a district from an
 * address tree loaded over the network. The top level is fetched into dataList when the view is
 * created, but only while that list is empty. Tapping an item copies its sub list into cityList or
 * districtList, hands that list to the one shared adapter and advances index. A district tap marks
 * that row checked, dismisses the sheet and passes the three picks to the listener, while tapping
 * a level's label steps back to that level and clears the later picks.
 */
package com.telrano.jinsha_project.view.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.telrano.jinsha_project.R
import com.telrano.jinsha_project.coroutines_net.ApiRepository
import com.telrano.jinsha_project.ext.gone
import com.telrano.jinsha_project.ext.visible
import com.telrano.jinsha_project.model.AddressChooseBean
import com.telrano.jinsha_project.model.SubAddressBean
import com.telrano.jinsha_project.view.adapter.AddressDialogAdapter
import com.telrano.jinsha_project.weight.utils.CommRespUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class AddressDialogFragment : BottomSheetDialogFragment(), View.OnClickListener {
    private lateinit var tvProvince: TextView
    private lateinit var tvCity: TextView
    private lateinit var tvDistrict: TextView
    private lateinit var recyclerView: RecyclerView
    /**
     * Level numbers compared against index in the item click handler and assigned in onClick.
     */
    private val provinceIndex = 1
    private val cityIndex = 2
    private val districtIndex = 3
    // Current selection level: province, city or district
    private var index = 1
    /**
     * dataList holds the provinces, and cityList and districtList hold copies of the chosen
     * parent's sub list; the adapter shows whichever one matches index.
     */
    internal val dataList = ArrayList<SubAddressBean>()
    private val cityList = ArrayList<SubAddressBean>()
    private val districtList = ArrayList<SubAddressBean>()
    /**
     * These picks are assigned by item taps, by the saved JSON in initView, or reset to empty
     * beans in onClick, and chooseAddress reads all three, so each must be assigned before a
     * district is tapped.
     */
    private lateinit var province: SubAddressBean
    private lateinit var city: SubAddressBean
    private lateinit var district: SubAddressBean
    private val mToast by lazy {
        ToastUtils()
    }


    internal val adapter by lazy {
        AddressDialogAdapter()
    }
    /**
     * A district tap checks isInitialized first, so with no listener set a pick only closes the
     * sheet.
     */
    private lateinit var addressChooseListener: AddressChooseListener

    /**
     * initView reads this only once, so it has to be set before the view is created for the saved
     * picks from the arguments to be shown.
     */
    var isShowBackData: Boolean = false


    fun setAddressChooseListener(addressChooseListener: AddressChooseListener) {
        this.addressChooseListener = addressChooseListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the custom theme is in place before onCreateDialog builds the
        // dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet spans the full width and is only as tall as its content.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_address_choose, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    override fun onStart() {
        super.onStart()

        // design_bottom_sheet is the container that the Material bottom sheet dialog uses, and
        // turning off dragging stops swipe gestures from moving or closing the sheet.
        val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(bottomSheet!!)
        behavior.isDraggable = false
    }

    /**
     * Runs only while the fragment is attached to an activity; the request runs on the IO
     * dispatcher, and each outcome switches to Main before touching views or showing a toast.
     */
    private fun getAddress() {
        activity?.let { hostActivity ->
            lifecycleScope.launch(Dispatchers.IO) {
                flow { emit(ApiRepository.getAddress()) }
                    .catch { throwable ->
                        withContext(Dispatchers.Main) {
                            showToast(hostActivity, "throwable:$throwable")
                        }
                    }
                    .collect { response ->
                        withContext(Dispatchers.Main) {
                            // Code 10000 counts as success; null data becomes an empty province
                            // list, and any other code is passed to CommRespUtils for display.
                            if (response.code == 10000) {
                                dataList.clear()
                                dataList.addAll(response?.data?.address ?: ArrayList())
                                adapter.setList(dataList)
                            } else {
                                CommRespUtils.showResponse(
                                    hostActivity,
                                    response
                                )
                            }
                        }
                    }
            }
        }
    }

    private fun initView(view: View) {
        // The list lives on the fragment instance, so showing the same instance again reuses it
        // without a second request.
        if (dataList.isEmpty()) {
            getAddress()
        }
        tvProvince = view.findViewById(R.id.tv_address_province)
        tvCity = view.findViewById(R.id.tv_address_city)
        tvDistrict = view.findViewById(R.id.tv_address_district)
        recyclerView = view.findViewById(R.id.recycler_dialog_address)
        recyclerView.layoutManager = LinearLayoutManager(context)
        // position indexes whichever list the current index selects, which is also the list last
        // given to adapter.setList; for example, with index 2 and position 3 the tap takes
        // cityList[3], loads its sub into districtList and moves index to 3.
        adapter.setOnItemClickListener { _, _, position ->
            when (index) {
                provinceIndex -> {
                    province = dataList[position]
                    tvProvince.text = province.name
                    tvCity.visible()
                    tvCity.text = "请选择"
                    val fetchBean = dataList[position].sub
                    // When the chosen item has a null sub, the adapter keeps its previous list,
                    // yet index still moves on to the next level.
                    fetchBean?.let {
                        cityList.clear()
                        cityList.addAll(fetchBean)
                        // Clearing isChecked stops a check mark left over from an earlier visit to
                        // this level from being shown.
                        cityList.forEach {
                            it.isChecked = false
                        }
                        adapter.setList(cityList)
                        if (::recyclerView.isInitialized) {
                            recyclerView.smoothScrollToPosition(0)
                        }
                    }
                    index = cityIndex
                }

                cityIndex -> {
                    city = cityList[position]
                    tvCity.text = city.name
                    tvDistrict.visible()
                    tvDistrict.text = "请选择"
                    val fetchBean = cityList[position].sub
                    fetchBean?.let {
                        districtList.clear()
                        districtList.addAll(fetchBean)
                        districtList.forEach {
                            it.isChecked = false
                        }
                        adapter.setList(districtList)
                        if (::recyclerView.isInitialized) {
                            recyclerView.smoothScrollToPosition(0)
                        }
                    }
                    index = districtIndex
                }

                districtIndex -> {
                    district = districtList[position]
                    tvDistrict.text = district.name
                    // The lambda parameter index hides the field, so this compares row positions:
                    // with position 2, only districtList[2] ends up checked.
                    districtList.forEachIndexed { index, subAddressBean ->
                        run {
                            subAddressBean.isChecked = position == index
                        }
                    }
                    adapter.setList(districtList)
                    // The sheet is dismissed before the listener is told of the choice.
                    dismiss()
                    if (::addressChooseListener.isInitialized) {
                        addressChooseListener.chooseAddress(province, city, district)
                    }
                }
            }
        }
        recyclerView.adapter = adapter
        // Each level is read from its own argument key on its own, so a missing key leaves that
        // label at its layout default.
        if (isShowBackData) {
            val selectedProvinceJson: String? = arguments?.getString("selected_province")
            selectedProvinceJson?.let {
                province = Gson().fromJson(selectedProvinceJson, SubAddressBean::class.java)
                tvProvince.text = province.name
                tvProvince.visible()
            }

            val selectedCityJson: String? = arguments?.getString("selected_city")
            selectedCityJson?.let {
                city = Gson().fromJson(selectedCityJson, SubAddressBean::class.java)
                tvCity.text = city.name
                tvCity.visible()
            }

            val selectedDistrictJson: String? = arguments?.getString("selected_district")
            selectedDistrictJson?.let {
                district = Gson().fromJson(selectedDistrictJson, SubAddressBean::class.java)
                tvDistrict.text = district.name
                tvDistrict.visible()
            }


        }
        view.findViewById<AppCompatImageView>(R.id.iv_address_close).setOnClickListener {
            dismiss()
        }
        tvProvince.setOnClickListener(this)
        tvCity.setOnClickListener(this)
        tvDistrict.setOnClickListener(this)
    }

    /**
     * The toast is centred by default and raised by 200 pixels, with a custom background and white
     * text.
     */
    private fun showToast(context: Context, msg: String, gravity: Int = Gravity.CENTER) {
        mToast.setGravity(gravity, 0, 200)
        mToast.setBgResource(R.drawable.bg_custom_loading)
        mToast.setTextColor(ContextCompat.getColor(context, R.color.white))
        mToast.show(msg)
    }

    /**
     * Each label steps back to its level, replaces the later picks with empty beans so those
     * lateinit fields stay assigned, and hides the labels for the levels below it.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_address_province -> {
                index = provinceIndex
                province = SubAddressBean("", "", ArrayList(), false)
                city = SubAddressBean("", "", ArrayList(), false)
                district = SubAddressBean("", "", ArrayList(), false)
                tvProvince.text = "请选择"
                dataList.forEach {
                    it.isChecked = false
                }
                adapter.setList(dataList)
                tvCity.gone()
                tvDistrict.gone()
            }

            // The province and cityList are kept, so the user picks again from the same cities.
            R.id.tv_address_city -> {
                index = cityIndex
                city = SubAddressBean("", "", ArrayList(), false)
                district = SubAddressBean("", "", ArrayList(), false)
                tvCity.text = "请选择"
                cityList.forEach {
                    it.isChecked = false
                }
                adapter.setList(cityList)
                tvDistrict.gone()

            }

            R.id.tv_address_district -> {
                index = districtIndex
                district = SubAddressBean("", "", ArrayList(), false)
                tvDistrict.text = "请选择"
                districtList.forEach {
                    it.isChecked = false
                }
                adapter.setList(districtList)
            }
        }
    }

    /**
     * Callback that receives the three beans once a district is picked.
     */
    interface AddressChooseListener {

        fun chooseAddress(
            province: SubAddressBean,
            city: SubAddressBean,
            district: SubAddressBean
        )

    }
}
