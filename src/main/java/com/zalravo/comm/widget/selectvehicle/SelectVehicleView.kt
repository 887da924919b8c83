/*
 * Inflates a layout holding two SelectVehicleChildView lists, one for type and one for length, and
 * records each list's latest pick through its listener. When btn_sure is tapped, it reports both
 * picks to the outer Listener. The placeholder text 不限 is kept internally for "nothing chosen" and
 * becomes an empty string on the way out. setData fills the lists, and setSelectData presets which
 * item each list shows as chosen.
 */
package com.zalravo.comm.widget.selectvehicle

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zalravo.comm.widget.R

import java.util.ArrayList

/**
 * 车型车长选择
 */
class SelectVehicleView : ConstraintLayout, View.OnClickListener {

    /**
     * Each argument is an empty string when its list is left on the placeholder.
     */
    interface Listener {
        fun onSelectData(selectType: String, selectLength: String)
    }

    var listener: Listener? = null

    /**
     * Resolved lazily on first access, which happens in initContentView after the layout has been
     * inflated.
     */
    private val childType by lazy { findViewById<SelectVehicleChildView<String>>(R.id.child_type) }
    private val childLength by lazy { findViewById<SelectVehicleChildView<String>>(R.id.child_length) }

    /**
     * Both selections start at the placeholder, which is what the children are told to select
     * during construction.
     */
    private var mSelectType = "不限"
    private var mSelectLength = "不限"
    private var mVehicleTypeData: List<String> = ArrayList()
    private var mVehicleLengthData: List<String> = ArrayList()

    /**
     * Records each tap on the type list; nothing is reported outward until btn_sure is tapped.
     */
    private val typeListener = object : SelectVehicleChildView.Listener<String> {
        override fun onSelectItem(item: String) {
            mSelectType = item
        }
    }
    private val lengthListener = object : SelectVehicleChildView.Listener<String> {
        override fun onSelectItem(item: String) {
            mSelectLength = item
        }
    }

    /**
     * Every constructor calls initView, so the layout and child wiring exist however the view is
     * created.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView()
    }

    /**
     * Only btn_sure is handled. For example, with type 不限 and length "6.8", the listener receives
     * "" and "6.8".
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_sure -> {
                listener?.onSelectData(
                    if (mSelectType == "不限") "" else mSelectType,
                    if (mSelectLength == "不限") "" else mSelectLength
                )
            }
        }
    }

    /**
     * Inflation comes first so that the lazy child lookups find their views, and initData runs
     * last so the children have titles and listeners before a selection is pushed.
     */
    private fun initView() {
        inflate(context, R.layout.base_select_vehicle_view, this)
        initContentView()
        initData()
    }

    private fun initContentView() {
        findViewById<TextView>(R.id.btn_sure).setOnClickListener(this)
        childType.setTitle("车型选择")
        childType.setListener(typeListener)
        childLength.setTitle("车长选择(米)")
        childLength.setListener(lengthListener)

    }

    /**
     * Pushes the current selections into both children; it runs during construction and again
     * after every setSelectData.
     */
    private fun initData() {
        childType.setSelectItem(mSelectType)
        childLength.setSelectItem(mSelectLength)
    }

    fun setSelectData(selectType: String?, selectLength: String?) {
        // Null or empty input maps back to the placeholder, so setSelectData(null, "6.8") leaves
        // the type list on 不限.
        mSelectType = if (selectType.isNullOrEmpty()) "不限" else selectType
        mSelectLength = if (selectLength.isNullOrEmpty()) "不限" else selectLength
        initData()
    }

    /**
     * A null list leaves that child's existing data untouched. The current selections are not
     * reset when new lists arrive.
     */
    fun setData(vehicleTypeData: List<String>?, vehicleLengthData: List<String>?) {
        vehicleTypeData?.let {
            mVehicleTypeData = it
            childType.setNewData(mVehicleTypeData)
        }
        vehicleLengthData?.let {
            mVehicleLengthData = it
            childLength.setNewData(mVehicleLengthData)
        }
    }
}
