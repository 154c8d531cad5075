/*
 * Runs ExportService end to end on in-memory H2 databases: a source with T_TRADE and T_SEC,
 * instructions stored in T_OUT_CFG, a temporary local folder, a fake FTP server, and a second H2
 * database as insert target. Each test writes its C_XML by hand, so the expected files, counts and
 * logs follow from the four trades and three securities set up before every test and from the PORT
 * parameter values P1 and P9.
 */
package export.service;

import static org.junit.Assert.*;

import export.pojo.Export;
import export.pojo.ExportResult;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Scanner;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;

public class ExportServiceTest {
	/**
	 * Two data sets without conditions, read in this order.
	 */
	private static final String DS = "<OUT_DS><C_DR_CODE>T_TRADE</C_DR_CODE></OUT_DS><OUT_DS><C_DR_CODE>T_SEC</C_DR_CODE></OUT_DS>";
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private Connection conn;
	private ExportService service;

	@Before
	public void setUp() throws Exception {
		// The named in-memory database lives only while a connection is open, so closing conn in
		// tearDown gives the next test fresh tables.
		conn = DriverManager.getConnection("jdbc:h2:mem:export;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
		conn.createStatement().execute("CREATE TABLE T_TRADE (C_PORT VARCHAR(9), C_SEC VARCHAR(9), N_AMT INT);"
				+ "INSERT INTO T_TRADE VALUES ('P1', 'S1', 100), ('P1', 'S1', 300), ('P1', 'S2', 20), ('P2', 'S3', 500);"
				+ "CREATE TABLE T_SEC (C_SEC VARCHAR(9), C_NAME VARCHAR(9));"
				+ "INSERT INTO T_SEC VALUES ('S1', 'one'), ('S2', 'two'), ('S3', 'three')");
		service = new ExportService(conn);
	}

	@After
	public void tearDown() throws Exception {
		conn.close();
	}

	private Export export(String xml) throws Exception {
		Export exp = new Export();
		// Stored as C_OUT_ITEM, so Export parses it as it would a stored instruction.
		exp.setC_OUT_ITEM("<C_XML>" + xml + "</C_XML>");
		return withParams(exp);
	}

	private static Export withParams(Export exp) throws Exception {
		exp.setdDate(new SimpleDateFormat("yyyyMMdd").parse("20261215"));
		exp.setHmPARAMS(new HashMap<String, List<String>>());
		// P9 matches no trade row, so PORT leaves only the P1 rows.
		exp.getHmPARAMS().put("PORT", Arrays.asList("P1", "P9"));
		return exp;
	}

	@Test
	public void queriedInstructionExportsFileThenDeletesIt() throws Exception {
		String dir = tmp.getRoot().getPath() + "/";
		String xml = "<C_XML><File><CHARSET>UTF-16LE</CHARSET><FILE_TYPE>txt</FILE_TYPE><COL_SPLIT_CHAR>,</COL_SPLIT_CHAR><N_OUT_HEAD>1</N_OUT_HEAD>"
				+ "<FileHead>H</FileHead><FileTail>T</FileTail><OUT_PATH><PATH_TYPE>2</PATH_TYPE><PATH_STR>" + dir + "</PATH_STR>"
				+ "<PATH_RULE><FORMATE>yyyyMM</FORMATE></PATH_RULE><FILE_NAME_RULE><VALUE>t_</VALUE></FILE_NAME_RULE>"
				+ "<FILE_NAME_RULE><FORMATE>dd</FORMATE></FILE_NAME_RULE></OUT_PATH></File>"
				+ "<OUT_DS><C_DR_CODE>T_TRADE</C_DR_CODE><COND_COL><COL_CODE>C_PORT</COL_CODE><TYPE>2</TYPE><VALUE>PORT</VALUE></COND_COL>"
				+ "<COND_COL><COL_CODE>N_AMT</COL_CODE><TYPE>5</TYPE><VALUE>SELECT N_AMT FROM T_TRADE WHERE N_AMT &lt; 400</VALUE></COND_COL></OUT_DS>"
				+ "<OUT_DS><C_DR_CODE>T_SEC</C_DR_CODE><COND_COL><COL_CODE>C_SEC</COL_CODE><TYPE>6</TYPE><VALUE>(#C_SEC)</VALUE></COND_COL></OUT_DS></C_XML>";
		// O2's empty C_OUT_ITEM is never parsed because the filter selects only O1.
		conn.createStatement().execute("INSERT INTO T_OUT_CFG VALUES ('O1', 'n1', '1', '1', '" + xml + "'), ('O2', 'n2', '1', '1', '')");
		HashMap<String, Object> filter = new HashMap<String, Object>();
		filter.put("C_OUT_CODE", "O1");
		List<Object> cfgs = service.queryCfgs(filter).getDataList();
		assertEquals(1, cfgs.size());

		// The queried Export has no config set, so its C_OUT_ITEM text is unmarshalled.
		ExportResult result = service.Export(withParams((Export) cfgs.get(0)));
		// The PATH_RULE yyyyMM gives the folder, and the name is "t_", then the day, then ".txt".
		String path = dir + "202612/t_15.txt";
		assertEquals("SUCCESS", result.getC_RESULT_STATE());
		// 5 data rows: the P1 trades with N_AMT under 400 are 3, and the T_SEC rows whose C_SEC
		// was fetched, S1 and S2 after removing duplicates, are 2.
		assertEquals("{" + path + "=5}", result.getHmRESULT().toString());
		// With N_OUT_HEAD 1 each table keeps its label line, and the bytes are decoded with the
		// same UTF-16LE they were written in.
		assertEquals("H\nC_PORT,C_SEC,N_AMT\nP1,S1,100\nP1,S1,300\nP1,S2,20\nC_SEC,C_NAME\nS1,one\nS2,two\nT\n",
				new String(Files.readAllBytes(new File(path).toPath()), StandardCharsets.UTF_16LE));
		// The returned text lists the single local path, so localFiles held it.
		assertEquals(path + "\n", service.deleteFile());
		assertFalse(new File(path).exists());
	}

	@Test
	public void exportsToFtpFolder() throws Exception {
		FakeFtpServer ftp = new FakeFtpServer();
		// Port 0 lets the server pick a free port, which is read back when the URL is built.
		ftp.setServerControlPort(0);
		ftp.addUserAccount(new UserAccount("u", "p", "/"));
		ftp.setFileSystem(new UnixFakeFileSystem());
		ftp.getFileSystem().add(new DirectoryEntry("/out"));
		ftp.start();
		try {
			conn.createStatement().execute("INSERT INTO T_FTP_CFG VALUES ('F1', 'ftp://u:p@localhost:" + ftp.getServerControlPort() + "')");
			// N_REMOVE_SUFFIX 1 drops ".txt", PATH_TYPE 3 sends the file through T_FTP_CFG entry
			// F1, and TYPE 4 appends LIKE 't%' to C_NAME.
			ExportResult result = service.Export(export("<File><N_REMOVE_SUFFIX>1</N_REMOVE_SUFFIX><FILE_TYPE>txt</FILE_TYPE><OUT_PATH><PATH_TYPE>3</PATH_TYPE>"
					+ "<FTP_CODE>F1</FTP_CODE><PATH_STR>/out</PATH_STR><FILE_NAME_RULE><VALUE>sec</VALUE></FILE_NAME_RULE></OUT_PATH></File>"
					+ "<OUT_DS><C_DR_CODE>T_SEC</C_DR_CODE><COND_COL><COL_CODE>C_NAME</COL_CODE><TYPE>4</TYPE><VALUE>LIKE 't%'</VALUE></COND_COL></OUT_DS>"));
			assertEquals("SUCCESS", result.getC_RESULT_STATE());
			// The result key is FTP_CODE:path, and two names start with t.
			assertEquals("2", result.getHmRESULT().get("F1:/out/sec"));
			FileEntry file = (FileEntry) ftp.getFileSystem().getEntry("/out/sec");
			// Without COL_SPLIT_CHAR the columns join with nothing, and without N_OUT_HEAD the
			// labels are dropped.
			assertEquals("S2two\nS3three\n", new Scanner(file.createInputStream(), "UTF-8").useDelimiter("\\A").next());
		} finally {
			ftp.stop();
		}
	}

	@Test
	public void exportsListedSetsIntoDatabaseAfterDeleting() throws Exception {
		try (Connection target = DriverManager.getConnection("jdbc:h2:mem:target")) {
			target.createStatement().execute("CREATE TABLE T_SEC (C_SEC VARCHAR(9), C_NAME VARCHAR(9));"
					+ "INSERT INTO T_SEC VALUES ('S1', 'old'), ('S9', 'kept')");
			// Only T_SEC is listed, so T_TRADE is neither read nor written; #C_SEC deletes S1, S2
			// and S3 from the target before the three source rows are inserted.
			ExportResult result = service.Export(export("<DB><DBLink>jdbc:h2:mem:target</DBLink><DEL_COL><COL_CODE>C_SEC</COL_CODE><TYPE>6</TYPE>"
					+ "<VALUE>#C_SEC</VALUE></DEL_COL></DB>" + DS), "T_SEC");
			assertEquals("SUCCESS", result.getC_RESULT_STATE());
			assertEquals("{T_SEC=3}", result.getHmRESULT().toString());
			ResultSet rs = target.createStatement().executeQuery("SELECT GROUP_CONCAT(C_NAME ORDER BY C_SEC) FROM T_SEC");
			rs.next();
			// S1's old name is replaced and S9, which is outside the fetched list, is kept;
			// ordering by C_SEC puts it last.
			assertEquals("one,two,three,kept", rs.getString(1));
		}
	}

	@Test
	public void failsWithReasonInLog() throws Exception {
		// The third set is read after the first two, so their read lines are logged before the
		// failure.
		ExportResult result = service.Export(export(DS + "<OUT_DS><C_DR_CODE>T_MISSING</C_DR_CODE></OUT_DS>"));
		assertEquals("FAIL", result.getC_RESULT_STATE());
		// The pattern requires both read lines in order and the missing table's name inside the
		// logged exception text.
		assertTrue(service.GetExportLog(), service.GetExportLog().matches("(?s)read T_TRADE: 4 rows\nread T_SEC: 3 rows\nFAIL: .*T_MISSING.*"));
	}
}
