/*
 * Holds one song row as plain strings, filled by the spreadsheet parser and read by the database
 * helper's insert and update methods.
 */
package com.weltafen.karaoke.provider;

public class ListKraokeEntity {
      /**
       * Row id of the listsongs table; Updatelistkaraoke passes it through Integer.parseInt, so it
       * must hold digits by then.
       */
      String _id;
      /**
       * Stored in the listsongs_id column; tacgia likewise goes to listsongs_musicans.
       */
      String MASO_SONGS;
      String tacgia;
      String name_songs;       
      String detail;
      String favorite;
      String vol;
    
	
	public String get_id() {
		return _id;
	}
	public void set_id(String _id) {
		this._id = _id;
	}
	public String getVol() {
		return vol;
	}
	public void setVol(String vol) {
		this.vol = vol;
	}
	public String getMASO_SONGS() {
		return MASO_SONGS;
	}
	public void setMASO_SONGS(String mASO_SONGS) {
		MASO_SONGS = mASO_SONGS;
	}
	
	public String getTacgia() {
		return tacgia;
	}
	public void setTacgia(String tacgia) {
		this.tacgia = tacgia;
	}
	
	public String getName_songs() {
		return name_songs;
	}
	public void setName_songs(String name_songs) {
		this.name_songs = name_songs;
	}
	public String getDetail() {
		return detail;
	}
	public void setDetail(String detail) {
		this.detail = detail;
	}
	public String getFavorite() {
		return favorite;
	}
	public void setFavorite(String favorite) {
		this.favorite = favorite;
	}
       
}
