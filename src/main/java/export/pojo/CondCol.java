/*
 * Describes one condition column in the XML export configuration: a column code, a numeric value
 * mode and a value whose meaning depends on that mode.
 */
package export.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

/**
 * With FIELD access JAXB reads and writes the private fields directly under their XmlElement
 * names, so the getters and setters take no part in binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class CondCol {
    /**
     * The XML element name is COL_CODE, so renaming the Java field does not change the document
     * format.
     */
    @XmlElement(name = "COL_CODE")
    private String cCOL_CODE;
    /**
     * 取值方式      
1:所有，2直接输入[传入]，3直接输入[进行转换],4条件转换，5SQL处理6从已取数重表中取值
     */
    @XmlElement(name = "TYPE")
    private int nTYPE;
    /**
     * 当取值方式为2：对应参数编码
       当取值方式为3：对应参数编码
       当取值方式为4：对应条件
       当取值方式为5：对应SQL语句,如at直接返回深的at;com.直接返回深的com;不拼接
       当取值方式为6:对应列编码如:#AT，括号表示去重如(#AT)
     */
    @XmlElement(name = "VALUE")
    private String cVALUE;

    public String getcCOL_CODE() {
        return cCOL_CODE;
    }

    public void setcCOL_CODE(String cCOLCODE) {
        cCOL_CODE = cCOLCODE;
    }

    public int getnTYPE() {
        return nTYPE;
    }

    public void setnTYPE(int nTYPE) {
        this.nTYPE = nTYPE;
    }

    public String getcVALUE() {
        return cVALUE;
    }

    public void setcVALUE(String cVALUE) {
        this.cVALUE = cVALUE;
    }
}
