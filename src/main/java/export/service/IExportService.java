package export.service;

import com.yss.framework.api.busoperservice.IBaseOper;
import com.yss.framework.api.servlet.pojo.QueryRes;

import export.pojo.Export;
import export.pojo.ExportResult;

import java.util.HashMap;

/**
 * The txtNums overload exports only the given text numbers; the single-argument Export has no such
 * limit.
 */
public interface IExportService extends IBaseOper {
	
	/**
	 * 导出交易文本
	 * @param expParam 导出参数类
	 * @return
	 * @throws Exception
	 */
	public ExportResult Export(Export expParam) throws Exception;
	
	/**
	 * 导出指定的交易文本
	 * @param expParam
	 * @param txtNums
	 * @return
	 * @throws Exception
	 */
	public ExportResult Export(Export expParam, String txtNums) throws Exception;

	/**
	 * 导出交易文本获取导出log信息
	 * @return
	 */
	public String GetExportLog() throws Exception;

	public QueryRes queryCfgs	(HashMap<String, Object> params) throws Exception;

	/**
	 * deleteFile takes no arguments, so the implementation alone decides what it removes.
	 */
	public String deleteFile() throws Exception;
}
