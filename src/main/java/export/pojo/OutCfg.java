/*
 * Holds one export instruction: its code, name, output mode and file mode, the detail
 * configuration as text, and that configuration as an OutXmlCfg object. Export extends this class
 * with the values for one run.
 */
package export.pojo;

import com.yss.framework.api.common.co.AuditableParamPojo;

public class OutCfg extends AuditableParamPojo {
	private static final long serialVersionUID = 1L;
	private String c_OUT_CODE;//指令编码
	private String c_DV_OUTPUT_MODE;//导出模式
	private String c_OUT_NAME;//指令名称
	/**
	 * The text here and the xmlCfg object are separate fields, and setting one does not change the
	 * other.
	 */
	private String c_OUT_ITEM;//指令详细配置
	private OutXmlCfg xmlCfg;
	private String c_DV_FILE_MODE;//文件模式

	public String getC_OUT_CODE() {
		return c_OUT_CODE;
	}

	public void setC_OUT_CODE(String cOUTCODE) {
		c_OUT_CODE = cOUTCODE;
	}

	public String getC_DV_OUTPUT_MODE() {
		return c_DV_OUTPUT_MODE;
	}

	public void setC_DV_OUTPUT_MODE(String cDVOUTPUTMODE) {
		c_DV_OUTPUT_MODE = cDVOUTPUTMODE;
	}

	public String getC_OUT_NAME() {
		return c_OUT_NAME;
	}

	public void setC_OUT_NAME(String cOUTNAME) {
		c_OUT_NAME = cOUTNAME;
	}

	public OutXmlCfg getXmlCfg() {
		return xmlCfg;
	}

	public void setXmlCfg(OutXmlCfg xmlCfg) {
		this.xmlCfg = xmlCfg;
	}

	public String getC_OUT_ITEM() {
		return c_OUT_ITEM;
	}

	public void setC_OUT_ITEM(String cOUTITEM) {
		this.c_OUT_ITEM = cOUTITEM;
	}

	public String getC_DV_FILE_MODE() {
		return c_DV_FILE_MODE;
	}

	public void setC_DV_FILE_MODE(String cDVFILEMODE) {
		c_DV_FILE_MODE = cDVFILEMODE;
	}

}
