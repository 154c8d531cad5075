/*
 * Names one output data source by code and name, and lists the condition columns used to select
 * its data; OutXmlCfg keeps a list of these under OUT_DS.
 */
package export.pojo;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class OutContentCfg {
    @XmlElement(name = "C_DR_CODE")
    private String c_DR_CODE;
    @XmlElement(name = "C_DR_NAME")
    private String c_DR_NAME;
    /**
     * Each COND_COL element becomes a CondCol, in document order; the list is null when none are
     * present.
     */
    @XmlElement(name = "COND_COL")
    private List<CondCol> condColList;


    public List<CondCol> getCondColList() {
        return condColList;
    }

    public void setCondColList(List<CondCol> condColList) {
        this.condColList = condColList;
    }

    public String getC_DR_CODE() {
        return c_DR_CODE;
    }

    public void setC_DR_CODE(String cDRCODE) {
        c_DR_CODE = cDRCODE;
    }

    public String getC_DR_NAME() {
        return c_DR_NAME;
    }

    public void setC_DR_NAME(String cDRNAME) {
        c_DR_NAME = cDRNAME;
    }
}
