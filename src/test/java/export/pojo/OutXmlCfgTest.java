/*
 * Unmarshals a sample C_XML into OutXmlCfg with JAXB and checks where each element lands. It also
 * checks the values absent elements produce: a missing FileHead reads as "", a missing N_OUT_HEAD
 * or TYPE reads as 0, and a data set without COND_COL has a null list. The empty API element still
 * yields an ApiCfg object.
 */
package export.pojo;

import static org.junit.Assert.*;

import java.io.StringReader;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class OutXmlCfgTest {

	@Test
	public void readsExportInstructionConfig() throws Exception {
		String xml = "<C_XML><File><CHARSET>UTF-8</CHARSET><FILE_TYPE>txt</FILE_TYPE><COL_SPLIT_CHAR>|</COL_SPLIT_CHAR>"
				+ "<OUT_PATH><PATH_TYPE>1</PATH_TYPE><PATH_STR>/out/</PATH_STR><PATH_RULE><TYPE>2</TYPE><FORMATE>yyyyMMdd</FORMATE></PATH_RULE>"
				+ "<FILE_NAME_RULE><TYPE>2</TYPE><VALUE>trade</VALUE></FILE_NAME_RULE></OUT_PATH></File>"
				+ "<DB><DBLink>jdbc:h2:mem:x</DBLink><DEL_COL><COL_CODE>AT</COL_CODE><TYPE>6</TYPE><VALUE>(#AT)</VALUE></DEL_COL></DB><API/>"
				+ "<OUT_DS><C_DR_CODE>T_A</C_DR_CODE><COND_COL><COL_CODE>PORT</COL_CODE><TYPE>2</TYPE><VALUE>PORT</VALUE></COND_COL>"
				+ "<COND_COL><COL_CODE>AMT</COL_CODE><VALUE>&gt; 1</VALUE></COND_COL></OUT_DS><OUT_DS><C_DR_CODE>T_B</C_DR_CODE></OUT_DS></C_XML>";
		OutXmlCfg cfg = (OutXmlCfg) JAXBContext.newInstance(OutXmlCfg.class).createUnmarshaller().unmarshal(new StringReader(xml));

		FileCfg file = cfg.getFileCfg();
		assertEquals("|", file.getcCOL_SPLIT_CHAR());
		assertEquals("", file.getFileHead());
		// 0 means writeFiles skips each table's label row.
		assertEquals(0, file.getN_OUT_HEAD());
		OutPathCfg path = file.getOutPathList().get(0);
		assertEquals("yyyyMMdd", path.getPathRuleList().get(0).getcFORMATE());
		assertEquals("trade", path.getFileNameRuleList().get(0).getcVALUE());
		assertEquals("jdbc:h2:mem:x", cfg.getDbCfg().getDblinkCode());
		// VALUE keeps its brackets and '#'; where() strips them only when it looks up the column.
		assertEquals("(#AT)", cfg.getDbCfg().getDelColList().get(0).getcVALUE());
		assertNotNull(cfg.getApiCfg());
		assertEquals(2, cfg.getOutContentList().size());
		CondCol amt = cfg.getOutContentList().get(0).getCondColList().get(1);
		// The &gt; entity decodes to '>'; with no TYPE element the type is 0, which where() skips.
		assertEquals("> 1", amt.getcVALUE());
		assertEquals(0, amt.getnTYPE());
		// The list is null rather than empty, so callers must check for null as where() does.
		assertNull(cfg.getOutContentList().get(1).getCondColList());
	}
}
