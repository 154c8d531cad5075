package export.pojo;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * 配置接口输出相关信息(API)；the element carries no members, so nothing is sent.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ApiCfg {
}
