/*
 * Carries one transfer for UploaderBusiOperService: the inherited C_PATH and C_FILENAME locate the
 * file, transType selects the operation, and fileBytes holds the content to write or the content
 * read.
 */
package upload.pojo;

/**
 * 文件流参数类: the file is c_PATH/c_FILENAME; adds the transfer type and the file's bytes.
 */
public class FileStreamParam extends UpLoad {
	private static final long serialVersionUID = 1L;
	private FileTransEnum transType;//传输类型
	private byte[] fileBytes;//文件内容

	public FileTransEnum getTransType() {
		return transType;
	}

	public void setTransType(FileTransEnum transType) {
		this.transType = transType;
	}

	public byte[] getFileBytes() {
		return fileBytes;
	}

	public void setFileBytes(byte[] fileBytes) {
		this.fileBytes = fileBytes;
	}
}
