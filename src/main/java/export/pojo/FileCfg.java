/*
 * Describes how an export is written to files: character set, file type, column splitting, whether
 * a title row is output, fixed head and tail text, and the list of output path settings. JAXB
 * binds each private field to the XML element named in its annotation.
 */
package export.pojo;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class FileCfg {
    /**
     * Bound as a primitive int, so it reads 0 when the XML leaves the element out.
     */
    @XmlElement(name = "N_REMOVE_SUFFIX")
    private int n_REMOVE_SUFFIX;
    /**
     * Has no default, so it stays null when CHARSET is absent from the XML.
     */
    @XmlElement(name = "CHARSET")
    private String cCHARSET;
    /**
     * 文件格式(FILE_TYPE)：
     */
    @XmlElement(name = "FILE_TYPE")
    private String cFILE_TYPE;
    /**
     * 分割模式(COL_SPLIT_TYPE)：
     */
    @XmlElement(name = "COL_SPLIT_TYPE")
    private String cCOL_SPLIT_TYPE;
    /**
     * 分割符号(COL_SPLIT_CHAR)："当分割模式为字符分割，需要起个"
     */
    @XmlElement(name = "COL_SPLIT_CHAR")
    private String cCOL_SPLIT_CHAR;
    /**
     * 输出标题字段行(N_OUT_HEAD)：1:输出；0 ：不输出
     */
    @XmlElement(name = "N_OUT_HEAD")
    private int n_OUT_HEAD;
    /**
     * FileHead and FileTail start as empty strings, so when the XML leaves them out their getters
     * return "" rather than null; JAXB overwrites them when the elements are present.
     */
    @XmlElement(name = "FileHead")
    private String fileHead = "";
    @XmlElement(name = "FileTail")
    private String fileTail = "";
    /**
     * Each OUT_PATH element becomes one OutPathCfg, in document order; the list is null when there
     * are none.
     */
    @XmlElement(name = "OUT_PATH")
    private List<OutPathCfg> outPathList;

    public List<OutPathCfg> getOutPathList() {
        return outPathList;
    }

    public void setOutPathList(List<OutPathCfg> outPathList) {
        this.outPathList = outPathList;
    }

    public String getFileHead() {
        return fileHead;
    }

    public void setFileHead(String fileHead) {
        this.fileHead = fileHead;
    }

    public String getFileTail() {
        return fileTail;
    }

    public void setFileTail(String fileTail) {
        this.fileTail = fileTail;
    }

    public String getcCHARSET() {
        return cCHARSET;
    }

    public void setcCHARSET(String cCHARSET) {
        this.cCHARSET = cCHARSET;
    }

    public String getcFILE_TYPE() {
        return cFILE_TYPE;
    }

    public void setcFILE_TYPE(String cFILETYPE) {
        cFILE_TYPE = cFILETYPE;
    }

    public String getcCOL_SPLIT_TYPE() {
        return cCOL_SPLIT_TYPE;
    }

    public void setcCOL_SPLIT_TYPE(String cCOLSPLITTYPE) {
        cCOL_SPLIT_TYPE = cCOLSPLITTYPE;
    }

    public String getcCOL_SPLIT_CHAR() {
        return cCOL_SPLIT_CHAR;
    }

    public void setcCOL_SPLIT_CHAR(String cCOLSPLITCHAR) {
        cCOL_SPLIT_CHAR = cCOLSPLITCHAR;
    }

    /**
     * Returns 1 to output the title row and 0 to leave it out, as the field note says; the setter
     * accepts other values without complaint.
     */
    public int getN_OUT_HEAD() {
        return n_OUT_HEAD;
    }

    public void setN_OUT_HEAD(int nOUTHEAD) {
        n_OUT_HEAD = nOUTHEAD;
    }

    public int getN_REMOVE_SUFFIX() {
        return n_REMOVE_SUFFIX;
    }

    public void setN_REMOVE_SUFFIX(int nREMOVESUFFIX) {
        n_REMOVE_SUFFIX = nREMOVESUFFIX;
    }
}
