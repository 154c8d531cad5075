/*
 * Moves a file between bytes and disk for a FileStreamParam. Upload writes fileBytes to
 * C_PATH/C_FILENAME and records a T_UPLOAD row, DownloadFile reads the file back into fileBytes,
 * and any other type returns the content decoded as UTF-8. Every call appends a log line, and
 * every failure surfaces as a YssException naming the type and path.
 */
package upload.service;

import com.yss.framework.api.exception.YssException;

import upload.pojo.FileStreamParam;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.PreparedStatement;

/**
 * 文件流形式文件处理 on the file c_PATH/c_FILENAME; an upload is recorded as a T_UPLOAD row.
 */
public class UploaderBusiOperService implements IUploaderBusiOperService {
	private final Connection conn;
	/**
	 * Never reset, so it grows over the life of the instance.
	 */
	private final StringBuilder uploadLog = new StringBuilder();

	public UploaderBusiOperService(Connection conn) {
		this.conn = conn;
	}

	public String GetUploadLog() throws Exception {
		return uploadLog.toString();
	}

	public String FileTransport(FileStreamParam fsParam, String txtMsg) throws YssException {
		File file = new File(fsParam.getC_PATH(), fsParam.getC_FILENAME());
		// Logged before the work, so failed transfers are recorded too.
		uploadLog.append(fsParam.getTransType()).append(' ').append(file.getPath()).append(' ').append(txtMsg).append('\n');
		try {
			// A null transfer type makes this switch throw, and the exception is wrapped like any
			// other failure.
			switch (fsParam.getTransType()) {
			case Upload:
				// Missing folders are created and an existing file is replaced; the row is
				// inserted only after the write succeeds.
				file.getAbsoluteFile().getParentFile().mkdirs();
				Files.write(file.toPath(), fsParam.getFileBytes());
				try (PreparedStatement ps = conn.prepareStatement("INSERT INTO T_UPLOAD (C_DATE, C_CFG_CODE, C_CUS_CFG, C_USER, N_NAJUST,"
						+ " C_HOLIDAY, C_PATH, C_DELFLAG, C_FILENAME) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)")) {
					ps.setString(1, fsParam.getC_DATE());
					ps.setString(2, fsParam.getC_CFG_CODE());
					ps.setString(3, fsParam.getC_CUS_CFG());
					ps.setString(4, fsParam.getC_USER());
					ps.setInt(5, fsParam.getN_NAJUST());
					ps.setString(6, fsParam.getC_HOLIDAY());
					ps.setString(7, fsParam.getC_PATH());
					ps.setString(8, fsParam.getC_DELFLAG());
					ps.setString(9, fsParam.getC_FILENAME());
					ps.executeUpdate();
				}
				return file.getPath();
			case DownloadFile:
				fsParam.setFileBytes(Files.readAllBytes(file.toPath()));
				return file.getPath();
			default:
				// Covers every other type, such as DownloadData, and returns text rather than
				// filling fileBytes.
				return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
			}
		} catch (Exception e) {
			throw new YssException(fsParam.getTransType() + " " + file.getPath() + ": " + e, e);
		}
	}
}
