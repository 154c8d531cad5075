/*
 * Holds one link between an export group and an import type configuration, with a path, a holiday
 * code, a postponement flag and a digital signature choice, as an auditable parameter record read
 * and written through plain getters and setters.
 */
package dataservice.pojo;

import com.yss.framework.api.common.co.AuditableParamPojo;

public class IcGroupRela extends AuditableParamPojo {
	private static final long serialVersionUID = 2286315574987874343L;
	private String c_GROUP_CODE = "";//导出组合关联指令编码
	private String c_CFG_CODE = "";//导入类型配置编码
	private String c_PATH = "";//路径
	private String c_HDAY_CODE = "";//节假日编码
	/**
	 * Kept as an int that starts at 0; the setter takes any value, so nothing here limits it to 0
	 * or 1.
	 */
	private int n_ADJUST = 0;//是否顺延
	private String c_CFG_NAME = "";//导入类型名称
	/**
	 * Like the other string fields it starts as an empty string, so its getter returns "" rather
	 * than null until a setter assigns another value.
	 */
	private String c_DV_DIF_CODE = "";//数字签名选择

	public String getC_DV_DIF_CODE() {
		return c_DV_DIF_CODE;
	}

	public void setC_DV_DIF_CODE(String c_DV_DIF_CODE) {
		this.c_DV_DIF_CODE = c_DV_DIF_CODE;
	}

	public String getC_GROUP_CODE() {
		return c_GROUP_CODE;
	}

	public void setC_GROUP_CODE(String cGROUPCODE) {
		c_GROUP_CODE = cGROUPCODE;
	}

	public String getC_CFG_CODE() {
		return c_CFG_CODE;
	}

	public void setC_CFG_CODE(String cCFGCODE) {
		c_CFG_CODE = cCFGCODE;
	}

	public String getC_PATH() {
		return c_PATH;
	}

	public void setC_PATH(String cPATH) {
		c_PATH = cPATH;
	}

	public String getC_HDAY_CODE() {
		return c_HDAY_CODE;
	}

	public void setC_HDAY_CODE(String cHDAYCODE) {
		c_HDAY_CODE = cHDAYCODE;
	}

	public int getN_ADJUST() {
		return n_ADJUST;
	}

	public void setN_ADJUST(int nADJUST) {
		n_ADJUST = nADJUST;
	}

	public String getC_CFG_NAME() {
		return c_CFG_NAME;
	}

	public void setC_CFG_NAME(String cCFGNAME) {
		c_CFG_NAME = cCFGNAME;
	}

}
