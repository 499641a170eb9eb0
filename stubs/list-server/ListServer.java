// Stand-in for the app's list server, which can't be had. It serves list_karaoke.xls on
// 127.0.0.1 at the port given as its argument: sheet 0 with two header rows, then one row a song of
// text cells (code, name, detail, author, vol), as IntentServiceSaveListKaraoke parses it.

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public class ListServer {

	private static final String[] FIRST = { "Amber", "Autumn", "Blue", "Bright", "Distant", "Gentle",
			"Golden", "Quiet", "River", "Silver", "Summer", "Winter" };
	private static final String[] SECOND = { "Bells", "Dawn", "Harbour", "Lanterns", "Meadow", "Rain",
			"Road", "Skies", "Song", "Streets" };
	private static final String[] AUTHORS = { "Kim Ha", "Laura Hill", "Le Thu", "Owen Price", "Tran Minh" };

	public static void main(String[] args) throws Exception {
		int port = Integer.parseInt(args[0]);
		byte[] list = workbook();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/list_karaoke.xls", exchange -> {
			exchange.getResponseHeaders().set("Content-Type", "application/vnd.ms-excel");
			exchange.sendResponseHeaders(200, list.length);
			exchange.getResponseBody().write(list);
			exchange.close();
		});
		server.start();
		System.out.println("List server: http://127.0.0.1:" + port + "/list_karaoke.xls");
	}

	/** One song a name pair: 120 songs, over vols 44, 45 and 46. */
	private static byte[] workbook() throws Exception {
		HSSFWorkbook book = new HSSFWorkbook();
		HSSFSheet sheet = book.createSheet("list");
		row(sheet, 0, "Karaoke song list");
		row(sheet, 1, "Code", "Name", "Detail", "Author", "Vol");
		int n = 0;
		for (String first : FIRST) {
			for (String second : SECOND) {
				String vol = String.valueOf(44 + n % 3);
				row(sheet, n + 2, String.valueOf(58001 + n), first + " " + second, "Song " + (n + 1) + " of vol " + vol,
						AUTHORS[n % AUTHORS.length], vol);
				n++;
			}
		}
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		book.write(out);
		book.close();
		return out.toByteArray();
	}

	private static void row(HSSFSheet sheet, int index, String... cells) {
		HSSFRow row = sheet.createRow(index);
		for (int c = 0; c < cells.length; c++) {
			row.createCell(c).setCellValue(cells[c]);
		}
	}
}
