/*
 * Exercises UploaderBusiOperService and DataUploadService on one in-memory H2 database and a
 * temporary folder. Uploads write files and T_UPLOAD rows, and the query service then reads those
 * rows back. param() fills the fields both services use, always with configuration code IC1 and
 * the folder "in" below the temporary root.
 */
package upload.service;

import static org.junit.Assert.*;

import com.yss.framework.api.exception.YssException;

import upload.pojo.FileStreamParam;
import upload.pojo.FileTransEnum;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Arrays;
import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class UploadServicesTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();
	private Connection conn;
	private UploaderBusiOperService uploader;

	@Before
	public void setUp() throws Exception {
		conn = DriverManager.getConnection("jdbc:h2:mem:upload;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
		uploader = new UploaderBusiOperService(conn);
	}

	@After
	public void tearDown() throws Exception {
		conn.close();
	}

	private FileStreamParam param(FileTransEnum type, String name, String date, String delFlag, String text) {
		FileStreamParam p = new FileStreamParam();
		p.setTransType(type);
		p.setC_PATH(tmp.getRoot().getPath() + "/in");
		p.setC_FILENAME(name);
		p.setC_CFG_CODE("IC1");
		p.setC_DATE(date);
		p.setC_DELFLAG(delFlag);
		// A null text leaves fileBytes null for DownloadFile to fill.
		p.setFileBytes(text == null ? null : text.getBytes(StandardCharsets.UTF_8));
		return p;
	}

	@Test
	public void uploadsDownloadsAndQueriesUploads() throws Exception {
		String a = new File(tmp.getRoot(), "in/a.txt").getPath();
		// Upload returns the written path, which equals the File built from C_PATH and C_FILENAME.
		assertEquals(a, uploader.FileTransport(param(FileTransEnum.Upload, "a.txt", "20261214", "", "交易 1"), "first"));
		// b.txt carries delete flag 1, so checkDelCond lists it and getCheckedICData leaves it
		// out.
		uploader.FileTransport(param(FileTransEnum.Upload, "b.txt", "20261215", "1", "b"), "second");
		FileStreamParam down = param(FileTransEnum.DownloadFile, "a.txt", "", "", null);
		// DownloadFile also returns the path, and the bytes arrive on the param passed in.
		assertEquals(a, uploader.FileTransport(down, "get"));
		assertEquals("交易 1", new String(down.getFileBytes(), StandardCharsets.UTF_8));
		// Any type other than Upload and DownloadFile returns the content as UTF-8 text.
		assertEquals("交易 1", uploader.FileTransport(param(FileTransEnum.DownloadData, "a.txt", "", "", null), "read"));
		// Each call logged its type, path and message in call order; \S* stands for the folder
		// part of each path.
		assertTrue(uploader.GetUploadLog(), uploader.GetUploadLog().matches("Upload \\S*a.txt first\nUpload \\S*b.txt second\n"
				+ "DownloadFile \\S*a.txt get\nDownloadData \\S*a.txt read\n"));

		DataUploadService data = new DataUploadService(conn);
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("C_CFG_CODE", "IC1");
		// The distinct upload dates for IC1, sorted as text.
		assertEquals(Arrays.asList("20261214", "20261215"), data.getRightDate(params));
		assertEquals(Arrays.asList("b.txt"), data.checkDelCond());
		params.put("C_DATE", "20261214");
		assertEquals(Arrays.asList("a.txt"), data.getCheckedICData(params));
		params.put("C_DATE", "20261215");
		// The only upload on the second date is flagged, so nothing is returned.
		assertEquals(Arrays.asList(), data.getCheckedICData(params));
	}

	@Test(expected = YssException.class)
	public void downloadOfMissingFileThrows() throws Exception {
		// No file was written in this test, so the read fails and is rethrown as a YssException.
		uploader.FileTransport(param(FileTransEnum.DownloadFile, "none.txt", "", "", null), "get");
	}
}
