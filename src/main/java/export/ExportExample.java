/*
 * Command-line driver that runs one stored export. It opens the JDBC URL in args[0], loads the
 * T_OUT_CFG instruction whose C_OUT_CODE is args[1], sets the export date from args[2] and the
 * parameters from the remaining arguments, then prints the result state, the per-target row counts
 * and the export log.
 */
package export;

import export.pojo.Export;
import export.pojo.ExportResult;
import export.service.ExportService;

import java.sql.Connection;
import java.sql.DriverManager;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 导出示例, doing the host's part. Arguments: JDBC URL, instruction code (C_OUT_CODE), date (yyyyMMdd),
 * then parameters as KEY=v1,v2.
 */
public class ExportExample {
	public static void main(String[] args) throws Exception {
		try (Connection conn = DriverManager.getConnection(args[0])) {
			ExportService service = new ExportService(conn);
			HashMap<String, Object> filter = new HashMap<String, Object>();
			filter.put("C_OUT_CODE", args[1]);
			// Takes the first match; get(0) throws when no instruction has that code.
			Export exp = (Export) service.queryCfgs(filter).getDataList().get(0);
			exp.setdDate(new SimpleDateFormat("yyyyMMdd").parse(args[2]));
			HashMap<String, List<String>> params = new HashMap<String, List<String>>();
			for (String param : Arrays.asList(args).subList(3, args.length)) {
				// Splits at the first '=' only, so PORT=P1,P2 maps PORT to [P1, P2]; an argument
				// without '=' throws at kv[1].
				String[] kv = param.split("=", 2);
				params.put(kv[0], Arrays.asList(kv[1].split(",")));
			}
			exp.setHmPARAMS(params);
			ExportResult result = service.Export(exp);
			System.out.println(result.getC_RESULT_STATE());
			System.out.println(result.getHmRESULT());
			System.out.print(service.GetExportLog());
		}
	}
}
