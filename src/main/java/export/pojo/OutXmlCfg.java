/*
 * Root of the export detail configuration, bound to a C_XML element: optional file, database and
 * API output sections, plus the list of output data sources.
 */
package export.pojo;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * XmlRootElement lets JAXB unmarshal a whole C_XML document directly into this class; the nested
 * settings classes are reached only through its fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "C_XML")
public class OutXmlCfg {
    /**
     * 配置输出文件相关信息,为空则为不适用
     */
    @XmlElement(name = "File")
    private FileCfg fileCfg;
    /**
     * Like fileCfg, each section is null when its element is missing, which the note on fileCfg
     * treats as that output not being used.
     */
    @XmlElement(name = "DB")
    private DbCfg dbCfg;

    @XmlElement(name = "API")
    private ApiCfg apiCfg;

    @XmlElement(name = "OUT_DS")
    private List<OutContentCfg> outContentList;

    public FileCfg getFileCfg() {
        return fileCfg;
    }

    public void setFileCfg(FileCfg fileCfg) {
        this.fileCfg = fileCfg;
    }

    public DbCfg getDbCfg() {
        return dbCfg;
    }

    public void setDbCfg(DbCfg dbCfg) {
        this.dbCfg = dbCfg;
    }

    public ApiCfg getApiCfg() {
        return apiCfg;
    }

    public void setApiCfg(ApiCfg apiCfg) {
        this.apiCfg = apiCfg;
    }

    public List<OutContentCfg> getOutContentList() {
        return outContentList;
    }

    public void setOutContentList(List<OutContentCfg> outContentList) {
        this.outContentList = outContentList;
    }


}
