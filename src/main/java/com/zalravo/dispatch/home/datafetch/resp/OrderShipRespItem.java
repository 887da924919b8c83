/*
 * Plain holder for one order in a list reply, with every field a public String, times and money
 * amounts included, so any parsing or arithmetic falls to the reader. OrderShipQueryOrdersReq
 * imports a type of the same name from another package, not this one.
 */
package com.zalravo.dispatch.home.datafetch.resp;

public class OrderShipRespItem {
	/**
	 * 订单ID
	 */
	public String orderId;

	/**
	 * 所有货物名称
	 */
	public String allCargoName;

	/**
	 * 货物类别
	 */
	public String cargoCategory;

	/**
	 * 货主公司
	 */
	public String consignorCompany;

	/**
	 * 订单状态
	 */
	public String orderState;

	/**
	 * 订单发布时间
	 */
	public String publishTime;

	/**
	 * 发货港口
	 */
	public String despatchWharf;

	/**
	 * 发货日期
	 */
	public String despatchDate;

	/**
	 * 到货港口
	 */
	public String deliverWharf;

	/**
	 * 有效时间
	 */
	public String validityTime;

	/**
	 * 运费类型
	 */
	public String freightType;

	/**
	 * 订单期望报价
	 */
	public String expectMoney;

	/**
	 * 预估不含税承运金额
	 */
	public String carrierNotaxMoney;

	/**
	 * 预估不含税承运单价
	 */
	public String pbCarrierNoTaxUnitMoney;

	/**
	 * 预估不含税承运全部金额
	 */
	public String pbCarrierNotaxMoney;

	/**
	 * 船队结算期望金额（含税）
	 */
	public String settleExpectMoney;

}
