/*
 * Holds the database part of the export configuration: the link to write through, and the
 * condition columns that pick which existing rows are deleted first.
 */
package export.pojo;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class DbCfg {
    /**
     * 写入数据库的链接
     */
    @XmlElement(name = "DBLink")
    private String dblinkCode = "";
    /**
     * 删除原有数据,为空则不使用
     */
    @XmlElement(name = "DEL_COL")
    private List<CondCol> delColList;

    public String getDblinkCode() {
        return dblinkCode;
    }

    public void setDblinkCode(String dblinkCode) {
        this.dblinkCode = dblinkCode;
    }

    /**
     * Returns null when the XML has no DEL_COL element, because the field has no default; the
     * field note treats an empty setting as no deletion.
     */
    public List<CondCol> getDelColList() {
        return delColList;
    }

    public void setDelColList(List<CondCol> delColList) {
        this.delColList = delColList;
    }
}
