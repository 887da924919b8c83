package com.zalravo.pst.utils.aesutils;

/**
 *<p>
 *  数据加密接口
 *</p>    
 *
 */
public interface DataEncrypt {
	
	/**
	 * 将字符串加密后输出
	 *
	 * @param dataStr 需要加密的数据
	 * @param key 密钥
	 * @return 加密结果
	 */
	public String encrypt(String dataStr, String key);
	
	/**
	 * 将数据加密
	 * 
	 * @param dataBytes 需要加密的数据
	 * @param keyBytes 密钥
	 * @return 加密结果
	 */
	public byte[] encrypt(byte[] dataBytes, byte[] keyBytes);

}
