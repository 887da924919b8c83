package com.zalravo.pst.utils.aesutils;

/**
 *<p>
 *  数据解密
 *</p>    
 *
 */
public interface DataDecrypt {
	
	/**
	 * 将数据解密为字符串
	 *
	 * @param dataStr 需要解密的数据
	 * @param key 密钥
	 * @return 解密结果
	 */
	public String decrypt(String dataStr, String key);
	
	/**
	 * @param dataBytes 需要解密的数据
	 * @param keyBytes 密钥
	 * @return 解密后的数据
	 */
	public byte[] decrypt(byte[] dataBytes, byte[] keyBytes);

}
