package com.zalravo.dispatch.wisdom.budget.postdata

import android.os.Parcelable
import com.zalravo.rsp.RspBudgetVehilcle
import kotlinx.parcelize.Parcelize

/**
 * 选车结果：selectAll 为全选（不按车牌筛选），否则 data 为选中的车辆
 */
@Parcelize
class RxSelectVehicleData(@JvmField val selectAll: Boolean, @JvmField val data: ArrayList<RspBudgetVehilcle>) : Parcelable
