/*
 * Enum of two operation types, Common and fileStream, each printing its own name through toString.
 */
package upload.pojo;

public enum OperTypeEnum {
	Common("Common"), fileStream("fileStream");
	
	private String value;
	
	OperTypeEnum(String value)
	{
		this.value = value;
	}
	
	@Override
	public String toString() {
		return value;
	}
}
