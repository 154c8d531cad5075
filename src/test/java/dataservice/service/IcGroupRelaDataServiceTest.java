/*
 * Checks IcGroupRelaDataService against an in-memory H2 database built from schema.sql. Group rows
 * must be filtered by both group code and C_DV_DIF_CODE and sorted by C_CFG_CODE, the type list
 * must be distinct and sorted, and a missing table must surface as a ServiceException.
 */
package dataservice.service;

import static org.junit.Assert.*;

import com.yss.framework.api.service.ServiceException;

import dataservice.pojo.IcGroupRela;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.List;

import org.junit.Test;

public class IcGroupRelaDataServiceTest {

	@Test
	public void readsGroupRelationsAndDistinctImportTypes() throws Exception {
		try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:rela;INIT=RUNSCRIPT FROM 'classpath:schema.sql'")) {
			conn.createStatement().execute("INSERT INTO T_IC_GROUP_RELA VALUES ('G1', 'C2', '/b', 'H1', 1, 'two', 'D1'),"
					+ " ('G1', 'C1', '/a', 'H1', 0, 'one', 'D1'), ('G1', 'C3', '/c', 'H1', 0, 'three', 'D2'), ('G2', 'C1', '/a2', 'H2', 0, 'one', 'D1')");
			IcGroupRelaDataService service = new IcGroupRelaDataService(conn);
			List<IcGroupRela> relas = service.getGroupRela("G1", "D1");
			// Of the four rows only C2 and C1 are G1 with D1: C3 has D2, and the last row belongs
			// to G2.
			assertEquals(2, relas.size());
			// Index 1 is C2 because of ORDER BY C_CFG_CODE, even though C2 was inserted first.
			IcGroupRela b = relas.get(1);
			assertEquals("G1 C2 /b H1 1 two D1", b.getC_GROUP_CODE() + " " + b.getC_CFG_CODE() + " " + b.getC_PATH() + " "
					+ b.getC_HDAY_CODE() + " " + b.getN_ADJUST() + " " + b.getC_CFG_NAME() + " " + b.getC_DV_DIF_CODE());
			StringBuilder types = new StringBuilder();
			for (IcGroupRela t : service.getAllDataImportImpl()) {
				types.append(t.getC_CFG_CODE()).append('=').append(t.getC_CFG_NAME()).append(' ');
			}
			// C1 appears in two rows with the same name, so DISTINCT keeps it once.
			assertEquals("C1=one C2=two C3=three ", types.toString());
		}
	}

	@Test(expected = ServiceException.class)
	public void missingTableThrowsServiceException() throws Exception {
		// A fresh in-memory database without the schema script has no T_IC_GROUP_RELA.
		try (Connection conn = DriverManager.getConnection("jdbc:h2:mem:empty")) {
			new IcGroupRelaDataService(conn).getAllDataImportImpl();
		}
	}
}
