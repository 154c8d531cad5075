/*
 * Describes one part of a path or file-name rule: a value mode, a value read according to that
 * mode, and a format string, bound to XML through JAXB field access.
 */
package export.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;

@XmlAccessorType(XmlAccessType.FIELD)
public class NamingRule {
    /**
     * 取值方式      
1:所有，2直接输入
     */
    @XmlElement(name = "TYPE")
    private int nTYPE;
    /**
     * 当取值方式为2：对应直接输入值
       当取值方式为3：对应直接输入值
       当取值方式为4：对应条件
       当取值方式为5：对应SQL语句,如at直接返回深的at;com.直接返回深的com;不拼接
       当取值方式为6:对应列编码如:#AT，括号表示去重如(#AT)
     */
    @XmlElement(name = "VALUE")
    private String cVALUE;
    /**
     * Bound to the FORMATE element; like the other fields here it has no default and is null when
     * the element is absent.
     */
    @XmlElement(name = "FORMATE")
    private String cFORMATE;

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

    public String getcFORMATE() {
        return cFORMATE;
    }

    public void setcFORMATE(String cFORMATE) {
        this.cFORMATE = cFORMATE;
    }
}
