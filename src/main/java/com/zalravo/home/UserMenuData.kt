package com.zalravo.home

/**
 * 个人中心菜单
 */

data class UserMenuData(
    var name: String = "",
    var iconResId: Int = 0
)
