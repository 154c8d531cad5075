/*
 * Extends an export instruction with the values for one export run: the group code, a temporary
 * path, the business date and a map of parameter lists.
 */
package export.pojo;

import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class Export extends OutCfg {
	private static final long serialVersionUID = -6644135247727272325L;
	/*参数如下：
	 * 导出组合关联指令编码,
	指令编码,
	指令名称,
	导出模式,
	文件模式,
	数据存储路径,
	数字签名器编码*/
	private String c_GROUP_CODE="";//导出组合关联指令编码
	private String c_TEMP_PATH = "";
	private Date dDate;
	/**
	 * Keys are configuration-table column names and each list holds that column's values; the map
	 * stays null until setHmPARAMS is called.
	 */
	private HashMap<String, List<String>> hmPARAMS;// 配置表中字段（各列数据）

	public String getC_GROUP_CODE() {
		return c_GROUP_CODE;
	}

	public void setC_GROUP_CODE(String cGROUPCODE) {
		c_GROUP_CODE = cGROUPCODE;
	}

	public String getC_TEMP_PATH() {
		return c_TEMP_PATH;
	}

	public void setC_TEMP_PATH(String cTEMPPATH) {
		c_TEMP_PATH = cTEMPPATH;
	}

	public HashMap<String, List<String>> getHmPARAMS() {
		return this.hmPARAMS;
	}

	public void setHmPARAMS(HashMap<String, List<String>> hmPARAMS) {
		this.hmPARAMS = hmPARAMS;
	}

	public Date getdDate() {
		return dDate;
	}

	public void setdDate(Date dDate) {
		this.dDate = dDate;
	}



}
