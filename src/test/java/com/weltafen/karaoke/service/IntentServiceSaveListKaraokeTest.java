/*
 * Tests the service that the app starts on launch: with songs in the table it only dismisses the
 * search tab's progress dialog; with the table empty it downloads an XLS song list from the
 * address in the karaoke.list.url system property, saves it on external storage and fills the
 * table; when the download fails it toasts a network message. Emptying the table after start still
 * counts, because the service runs only when runStartedServices is called.
 */
package com.weltafen.karaoke.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.EditText;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;
import com.weltafen.karaoke.KaraokeHost;
import com.weltafen.karaoke.database.MyListKaraokeDatabase;
import com.weltafen.karaoke.ui.KaraokeListActivity;
import com.weltafen.karaoke.ui.KaraokeMusicActivity;
import com.weltafen.karaokemusic.ui.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IntentServiceSaveListKaraokeTest {

	/**
	 * Where the downloaded list is saved; its absence shows that no download took place.
	 */
	private final File saved = new File(Environment.getExternalStorageDirectory(), "Karaoke/list.xls");

	@After
	public void clearSetting() {
		// System properties outlive the test in the shared JVM, so a stale address would reach the
		// next test.
		System.clearProperty("karaoke.list.url");
	}

	@Test
	public void songsPresentOnlyDismissTheDialog() throws Exception {
		KaraokeHost.start();
		assertTrue(KaraokeListActivity.pDialog.isShowing());
		KaraokeHost.runStartedServices();
		assertFalse(KaraokeListActivity.pDialog.isShowing());
		assertFalse(saved.exists());
	}

	@Test
	public void emptyTableIsFilledFromTheListServer() throws Exception {
		HSSFWorkbook book = new HSSFWorkbook();
		HSSFSheet sheet = book.createSheet();
		// Two header rows, the first of one cell, then one song a row: code, name, detail, author,
		// vol.
		String[][] rows = { { "Song list" }, { "Code", "Name", "Detail", "Author", "Vol" },
				{ "60001", "Zither Dawn", "First light", "Kim Ha", "46" },
				{ "60002", "Zebra Crossing", "A city walk", "Tom Reed", "46" } };
		for (int r = 0; r < rows.length; r++) {
			HSSFRow row = sheet.createRow(r);
			for (int c = 0; c < rows[r].length; c++) {
				row.createCell(c).setCellValue(rows[r][c]);
			}
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		book.write(bytes);
		// Port 0 lets the system pick a free port on the loopback address.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/list_karaoke.xls", exchange -> {
			exchange.sendResponseHeaders(200, bytes.size());
			exchange.getResponseBody().write(bytes.toByteArray());
			exchange.close();
		});
		server.start();
		try {
			System.setProperty("karaoke.list.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/list_karaoke.xls");
			KaraokeMusicActivity activity = KaraokeHost.start().get();
			emptySongTable();
			KaraokeHost.runStartedServices();

			KaraokeListActivity search = (KaraokeListActivity) activity.getLocalActivityManager().getCurrentActivity();
			EditText field = (EditText) search.findViewById(R.id.edtsearch);
			ListView list = (ListView) search.findViewById(R.id.listView_search);
			// The text is set again on each round so the search reruns after the service has
			// filled the table from its own thread; both downloaded songs start with Z.
			assertTrue(KaraokeHost.await(() -> {
				field.setText("Z");
				return list.getAdapter().getCount() == 2;
			}));
			assertTrue(saved.isFile());
		} finally {
			server.stop(0);
		}
	}

	@Test
	public void failedDownloadToastsTheNetworkMessage() throws Exception {
		int closedPort;
		// Binding port 0 and closing the socket gives a port that was just freed, with no server
		// on it, so the download fails.
		try (ServerSocket socket = new ServerSocket(0)) {
			closedPort = socket.getLocalPort();
		}
		System.setProperty("karaoke.list.url", "http://127.0.0.1:" + closedPort + "/list_karaoke.xls");
		KaraokeHost.start();
		emptySongTable();
		KaraokeHost.runStartedServices();
		assertTrue(KaraokeHost.await(() -> ShadowToast.getLatestToast() != null));
		assertEquals("Can not connect to the network. Please check network traffic...", ShadowToast.getTextOfLatestToast());
	}

	private static void emptySongTable() {
		new MyListKaraokeDatabase(RuntimeEnvironment.getApplication()).Deletelistsongs();
	}
}
