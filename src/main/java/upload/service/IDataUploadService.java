/*
 * Service-bus contract for upload data lookups; each method returns a list of strings and may
 * throw Exception, and two of them are filtered by a parameter map.
 */
package upload.service;

import com.yss.framework.api.mvc.biz.IServiceBus;

import java.util.HashMap;
import java.util.List;

public interface IDataUploadService extends IServiceBus {
	
	/**
	 * 获得可找到数据的日期列表
	 *
	 * @param params
	 * @return
	 */
	List<String> getRightDate(HashMap<String, Object> params) throws Exception;

	List<String> checkDelCond() throws Exception;

	/**
	 * 获得业务成功的集中交易数据
	 *
	 * @return
	 */
	List<String> getCheckedICData(HashMap<String, Object> params) throws Exception;
}
