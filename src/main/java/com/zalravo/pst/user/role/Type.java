/*
 * String role ids matching the id fields of IRole (ROLE_TYPE_0 is "-1", as for PRI_YWY), plus
 * level values 2 and 1 matching IRole's leve for VIP_ and PRI_ roles.
 */
package com.zalravo.pst.user.role;

public interface Type {
	int VIP_TYPE_SENIOR = 2;
	int VIP_TYPE_PRIMARY = 1;
	String EXAMINE_TYPE = "1";

	String ROLE_TYPE_11 = "11";
	String ROLE_TYPE_12 = "12";
	String ROLE_TYPE_10 = "10";
	String ROLE_TYPE_9 = "9";
	String ROLE_TYPE_8 = "8";
	String ROLE_TYPE_7 = "7";
	String ROLE_TYPE_6 = "6";
	String ROLE_TYPE_5 = "5";
	String ROLE_TYPE_4 = "4";
	String ROLE_TYPE_3 = "3";
	String ROLE_TYPE_2 = "2";
	String ROLE_TYPE_1 = "1";
	String ROLE_TYPE_0 = "-1";

}
