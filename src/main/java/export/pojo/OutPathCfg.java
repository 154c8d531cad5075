/*
 * Describes one destination for an exported file: a path string, a path type and its display name,
 * an FTP code, and naming-rule lists for the path and the file name. FileCfg holds a list of these
 * under OUT_PATH.
 */
package export.pojo;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class OutPathCfg {

    @XmlElement(name = "PATH_STR")
    private String cPATH_STR;
    /**
     * Held as text from "1" to "4": 1 is a fixed path, 2 a path rule, 3 an FTP path and 4 an FTP
     * rule. Because the value is a string, comparisons must be made against strings, not ints.
     */
    @XmlElement(name = "PATH_TYPE")
    //1固定路径 2 路径规则 3 FTP路径4FTP规则
    private String cPATH_TYPE;
    @XmlElement(name = "PATH_TYPE_NAME")
    //固定路径 路径规则 FTP路径 FTP规则
    private String cPATH_TYPE_NAME;

    @XmlElement(name = "FTP_CODE")
    private String cFTP_CODE;

    /**
     * PATH_RULE and FILE_NAME_RULE each bind a list of NamingRule, one for the path and one for
     * the file name; a list is null when its elements are absent.
     */
    @XmlElement(name = "PATH_RULE")
    private List<NamingRule> pathRuleList;
    @XmlElement(name = "FILE_NAME_RULE")
    private List<NamingRule> fileNameRuleList;

    public String getcFTP_CODE() {
        return cFTP_CODE;
    }

    public void setcFTP_CODE(String cFTPCODE) {
        cFTP_CODE = cFTPCODE;
    }

    public String getcPATH_STR() {
        return cPATH_STR;
    }

    public void setcPATH_STR(String cPATHSTR) {
        cPATH_STR = cPATHSTR;
    }

    public String getcPATH_TYPE() {
        return cPATH_TYPE;
    }

    public void setcPATH_TYPE(String cPATHTYPE) {
        cPATH_TYPE = cPATHTYPE;
    }

    public List<NamingRule> getPathRuleList() {
        return pathRuleList;
    }

    public void setPathRuleList(List<NamingRule> pathRuleList) {
        this.pathRuleList = pathRuleList;
    }

    public List<NamingRule> getFileNameRuleList() {
        return fileNameRuleList;
    }

    public void setFileNameRuleList(List<NamingRule> fileNameRuleList) {
        this.fileNameRuleList = fileNameRuleList;
    }

    public String getcPATH_TYPE_NAME() {
        return cPATH_TYPE_NAME;
    }

    public void setcPATH_TYPE_NAME(String cPATHTYPENAME) {
        cPATH_TYPE_NAME = cPATHTYPENAME;
    }
}
