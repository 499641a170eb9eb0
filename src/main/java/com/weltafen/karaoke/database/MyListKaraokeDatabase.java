/*
 * Wraps a SQLite file of karaoke songs that ships as an app asset. checkAndCopyDatabase copies the
 * asset into the app's database directory when no readable copy exists, and the query and update
 * methods then work on its listsongs table through the helper's writable connection. Because
 * onCreate and onUpgrade do nothing, the table exists only if that copy has happened. The copy
 * must therefore come before the first getWritableDatabase call, which would otherwise create an
 * empty file that checkDataBase then accepts. Insert, delete and favorite-setting methods close
 * the connection after each write, while query methods return open cursors that the caller must
 * close.
 */
package com.weltafen.karaoke.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.weltafen.karaoke.provider.ListKraokeEntity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class MyListKaraokeDatabase extends SQLiteOpenHelper {
	

	/**
	 * Directory of the app's database file, ending in a slash so the existence check, the copy and
	 * openDataBase can each append database_name and get the same full path.
	 */
	private final String DB_PATH;
	public static final String database_name	=	"karaokelist";
	private static MyListKaraokeDatabase instance = null;	
	private static final int DATABASE_VERSION 	=	1;
	public static final String tb_listsongs		=	"listsongs";
	public static final String _id				=	"_id";
	public static final String listsongs_id		=	"listsongs_id";
	public static final String listsongs_name	=	"listsongs_name";
	public static final String listsongs_musicans	=	"listsongs_musicans";
	public static final String listsongs_detail =	"listsongs_detail";
	public static final String listsongs_favorite =	"listsongs_favorite";
	public static final String listsongs_vol 	=	"listsongs_vol";
	public static final String listsongs_lang 	=	"listsongs_lang";
	private Context myContext;

	public MyListKaraokeDatabase(Context context) {
		super(context, database_name, null, DATABASE_VERSION);
		myContext = context;
		DB_PATH = context.getDatabasePath(database_name).getParent() + "/";
	}

	/**
	 * Creates the helper on the first call and returns that same object afterwards, so the context
	 * passed first is the one kept; the service builds its own helpers through the constructor
	 * instead.
	 */
	public static MyListKaraokeDatabase getInstance(Context context) {

		if (instance == null) {
			instance = new MyListKaraokeDatabase(context);
		}
		return instance;
	}
	
	    @Override
	public  void onCreate(SQLiteDatabase db){

		}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
	@Override
	public synchronized void close() {
		super.close();
	}
	
	/**
	 * Copies the asset only when checkDataBase reports no openable file, so an existing copy, with
	 * any favorites set in it, is kept.
	 */
	public void checkAndCopyDatabase() {
		boolean dbExist =checkDataBase();
		if(dbExist==false)
		{
			try{
			copyDatabse();
			}
			catch(IOException e){
				
			}
		}
	}

	
	/**
	 * Returns true only when the file exists and SQLite can open it read-only. A missing file
	 * returns false before any open, and a file that fails to open leaves checkDB null and also
	 * gives false, so the copy then overwrites it.
	 */
	private boolean checkDataBase(){
		boolean result	=	false;
		SQLiteDatabase checkDB = null;
		try{
			String myPath	=	DB_PATH+database_name;
			File myFile	=	new File(myPath);
			if (!myFile.exists()){
				return result;
			}
			checkDB = SQLiteDatabase.openDatabase(myPath, null,SQLiteDatabase.OPEN_READONLY);
		}catch(SQLiteException e){
			
		}
		if(checkDB != null){
			checkDB.close();
		}
		result = checkDB != null;
		return result;
	}
	
	//insert db karaoke 
		
	public  void  Insertlistsongs(ListKraokeEntity list){
		SQLiteDatabase db	=	this.getWritableDatabase();
		// Maps MASO_SONGS to listsongs_id and tacgia to listsongs_musicans; vol and lang are not
		// put, so this insert leaves them to the table's defaults.
		ContentValues cv	=	new ContentValues();
		cv.put(listsongs_id, list.getMASO_SONGS());
		cv.put(listsongs_name, list.getName_songs());
		cv.put(listsongs_musicans, list.getTacgia());
		cv.put(listsongs_detail, list.getDetail());
		cv.put(listsongs_favorite,list.getFavorite());
		db.insert(tb_listsongs, null, cv);
		db.close();
	}

	
	/**
	 * Same insert as Insertlistsongs but from plain strings and with listsongs_vol set;
	 * listsongs_lang is still left out. Each call opens and closes the connection, so inserting
	 * many rows costs one open per row.
	 */
	public  void  Insert_listsongs(String maso,String name,String musicians,String detail,String favorite,String vol ){
		SQLiteDatabase db	=	this.getWritableDatabase();
		ContentValues cv	=	new ContentValues();
		cv.put(listsongs_id, maso);
		cv.put(listsongs_name, name);
		cv.put(listsongs_musicans, musicians);
		cv.put(listsongs_detail, detail);
		cv.put(listsongs_favorite,favorite);
		cv.put(listsongs_vol,vol);
		db.insert(tb_listsongs, null, cv);
		db.close();
	}
	
	
	

	// get db listKaraoke
	
	public Cursor getalllistsongs(){
		// Returns every row in an open cursor that the caller must close; the service uses its
		// count to decide whether the table still needs filling.
		SQLiteDatabase  db = this.getWritableDatabase();
		Cursor cur =  db.rawQuery("SELECT * FROM listsongs", null);
		return cur;
		}
	
	// get db the list songs in the wanted   name 
	
	public Cursor getalllistsong_name(String name){
		SQLiteDatabase  db = this.getWritableDatabase();
		// Prefix match: name "Ab" is bound as "Ab%", so only names beginning with Ab match, and
		// only rows whose listsongs_vol is '46' are returned.
		Cursor cur = db.rawQuery("SELECT * FROM listsongs WHERE listsongs_name LIKE ? and listsongs_vol = '46'",new String[]{name+"%"});
		return cur;
		}
	// get all list song in the wanted vol
	
	public Cursor getalllistsong_vol(String vol,String lang){
		SQLiteDatabase  db = this.getWritableDatabase();
		Cursor cur ;
		// Picks one of three queries: vol "All" filters by language only, lang "All" filters by
		// vol only, otherwise both; lang "Vietnamese" maps to code vn and any other value to en.
		if("All".equals(vol)){
			// every vol: only the language filters, and "All" keeps every row
			cur	=	db.rawQuery("SELECT * FROM listsongs WHERE ? = 'All' or listsongs_lang = ?", new String[]{lang, "Vietnamese".equals(lang) ? "vn" : "en"});
		}else if("All".equals(lang)){
			// This string is only logged; the query that runs binds vol as a parameter.
			String query = "SELECT * FROM listsongs WHERE listsongs_vol = " + vol;
			Log.i("DbQuery","query = " + query);
			cur	=	db.rawQuery("SELECT * FROM listsongs WHERE listsongs_vol = ?", new String[]{vol});
		}else{
			String language;
	    	if("Vietnamese".equals(lang)){
	    		language = "'vn'";
	    	}else{
	    		language = "'en'";
	    	}
			String query = "SELECT * FROM listsongs WHERE listsongs_vol = " + vol +" and listsongs_lang = " + language;
			Log.i("DbQuery","query = " + query);
			// The language code is a quoted literal chosen from two fixed values, so only vol is
			// bound; vol "12" with lang "English" selects rows with listsongs_vol "12" and
			// listsongs_lang 'en'.
			cur	=	db.rawQuery("SELECT * FROM listsongs WHERE listsongs_vol = ? and listsongs_lang = " + language, new String[]{vol});
		}
		return cur;
		
		}
	// get db the list songs in the wanted id
	
	public Cursor getalllistsong_id(String id){
		SQLiteDatabase  db = this.getWritableDatabase();
		// Integer.parseInt throws NumberFormatException for a non-numeric id, so only a number
		// reaches the SQL text; "5" selects row _id 5 while " 5" throws.
		int maso = Integer.parseInt(id);
		Cursor cur =  db.rawQuery("SELECT * FROM listsongs WHERE _id = "+maso, null);
		return cur;
		
	}
	
	// get db all list the my favourice 
		public Cursor getalllistsong_favorites(){
			SQLiteDatabase  db = this.getWritableDatabase();
			// Favorites are rows whose flag is the string '1' (the service inserts "0"), sorted by
			// name.
			Cursor cur = db.rawQuery("SELECT * FROM listsongs WHERE listsongs_favorite = '1' ORDER BY listsongs_name",null);
			return cur;
			}
	
	// delete db all list 
	
	public  void  Deletelistsongs(){
		SQLiteDatabase db	=	this.getWritableDatabase(); 
		// Removes every row but keeps the table, so later inserts still work without a new copy.
		String query = "DELETE FROM listsongs";
		db.execSQL(query);
		db.close();
	}
	
	public void  Update_listkaraoke(String ma){
		SQLiteDatabase db	=	this.getWritableDatabase();
		// Marks one row as favorite; parseInt rejects a non-numeric id before any SQL runs, and
		// clearing the flag goes through Updatelistkaraoke instead.
		int ma_so =	Integer.parseInt(ma);
		String query = "UPDATE listsongs SET listsongs_favorite = '1' WHERE _id = "+ma_so;
		db.execSQL(query);
		db.close();
	}
	
		public int Updatelistkaraoke(ListKraokeEntity star){

		SQLiteDatabase  db 				= 	this.getWritableDatabase();
		ContentValues cv				= 	new	ContentValues();
		cv.put(listsongs_favorite,star.getFavorite());	
		// Returns the number of rows changed, 0 when no row has that _id. The id is parsed and
		// turned back into a string, so "007" is bound as "7". Unlike the other writers, this one
		// leaves the connection open.
		return db.update(tb_listsongs, cv, " _id =?", new String[]{String.valueOf(Integer.parseInt(star.get_id()))});
		}
		
//  copy database from assets to sqlite
	private void copyDatabse() throws IOException{
		//check directory
		File dir = new File(DB_PATH);
		// The database directory may not exist yet on a fresh install, and FileOutputStream does
		// not create missing parent directories.
		if (!dir.exists()) {
			dir.mkdirs();
		}
		InputStream myInput = myContext.getAssets().open(database_name);
		String outFileName =DB_PATH+ database_name;
		OutputStream myOutput = new FileOutputStream(outFileName);
		byte[] buffer = new byte[1024];
		int length;
		// Copies in 1024-byte chunks until read returns -1 at the end of the asset; bytes go out
		// unchanged, so the asset must already be a valid SQLite file.
		while ((length = myInput.read(buffer))>0){
			myOutput.write(buffer,0,length);
		}

		//Close the streams
		myOutput.flush();
		myOutput.close();
		myInput.close();

	}
	public SQLiteDatabase openDataBase() throws SQLException{

		String myPath =DB_PATH+ database_name;
		// Opens the copied file read-write on its own connection outside the helper, so the caller
		// owns it and must close it. It throws SQLiteException if the file is missing, so it
		// belongs after checkAndCopyDatabase.
		SQLiteDatabase sqliteDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
		return sqliteDataBase;

	}
	
}
