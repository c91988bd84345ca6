package net.altenex.dggrouter;

public class Data {
	/**
	 * ID
	 */
	public String id;
	/**
	 * 创建者ID
	 */
	public String createrid;
	/**
	 * 创建时间
	 */
	public String createtime;
	/**
	 * 修改者ID
	 */
	public String updaterid;
	/**
	 * 修改时间
	 */
	public String updatetime;
	/**
	 * app标识
	 */
	public String appcode;
	/**
	 * 映射名称
	 */
	public String name;
	/**
	 * 安卓原有映射
	 */
	public String androidoldroute;
	/**
	 * 安卓新映射
	 */
	public String androidnewroute;
	/**
	 * ios原有映射
	 */
	public String iosoldroute;
	/**
	 * ios新映射
	 */
	public String iosnewroute;
	/**
	 * 启用标识
	 */
	public int status;
	/**
	 * 启用版本号
	 */
	public String enableversion;
}
