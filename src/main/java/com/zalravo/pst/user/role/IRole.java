/*
 * Fixed set of user roles, each pairing a string id with a display name and a level; every VIP_
 * constant has level 2, every PRI_ constant level 1, and toString prints all three fields.
 */
package com.zalravo.pst.user.role;

/**
 * 描述：用户角色
 */
public enum IRole {
    VIP_HZA("1", "高级货主",2),
    VIP_CYR("2", "个体司机",2),
    VIP_CYS("3", "物流企业",2),
    VIP_BOSS("10", "车队老板",2),
    PRI_HZD("6", "初级货主",1),
    PRI_CYR("7", "初级个体司机",1),
    PRI_BOSS("12", "初级车队老板",1),
    PRI_CYS("11", "初级物流企业",1),
    PRI_SHIP("8", "初级船舶会员",1),
    VIP_SHIP_ZOOID("4", "个体船舶",2),
    VIP_SHIP_UNIT("5", "单位船舶",2),
    //高级经纪人
    VIP_JJR("9", "经纪人",2),

    PRI_YWY("-1","业务员",1)
    ;

	public String id;
	public String name;
	public int leve;

    IRole(String id, String name, int leve) {
        this.id = id;
        this.name = name;
        this.leve = leve;
    }


    @Override
    public String toString() {
        // For example, VIP_BOSS gives {id:10 leve:2 name:…} with its name in place of the dots.
        return "{" + "id:" + id + " leve:" + leve+" name:"+name+"}";
    }
}
