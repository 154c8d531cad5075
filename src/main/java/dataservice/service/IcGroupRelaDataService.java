/*
 * Reads rows of T_IC_GROUP_RELA over a connection the caller supplies and maps each to an
 * IcGroupRela. getGroupRela returns full rows for one group code and C_DV_DIF_CODE, and
 * getAllDataImportImpl returns only the distinct C_CFG_CODE and C_CFG_NAME pairs. Both wrap any
 * SQLException in a ServiceException that names the method, and neither closes the connection.
 */
package dataservice.service;

import com.yss.framework.api.service.ServiceException;

import dataservice.pojo.IcGroupRela;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * 导出组合与导入类型关联 over T_IC_GROUP_RELA.
 */
public class IcGroupRelaDataService implements IIcGroupRelaDataService {
	/**
	 * Every query runs on this connection; it is never opened or closed here, so its lifetime
	 * belongs to the caller.
	 */
	private final Connection conn;

	public IcGroupRelaDataService(Connection conn) {
		this.conn = conn;
	}

	public List<IcGroupRela> getGroupRela(String GroupCode, String Dv) throws ServiceException {
		// Empty when no row matches both codes; otherwise ordered by C_CFG_CODE.
		List<IcGroupRela> list = new ArrayList<IcGroupRela>();
		try (PreparedStatement ps = conn.prepareStatement("SELECT C_GROUP_CODE, C_CFG_CODE, C_PATH, C_HDAY_CODE, N_ADJUST, C_CFG_NAME,"
				+ " C_DV_DIF_CODE FROM T_IC_GROUP_RELA WHERE C_GROUP_CODE = ? AND C_DV_DIF_CODE = ? ORDER BY C_CFG_CODE")) {
			ps.setString(1, GroupCode);
			ps.setString(2, Dv);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					IcGroupRela rela = new IcGroupRela();
					rela.setC_GROUP_CODE(rs.getString(1));
					rela.setC_CFG_CODE(rs.getString(2));
					rela.setC_PATH(rs.getString(3));
					rela.setC_HDAY_CODE(rs.getString(4));
					// getInt returns 0 for a SQL NULL, so a missing N_ADJUST and a zero look the
					// same.
					rela.setN_ADJUST(rs.getInt(5));
					rela.setC_CFG_NAME(rs.getString(6));
					rela.setC_DV_DIF_CODE(rs.getString(7));
					list.add(rela);
				}
			}
		} catch (SQLException e) {
			throw new ServiceException("getGroupRela: " + e.getMessage(), e);
		}
		return list;
	}

	public List<IcGroupRela> getAllDataImportImpl() throws ServiceException {
		List<IcGroupRela> list = new ArrayList<IcGroupRela>();
		// DISTINCT works on the pair, so one code with two different names yields two entries; the
		// other IcGroupRela fields are not set here.
		try (PreparedStatement ps = conn.prepareStatement("SELECT DISTINCT C_CFG_CODE, C_CFG_NAME FROM T_IC_GROUP_RELA ORDER BY C_CFG_CODE");
				ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				IcGroupRela rela = new IcGroupRela();
				rela.setC_CFG_CODE(rs.getString(1));
				rela.setC_CFG_NAME(rs.getString(2));
				list.add(rela);
			}
		} catch (SQLException e) {
			throw new ServiceException("getAllDataImportImpl: " + e.getMessage(), e);
		}
		return list;
	}
}
