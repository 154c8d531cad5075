/*
 * Carries the outcome of an export as a state code plus a map of extra string results.
 */
package export.pojo;

import com.yss.framework.api.common.co.BasePojo;

import java.util.HashMap;

public class ExportResult extends BasePojo {
	private static final long serialVersionUID = 2124067328715674711L;
	/**
	 * Starts as an empty string, so an unset result matches none of SUCCESS, FAIL or NEEDDIC.
	 */
	private String c_RESULT_STATE="";//返回参数  : 返回代码(SUCCESS,FAIL,NEEDDIC[SUCCESS成功，FAIL失败，NEEDDIC数组不足，需要入库])
	/**
	 * Created empty so entries can be added without a null check; setHmRESULT replaces the whole
	 * map.
	 */
	private HashMap<String,String> hmRESULT = new HashMap<String,String>();//扩展参数
	public String getC_RESULT_STATE() {
		return c_RESULT_STATE;
	}
	public void setC_RESULT_STATE(String cRESULTSTATE) {
		c_RESULT_STATE = cRESULTSTATE;
	}
	public HashMap<String, String> getHmRESULT() {
		return hmRESULT;
	}
	public void setHmRESULT(HashMap<String, String> hmRESULT) {
		this.hmRESULT = hmRESULT;
	}

}
