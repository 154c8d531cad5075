/*
 * Data holder extending BasePojo for upload settings: nine private fields, each with a matching
 * getter and setter that reads or replaces it with no checks or conversion.
 */
package upload.pojo;

import com.yss.framework.api.common.co.BasePojo;

public class UpLoad extends BasePojo {
	
	/**
	 * Every String field starts as an empty string rather than null, so a getter called before its
	 * setter returns "" instead of null.
	 */
	private String c_DATE = "";
	private String c_CFG_CODE = "";
	private String c_CUS_CFG = "";
	private String c_USER = "";
	/**
	 * The only numeric field; it is an int and stays 0 until setN_NAJUST is called.
	 */
	private int n_NAJUST = 0;
	private String c_HOLIDAY = "";
	private String c_PATH = "";
	private String c_DELFLAG = "";
	private String c_FILENAME = "";

	public String getC_FILENAME() {
		return c_FILENAME;
	}

	public void setC_FILENAME(String c_FILENAME) {
		this.c_FILENAME = c_FILENAME;
	}

	public String getC_DATE() {
		return c_DATE;
	}

	public void setC_DATE(String c_DATE) {
		this.c_DATE = c_DATE;
	}

	public String getC_CFG_CODE() {
		return c_CFG_CODE;
	}

	public void setC_CFG_CODE(String c_CFG_CODE) {
		this.c_CFG_CODE = c_CFG_CODE;
	}

	public String getC_CUS_CFG() {
		return c_CUS_CFG;
	}

	public void setC_CUS_CFG(String c_CUS_CFG) {
		this.c_CUS_CFG = c_CUS_CFG;
	}

	public String getC_USER() {
		return c_USER;
	}

	public void setC_USER(String c_USER) {
		this.c_USER = c_USER;
	}

	public int getN_NAJUST() {
		return n_NAJUST;
	}

	public void setN_NAJUST(int n_NAJUST) {
		this.n_NAJUST = n_NAJUST;
	}

	public String getC_HOLIDAY() {
		return c_HOLIDAY;
	}

	public void setC_HOLIDAY(String c_HOLIDAY) {
		this.c_HOLIDAY = c_HOLIDAY;
	}

	public String getC_PATH() {
		return c_PATH;
	}

	public void setC_PATH(String c_PATH) {
		this.c_PATH = c_PATH;
	}

	public String getC_DELFLAG() {
		return c_DELFLAG;
	}

	public void setC_DELFLAG(String c_DELFLAG) {
		this.c_DELFLAG = c_DELFLAG;
	}
}
