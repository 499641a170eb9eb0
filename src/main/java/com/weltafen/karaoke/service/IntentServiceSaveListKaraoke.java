/*
 * Fills the song table from a spreadsheet when it is empty. onHandleIntent checks the row count,
 * and if there are no rows, a thread downloads the sheet to Karaoke/list.xls on external storage
 * and posts a message to handler. handleMessage then starts a second thread that parses the file
 * and inserts each row. listKaraokearray carries parsed rows from parseExcel to saveListKaraoke,
 * and the static pDialog of KaraokeListActivity is dismissed at once when rows already exist, or
 * else after the first rows are inserted. onHandleIntent returns as soon as the download thread
 * starts, so the rest runs on the threads it created.
 */
package com.weltafen.karaoke.service;

import android.app.IntentService;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.weltafen.karaoke.database.MyListKaraokeDatabase;
import com.weltafen.karaoke.provider.ListKraokeEntity;
import com.weltafen.karaoke.ui.KaraokeListActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;

import org.apache.http.util.ByteArrayBuffer;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Row;

public class IntentServiceSaveListKaraoke extends IntentService {
	
	ArrayList<ListKraokeEntity>  listKaraokearray;
	MyListKaraokeDatabase dbHelper;
	private String LOG_TAG = "ReadExcelFromUrl";
	/**
	 * The insert constants share the values 0 and 1 with the download ones, and handler switches
	 * only on the download names.
	 */
	protected static final int FAILED_INSERT_DATABASE = 0;
	protected static final int CANNOT_DOWNLOAD_EXCEL_FILE = 1;
	private static OutputStream outStream = null;
	/**
	 * The download address comes from the karaoke.list.url system property, with the built-in
	 * default used when it is unset.
	 */
	String url = System.getProperty("karaoke.list.url", "http://203.0.113.10/mobile/android/download/list_karaoke.xls");
	public static final int FINISH_DOWNLOAD_EXCEL_FILE = 0;
	public static final int FINISH_INSERT_DATABASE = 1;
	
	

    public IntentServiceSaveListKaraoke() {
		super("IntentServiceSaveListKaraoke");
		outStream = null;
	}
    
	public IntentServiceSaveListKaraoke(String name) {
		super(name);
	}

	@Override
	protected void onHandleIntent(Intent intent) { 
		
			loadall();
	}
	
	//load all list field in list songs
	
	private void loadall (){
    	dbHelper = new MyListKaraokeDatabase(this);
		Cursor cur =  dbHelper.getalllistsongs();
		// An empty table starts the download, while any existing row means the list is ready, so
		// the dialog closes now. The cursor and helper can close here because the download thread
		// does not use them.
		if(cur.getCount() <= 0){
			excelURLByThead(url);
		}else{
			KaraokeListActivity.pDialog.dismiss();
		}
		cur.close();
		dbHelper.close();
    }
    
    // insert the parsed songs into the database
	private void saveListKaraoke(){
		dbHelper = new MyListKaraokeDatabase(this);
    	int i = 0,j=0;
     	int songsize =  listKaraokearray.size();
    	while (i < songsize){
    		final ListKraokeEntity  listkaraoke =   listKaraokearray.get(i);
    		// Every parsed song starts as not favorite ("0").
    		dbHelper.Insert_listsongs(listkaraoke.getMASO_SONGS(), listkaraoke.getName_songs(), listkaraoke.getTacgia(), listkaraoke.getDetail(), "0",listkaraoke.getVol());
    		// Closes the dialog after row 101 is inserted, or after the last row when there are
    		// fewer. With 30 songs, j reaches 29 on the final insert; with 500, it dismisses at j
    		// = 100 and the other 399 rows insert while the list is already shown. With no songs
    		// the loop never runs and nothing dismisses it here.
    		if(j == Math.min(100, songsize - 1)){ 
    			KaraokeListActivity.pDialog.dismiss();
    			}
    		j++;
    		i++;
    	}
    }
    
// parce  excel to insert sqlite db if excelfile exist in mysd phone
	private void parceExcelToSqliteDBOffline() { 
		// Reads the path the download wrote, on a new thread so the POI parse and the inserts stay
		// off the thread that handles messages.
		final File write = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Karaoke");
		final File pfile = new File(write.getAbsolutePath()+"/list.xls");
		if (pfile.exists() && pfile.isFile()){
			Thread th = new Thread(new Runnable(){
				
			    @Override
			    public void run() {
			    	InputStream   fis = null;  
			    	try{
						fis = new BufferedInputStream(new FileInputStream(pfile));
						if (fis != null) {
				            parseExcel(fis);
						}
						
			    	}catch(Exception e){
			    		
			    	}finally {
			            try {
			                if (fis != null) {
			                	fis.close();
			                }
			            }catch (IOException e) {
			                e.printStackTrace();
			            }
			        }
			    }
			});

			th.start();
		}
	}

//  parce excel to insert db 
	
	private void parseExcel(InputStream fis){
		// A fresh list per parse, so rows from an earlier run are not inserted twice.
		listKaraokearray = new ArrayList<ListKraokeEntity>();
		try {
			HSSFWorkbook myWorkBook = new HSSFWorkbook (fis);
            HSSFSheet mySheet = myWorkBook.getSheetAt(0);
            Iterator<Row> rowIter = mySheet.rowIterator();
            
		    	 
		    	 while(rowIter.hasNext()){
		    		 HSSFRow myRow = (HSSFRow) rowIter.next();
			    	 // The first two sheet rows (indexes 0 and 1) are skipped; songs start at
			    	 // index 2.
			    	 if(myRow.getRowNum()>= 2){
			    	 final  ListKraokeEntity listkraokeentity = new  ListKraokeEntity();
		    	     Iterator<Cell> cellIter = myRow.cellIterator();
		    	     while(cellIter.hasNext()){
		    	    	
		    	    		final HSSFCell myCell = (HSSFCell) cellIter.next();
		    	   		 String stringCellValue;
		    	   		 if(myCell.getCellType()==HSSFCell.CELL_TYPE_STRING ){
		    	   			 stringCellValue = myCell.getStringCellValue();
		    	   		}else{
		    	   			  // Any non-string cell is read as a number and kept as its double
		    	   			  // text, so a numeric 12 becomes "12.0".
		    	   			  stringCellValue = String.valueOf(myCell.getNumericCellValue());
		    	   		}
		    	   	
		    	         // Columns 0 to 4 map to code, name, detail, author and vol; further
		    	         // columns are ignored, and a missing cell leaves that field null.
		    	         switch(myCell.getColumnIndex()){
		    	             case 0: listkraokeentity.setMASO_SONGS(stringCellValue);
		    	                   break;
		    	             case 1: listkraokeentity.setName_songs(stringCellValue);
		    	                   break;
		    	             case 2: listkraokeentity.setDetail(stringCellValue);
		    	                   break;
		    	             case 3: listkraokeentity.setTacgia(stringCellValue);
		    	                   break;
		    	             case 4: listkraokeentity.setVol(stringCellValue);
		    	                   break;  
		                       
		                 }
		    		 }
		    	     listKaraokearray.add(listkraokeentity);
		    	     Log.v(LOG_TAG, "Parcel OK");
		    	     }
		    	 
		    	 }
		    	 // Runs only after every row is parsed; any exception while reading the sheet
		    	 // jumps to the catch, and then nothing is inserted.
		    	 saveListKaraoke();
		     }catch (Exception e){
				e.printStackTrace();
			}
	}
	
	// handle when active download or error from internet connection 
	private Handler handler = new Handler(){

		// The handler was built with the service object, so it uses the looper of the thread that
		// constructed the service, and messages from the download thread run there. Success starts
		// the parse, and failure shows a toast.
		public void handleMessage(Message msg){
			super.handleMessage(msg);
			switch(msg.what){
			case FINISH_DOWNLOAD_EXCEL_FILE:
				parceExcelToSqliteDBOffline();
				break;
			case CANNOT_DOWNLOAD_EXCEL_FILE:
				Toast.makeText(getApplicationContext(),"Can not connect to the network. Please check network traffic..." ,Toast.LENGTH_LONG).show();
				break;		}
			
		}
	};
	
	// download excelfile from urlServer to external sd
	public  void excelURLByThead(final String url){
		Thread th = new Thread(new Runnable(){
			@Override
			public void run() {	
				URL myURL = null;
				try {
					myURL = new URL(url);
				} catch (MalformedURLException e1) {
					e1.printStackTrace();
				}
				  
					final File fileDir= new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Karaoke");
					// mkdir creates only the last level; the external storage root has to exist
					// already.
					if(!fileDir.exists()){
						fileDir.mkdir();
					}
					final File file = new File(fileDir.getAbsolutePath()+"/list.xls");
		    		long startTime = System.currentTimeMillis();
					Log.d(LOG_TAG, "download begining");
					Log.d(LOG_TAG, "download url:" + myURL);
					Log.d(LOG_TAG, "downloaded file name:" + "list.xls");
					/* Open a connection to that URL. */
					
					try{
					URLConnection ucon = myURL.openConnection();
					 
					InputStream is = ucon.getInputStream();
					BufferedInputStream bis = new BufferedInputStream(is);
					// The buffer starts at 50 bytes and grows as bytes are appended one at a time.
					// The whole file is held in memory before the output file is opened, so a
					// failed read leaves any earlier list.xls untouched.
					ByteArrayBuffer baf = new ByteArrayBuffer(50);
					int current = 0;
					while ((current = bis.read()) != -1) {
					     baf.append((byte) current);
					}
					bis.close();
					 
					/* Write the downloaded bytes to the file. */
					FileOutputStream fos = new FileOutputStream(file);
					fos.write(baf.toByteArray());
					fos.close();
					Log.d(LOG_TAG, "download ready in"
							                  + ((System.currentTimeMillis() - startTime) / 1000)
							                  + " sec");
					// Sent only after the file is fully written and closed, so the parse never
					// reads a half-written file.
					handler.sendEmptyMessage(FINISH_DOWNLOAD_EXCEL_FILE);
					}catch(IOException e){
						// Any IOException, whether from connecting, reading or writing the file,
						// leads to the network toast.
						handler.sendEmptyMessage(CANNOT_DOWNLOAD_EXCEL_FILE);
						e.printStackTrace();
					}
			}
			
		});
		th.start();
		
	}
}
