/*
 * Answers lookups on T_UPLOAD rows written by uploads: the distinct dates for a configuration
 * code, the file names that carry a delete flag, and the unflagged names for one date and code.
 * Each method builds a single-column list through list(), binding the params values in order.
 */
package upload.service;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 上传数据查询 over T_UPLOAD; params carry C_CFG_CODE and C_DATE.
 */
public class DataUploadService implements IDataUploadService {
	private final Connection conn;

	public DataUploadService(Connection conn) {
		this.conn = conn;
	}

	public List<String> getRightDate(HashMap<String, Object> params) throws Exception {
		return list("SELECT DISTINCT C_DATE FROM T_UPLOAD WHERE C_CFG_CODE = ? ORDER BY C_DATE", params.get("C_CFG_CODE"));
	}

	public List<String> checkDelCond() throws Exception {
		// A NULL C_DELFLAG makes the comparison unknown, so those rows are not listed either; only
		// flagged rows appear.
		return list("SELECT C_FILENAME FROM T_UPLOAD WHERE C_DELFLAG <> '' ORDER BY C_FILENAME");
	}

	public List<String> getCheckedICData(HashMap<String, Object> params) throws Exception {
		// COALESCE treats a NULL flag like '', so a row counts as unflagged in either case.
		return list("SELECT C_FILENAME FROM T_UPLOAD WHERE C_DATE = ? AND C_CFG_CODE = ? AND COALESCE(C_DELFLAG, '') = ''"
				+ " ORDER BY C_FILENAME", params.get("C_DATE"), params.get("C_CFG_CODE"));
	}

	private List<String> list(String sql, Object... args) throws SQLException {
		List<String> values = new ArrayList<String>();
		try (PreparedStatement ps = conn.prepareStatement(sql)) {
			for (int i = 0; i < args.length; i++) {
				// Each value is bound as given; an absent params key binds null, which matches no
				// row through =.
				ps.setObject(i + 1, args[i]);
			}
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					values.add(rs.getString(1));
				}
			}
		}
		return values;
	}
}
