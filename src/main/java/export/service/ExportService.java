/*
 * Runs an export instruction: Export takes the parsed config or unmarshals C_OUT_ITEM, then reads
 * each selected OUT_DS table with a WHERE built from its COND_COL entries. It writes all the read
 * tables into one text per OUT_PATH, inserts them into a database, or both. Sets are read in
 * config order, and each read adds its columns to a shared map of fetched values, so a TYPE 6
 * condition sees only columns read by earlier sets. exportLog and localFiles are reset at every
 * Export, so GetExportLog and deleteFile act on the latest run.
 */
package export.service;

import com.yss.framework.api.servlet.pojo.QueryRes;

import export.pojo.CondCol;
import export.pojo.DbCfg;
import export.pojo.Export;
import export.pojo.ExportResult;
import export.pojo.FileCfg;
import export.pojo.NamingRule;
import export.pojo.OutContentCfg;
import export.pojo.OutPathCfg;
import export.pojo.OutXmlCfg;

import java.io.File;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;

/**
 * 导出交易文本: reads each OUT_DS of an instruction's C_XML over the given connection and writes it to the
 * configured files (local or FTP folders) and database. A data set is held as rows of text, its column names first.
 */
public class ExportService implements IExportService {
	/**
	 * Source of every data set and of the T_OUT_CFG and T_FTP_CFG lookups, and the insert target
	 * when no DBLink is set; it is never closed here.
	 */
	private final Connection conn;
	/**
	 * Replaced at the start of each Export, so the log covers only the latest run.
	 */
	private StringBuilder exportLog = new StringBuilder();
	/**
	 * Paths of local files written by the latest Export; deleteFile consumes and clears this list.
	 */
	private final List<String> localFiles = new ArrayList<String>();

	public ExportService(Connection conn) {
		this.conn = conn;
	}

	public ExportResult Export(Export expParam) throws Exception {
		return Export(expParam, null);
	}

	public ExportResult Export(Export expParam, String txtNums) throws Exception {
		ExportResult result = new ExportResult();
		exportLog = new StringBuilder();
		localFiles.clear();
		try {
			OutXmlCfg cfg = expParam.getXmlCfg();
			// A config already set on the Export is used as is; otherwise C_OUT_ITEM is parsed,
			// and text that is empty or not valid XML throws into the FAIL branch.
			if (cfg == null) {
				cfg = (OutXmlCfg) JAXBContext.newInstance(OutXmlCfg.class).createUnmarshaller()
						.unmarshal(new StringReader(expParam.getC_OUT_ITEM()));
			}
			// A comma list of C_DR_CODE values with spaces around commas ignored: " T_SEC , T_B"
			// gives [T_SEC, T_B]. Null selects every set.
			List<String> nums = txtNums == null ? null : Arrays.asList(txtNums.trim().split("\\s*,\\s*"));
			List<OutContentCfg> sets = new ArrayList<OutContentCfg>();
			// tables.get(i) holds the rows read for sets.get(i); writeDb relies on the two lists
			// staying parallel.
			List<List<String[]>> tables = new ArrayList<List<String[]>>();
			Map<String, List<String>> fetched = new HashMap<String, List<String>>();// 已取数列
			if (cfg.getOutContentList() != null) {
				for (OutContentCfg ds : cfg.getOutContentList()) {
					// Every selected set is read before anything is written, so a failed read
					// leaves no file or row behind.
					if (nums == null || nums.contains(ds.getC_DR_CODE())) {
						sets.add(ds);
						tables.add(read(ds, expParam, fetched));
					}
				}
			}
			// Files are written before the database, so a database failure still leaves the files
			// on disk and listed for deleteFile.
			if (cfg.getFileCfg() != null) {
				writeFiles(cfg.getFileCfg(), tables, expParam.getdDate(), result.getHmRESULT());
			}
			if (cfg.getDbCfg() != null) {
				writeDb(cfg.getDbCfg(), sets, tables, expParam, fetched, result.getHmRESULT());
			}
			result.setC_RESULT_STATE("SUCCESS");
		} catch (Exception e) {
			result.setC_RESULT_STATE("FAIL");
			log("FAIL: " + e);
		}
		return result;
	}

	private List<String[]> read(OutContentCfg ds, Export exp, Map<String, List<String>> fetched) throws SQLException {
		List<String> args = new ArrayList<String>();
		// The table name is C_DR_CODE itself; args collects the values for the ? marks that
		// where() emits, in the same order.
		List<String[]> table = query(conn, "SELECT * FROM " + ds.getC_DR_CODE() + where(ds.getCondColList(), exp, fetched, args), args);
		// Row 0 always holds the column labels, so cols exists even when no row matched.
		String[] cols = table.get(0);
		for (int i = 0; i < cols.length; i++) {
			// A column name shared by several sets gathers the values of all of them in one list,
			// in read order.
			if (!fetched.containsKey(cols[i])) {
				fetched.put(cols[i], new ArrayList<String>());
			}
			for (String[] row : table.subList(1, table.size())) {
				fetched.get(cols[i]).add(row[i]);
			}
		}
		// The count excludes the label row.
		log("read " + ds.getC_DR_CODE() + ": " + (table.size() - 1) + " rows");
		return table;
	}

	/**
	 * 条件: TYPE 1 none, 2/3 参数, 4 条件, 5 SQL, 6 已取数列 (#AT, (#AT) 去重); any other TYPE none.
	 */
	private String where(List<CondCol> conds, Export exp, Map<String, List<String>> fetched, List<String> args) {
		StringBuilder sql = new StringBuilder();
		if (conds != null) {
			for (CondCol c : conds) {
				String col = c.getcCOL_CODE(), value = c.getcVALUE(), part;
				switch (c.getnTYPE()) {
				case 2:
				case 3:
					// TYPE 2 and 3 treat VALUE as a parameter key; a missing key or no parameter
					// map yields an always-false condition.
					part = in(col, exp.getHmPARAMS() == null ? null : exp.getHmPARAMS().get(value), args);
					break;
				case 4:
					// VALUE is appended after the column as written: N_AMT with "> 1" gives "N_AMT
					// > 1".
					part = col + " " + value;
					break;
				case 5:
					// VALUE becomes the IN list or subquery text, and nothing is bound for it.
					part = col + " IN (" + value + ")";
					break;
				case 6:
					// Removes every '(', ')' and '#' to get the fetched column name, so "#C_SEC"
					// and "(#C_SEC)" both look up C_SEC; a leading '(' also drops duplicate values
					// and keeps first-seen order.
					List<String> values = fetched.get(value.replaceAll("[()#]", ""));
					if (values != null && value.startsWith("(")) {
						values = new ArrayList<String>(new LinkedHashSet<String>(values));
					}
					part = in(col, values, args);
					break;
				default:
					// Adds no clause, so TYPE 1, 0 or an absent TYPE leaves the query unfiltered
					// by this entry.
					continue;
				}
				// The first clause opens with WHERE and later ones join with AND; with no clause
				// the string is empty and the whole table is used.
				sql.append(sql.length() == 0 ? " WHERE " : " AND ").append(part);
			}
		}
		return sql.toString();
	}

	private static String in(String col, List<String> values, List<String> args) {
		// An empty or absent value list becomes 1 = 0, which matches nothing, instead of an IN
		// list with no values.
		if (values == null || values.isEmpty()) {
			return "1 = 0";
		}
		args.addAll(values);
		// One ? per value, so three values give "C_SEC IN (?, ?, ?)", and the values are appended
		// to args in that order.
		return col + " IN (" + String.join(", ", Collections.nCopies(values.size(), "?")) + ")";
	}

	private void writeFiles(FileCfg f, List<List<String[]>> tables, Date date, Map<String, String> result) throws Exception {
		StringBuilder text = new StringBuilder();
		// FileHead and FileTail must not be null because isEmpty is called on them; a parsed
		// config gives "" when the element is absent.
		if (!f.getFileHead().isEmpty()) {
			text.append(f.getFileHead()).append('\n');
		}
		int rows = 0;
		String split = f.getcCOL_SPLIT_CHAR() == null ? "" : f.getcCOL_SPLIT_CHAR();
		for (List<String[]> table : tables) {
			// N_OUT_HEAD 1 keeps each table's label row, and any other value skips row 0; all sets
			// go into one text, one after another.
			for (int i = f.getN_OUT_HEAD() == 1 ? 0 : 1; i < table.size(); i++) {
				text.append(String.join(split, table.get(i))).append('\n');
			}
			// Only data rows are counted, whether or not labels are written: 3 trade rows plus 2
			// security rows give 5.
			rows += table.size() - 1;
		}
		if (!f.getFileTail().isEmpty()) {
			text.append(f.getFileTail()).append('\n');
		}
		// The text is encoded once and the same bytes go to every OUT_PATH; without CHARSET the
		// platform default is used.
		byte[] bytes = text.toString().getBytes(f.getcCHARSET() == null ? Charset.defaultCharset() : Charset.forName(f.getcCHARSET()));
		if (f.getOutPathList() == null) {
			return;
		}
		for (OutPathCfg p : f.getOutPathList()) {
			String name = pieces(p.getFileNameRuleList(), date);
			// A suffix is added unless N_REMOVE_SUFFIX is 1 or FILE_TYPE is null or empty.
			if (f.getN_REMOVE_SUFFIX() != 1 && f.getcFILE_TYPE() != null && !f.getcFILE_TYPE().isEmpty()) {
				name += "." + f.getcFILE_TYPE();
			}
			String dir = (p.getcPATH_STR() == null ? "" : p.getcPATH_STR()) + pieces(p.getPathRuleList(), date);
			// A '/' is inserted only when the folder is non-empty and lacks one: PATH_STR "/out"
			// plus the name "sec" gives "/out/sec".
			String path = dir.isEmpty() || dir.endsWith("/") ? dir + name : dir + "/" + name;
			String place;
			// PATH_TYPE 1 and 2 behave the same way: missing folders are created and an existing
			// file is replaced.
			if ("1".equals(p.getcPATH_TYPE()) || "2".equals(p.getcPATH_TYPE())) {
				File file = new File(path);
				file.getAbsoluteFile().getParentFile().mkdirs();
				Files.write(file.toPath(), bytes);
				localFiles.add(place = file.getPath());
			} else if ("3".equals(p.getcPATH_TYPE()) || "4".equals(p.getcPATH_TYPE())) {
				// Row 0 of the result holds the labels, so fewer than 2 rows means no FTP_CODE
				// matched.
				List<String[]> ftp = query(conn, "SELECT C_FTP_URL FROM T_FTP_CFG WHERE C_FTP_CODE = ?", Arrays.asList(p.getcFTP_CODE()));
				if (ftp.size() < 2) {
					throw new Exception("no T_FTP_CFG row for FTP_CODE " + p.getcFTP_CODE());
				}
				try (OutputStream out = new URL(ftp.get(1)[0] + "/" + path).openConnection().getOutputStream()) {
					out.write(bytes);
				}
				place = p.getcFTP_CODE() + ":" + path;
			} else {
				// Any other PATH_TYPE is skipped and adds no count or log line.
				continue;
			}
			// The key is the local path or FTP_CODE:path, and a target written twice keeps one
			// entry.
			result.put(place, String.valueOf(rows));
			log("wrote " + place + ": " + rows + " rows");
		}
	}

	/**
	 * 命名规则: each piece is VALUE, or the export date formatted with FORMATE when that is set.
	 */
	private static String pieces(List<NamingRule> rules, Date date) {
		StringBuilder s = new StringBuilder();
		if (rules != null) {
			for (NamingRule r : rules) {
				// A non-empty FORMATE takes precedence over VALUE: the rules [VALUE t_, FORMATE
				// dd] give "t_" followed by the two-digit day of the export date.
				String format = r.getcFORMATE();
				s.append(format != null && !format.isEmpty() ? new SimpleDateFormat(format).format(date)
						: r.getcVALUE() == null ? "" : r.getcVALUE());
			}
		}
		return s.toString();
	}

	private void writeDb(DbCfg db, List<OutContentCfg> sets, List<List<String[]>> tables, Export exp,
			Map<String, List<String>> fetched, Map<String, String> result) throws SQLException {
		// An empty DBLink makes the source connection the target; otherwise DBLink is a JDBC URL
		// for a connection opened and closed within this call.
		boolean own = db.getDblinkCode() == null || db.getDblinkCode().isEmpty();
		Connection target = own ? conn : DriverManager.getConnection(db.getDblinkCode());
		try {
			for (int i = 0; i < sets.size(); i++) {
				String name = sets.get(i).getC_DR_CODE();
				List<String[]> table = tables.get(i);
				// With DEL_COL entries, matching rows are deleted before inserting. A TYPE 6 entry
				// whose column has no fetched values becomes 1 = 0 and deletes nothing, but if
				// every entry is skipped by where() the DELETE has no WHERE and empties the table.
				if (db.getDelColList() != null && !db.getDelColList().isEmpty()) {
					List<String> args = new ArrayList<String>();
					try (PreparedStatement ps = prepare(target, "DELETE FROM " + name + where(db.getDelColList(), exp, fetched, args), args)) {
						ps.executeUpdate();
					}
				}
				String[] cols = table.get(0);
				// Columns are named by the source labels, so the target table needs columns with
				// the same names; every value is bound as text.
				String sql = "INSERT INTO " + name + " (" + String.join(", ", cols) + ") VALUES ("
						+ String.join(", ", Collections.nCopies(cols.length, "?")) + ")";
				try (PreparedStatement ps = target.prepareStatement(sql)) {
					for (String[] row : table.subList(1, table.size())) {
						// One executeUpdate per data row.
						bind(ps, Arrays.asList(row)).executeUpdate();
					}
				}
				// Keyed by table name, counting the set's data rows.
				result.put(name, String.valueOf(table.size() - 1));
				log("wrote " + name + ": " + (table.size() - 1) + " rows");
			}
		} finally {
			// Only a connection opened here is closed; the shared one stays open.
			if (!own) {
				target.close();
			}
		}
	}

	private static PreparedStatement prepare(Connection c, String sql, List<String> args) throws SQLException {
		return bind(c.prepareStatement(sql), args);
	}

	/**
	 * Binds each value as a string to positions 1, 2, and so on, in list order.
	 */
	private static PreparedStatement bind(PreparedStatement ps, List<String> args) throws SQLException {
		for (int i = 0; i < args.size(); i++) {
			ps.setString(i + 1, args.get(i));
		}
		return ps;
	}

	/**
	 * Runs a query; the first row holds the column names, the others the values as text (null as "").
	 */
	private static List<String[]> query(Connection c, String sql, List<String> args) throws SQLException {
		List<String[]> table = new ArrayList<String[]>();
		try (PreparedStatement ps = prepare(c, sql, args); ResultSet rs = ps.executeQuery()) {
			ResultSetMetaData md = rs.getMetaData();
			String[] cols = new String[md.getColumnCount()];
			for (int i = 0; i < cols.length; i++) {
				// getColumnLabel returns an alias where one exists, and that label becomes the
				// INSERT column name and the fetched-map key.
				cols[i] = md.getColumnLabel(i + 1);
			}
			table.add(cols);
			while (rs.next()) {
				String[] row = new String[cols.length];
				for (int i = 0; i < cols.length; i++) {
					String value = rs.getString(i + 1);
					// SQL NULL becomes "", so null and empty text look alike in files, inserts and
					// TYPE 6 value lists.
					row[i] = value == null ? "" : value;
				}
				table.add(row);
			}
		}
		return table;
	}

	private void log(String line) {
		exportLog.append(line).append('\n');
	}

	public String GetExportLog() throws Exception {
		return exportLog.toString();
	}

	public QueryRes queryCfgs(HashMap<String, Object> params) throws Exception {
		StringBuilder sql = new StringBuilder("SELECT C_OUT_CODE, C_OUT_NAME, C_DV_OUTPUT_MODE, C_DV_FILE_MODE, C_OUT_ITEM FROM T_OUT_CFG");
		List<String> args = new ArrayList<String>();
		for (Map.Entry<String, Object> e : params.entrySet()) {
			// Each filter key is appended as a column name, with its value bound as text; an empty
			// map selects every instruction.
			sql.append(args.isEmpty() ? " WHERE " : " AND ").append(e.getKey()).append(" = ?");
			args.add(String.valueOf(e.getValue()));
		}
		QueryRes res = new QueryRes();
		List<String[]> table = query(conn, sql.append(" ORDER BY C_OUT_CODE").toString(), args);
		// Skips the label row; null columns come back as "".
		for (String[] row : table.subList(1, table.size())) {
			Export exp = new Export();
			exp.setC_OUT_CODE(row[0]);
			exp.setC_OUT_NAME(row[1]);
			exp.setC_DV_OUTPUT_MODE(row[2]);
			exp.setC_DV_FILE_MODE(row[3]);
			exp.setC_OUT_ITEM(row[4]);
			res.getDataList().add(exp);
		}
		return res;
	}

	/**
	 * Deletes the local files that the last Export wrote; returns their paths, a line each.
	 */
	public String deleteFile() throws Exception {
		StringBuilder deleted = new StringBuilder();
		for (String path : localFiles) {
			// A file that cannot be deleted is left out of the returned text, yet the clear below
			// still forgets it.
			if (new File(path).delete()) {
				deleted.append(path).append('\n');
			}
		}
		localFiles.clear();
		return deleted.toString();
	}
}
