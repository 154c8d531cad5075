/*
 * Uploader contract joining IBaseOper and IBusiness: GetUploadLog returns log text, while
 * FileTransport takes a FileStreamParam plus a text message, returns a string and signals failure
 * with YssException.
 */
package upload.service;

import com.yss.framework.api.busoperservice.IBaseOper;
import com.yss.framework.api.busoperservice.IBusiness;
import com.yss.framework.api.exception.YssException;

import upload.pojo.FileStreamParam;

public interface IUploaderBusiOperService extends IBaseOper, IBusiness {
	
	/**
	 * 获取上传日志信息
	 * @return
	 */
	public String GetUploadLog() throws Exception;

	/**
	 * 文件流形式文件处理
	 * @param fsParam 文件流参数类
	 * @return
	 * @throws YssException
	 */
	public String FileTransport(FileStreamParam fsParam, String txtMsg) throws YssException;

}
