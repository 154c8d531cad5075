/*
 * Enum of three transfer kinds; toString returns each constant's own name as its text.
 */
package upload.pojo;

public enum FileTransEnum {
	Upload("Upload"), DownloadData("DownloadData"), DownloadFile("DownloadFile");
	
	private String value;
	
	FileTransEnum(String value)
	{
	this.value = value;
	}
	
	@Override
	public String toString() {
		return value;
	}
}
