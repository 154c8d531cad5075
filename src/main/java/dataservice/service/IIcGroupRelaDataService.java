/*
 * Declares the data service for IcGroupRela records; the GenericPojo annotation ties the interface
 * to that class, and both query methods return lists of it.
 */
package dataservice.service;

import com.yss.framework.api.dataservice.GenericPojo;
import com.yss.framework.api.dataservice.IControlDataService;
import com.yss.framework.api.dataservice.IDataService;
import com.yss.framework.api.dataservice.IKeyConvertDataService;
import com.yss.framework.api.service.ServiceException;

import dataservice.pojo.IcGroupRela;

import java.util.List;

@GenericPojo(pojo = IcGroupRela.class)
public interface IIcGroupRelaDataService extends IDataService,
		IControlDataService, IKeyConvertDataService {
	
	/**
	 * Returns IcGroupRela records for a group code and a Dv value; any failure is reported as
	 * ServiceException.
	 */
	public List<IcGroupRela> getGroupRela(String GroupCode,String Dv)
			throws ServiceException;
	
	/**
	 * 取得下拉框选择导入类型
	 * @return
	 * @throws ServiceException
	 */
	public List<IcGroupRela> getAllDataImportImpl() throws ServiceException;

}
