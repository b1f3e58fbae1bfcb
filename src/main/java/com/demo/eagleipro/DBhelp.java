/*
 * Manages one SQLite table in which each row holds a host's full settings: its name and number,
 * five contact numbers with message and call flags, reader and card ids, nine zone values, user
 * names and items, delays, volume, language, password and remote-control fields. insert creates a
 * row with only the name and number set. Single columns are then read through STATUE or
 * Hostname(column,value) and written through UPDATE, all matched on host name, while nameandnumber
 * rewrites the name and number by id. Each method opens the database itself, and the read methods
 * other than select close their own cursors.
 */
package com.demo.eagleipro;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBhelp extends SQLiteOpenHelper
{

	/**
	 * The table is created lazily by onCreate on the first getReadableDatabase or
	 * getWritableDatabase call, not in this constructor.
	 */
	public DBhelp(Context context) {
		super(context, Constants.DATABASE_NAME, null, Constants.VERSION);
	}

	/**
	 * Only id is an INTEGER PRIMARY KEY, which SQLite fills in when insert omits it; every other
	 * column is TEXT and stays NULL until UPDATE sets it. The last column has no trailing comma,
	 * so any new column must be added before it or the comma moved.
	 */
	@Override
	public void onCreate(  SQLiteDatabase  db) throws SQLException { db.execSQL(" CREATE TABLE " + Constants.TABLE_NAME + 
			" ( " 
	    + Constants._ID + " INTEGER PRIMARY KEY, " 
			+ Constants.HOST_NAME + " TEXT, " 
			+ Constants.HOST_NUMBER + " TEXT, " 
			+ Constants.NUMBER1 + " TEXT, " 
			+ Constants.NUMBER2 + " TEXT, " 
			+Constants.NUMBER3 + " TEXT, " 
			+Constants.NUMBER4 + " TEXT, " 
			+Constants.NUMBER5 + " TEXT, " 
			+Constants.ISMES1 + " TEXT, " 
			+Constants.ISMES2 + " TEXT, "
		
			+Constants.ISMES3 + " TEXT, "
			+Constants.ISMES4+" TEXT, "
			+ Constants.ISMES5+" TEXT, "
			+ Constants.ISNUM1+" TEXT, "
			+Constants.ISNUM2+" TEXT, "
			+Constants.ISNUM3+" TEXT, "
			+Constants.ISNUM4+" TEXT, "
			+Constants.ISNUM5 +" TEXT, "
			+Constants.RFIDNUM +" TEXT, " 
			+Constants.ONECRAD +" TEXT, " 
			+Constants.ZONE1 +" TEXT, "
			+Constants.ZONE2 +" TEXT, "
			+ Constants.ZONE3 +" TEXT, "
			+Constants.ZONE4 +" TEXT, "
			+Constants.ZONE5 +" TEXT, "
			+Constants.ZONE6 +" TEXT, "
			+Constants.ZONE7 +" TEXT, "
			+Constants.ZONE8+" TEXT, "  
			+Constants.ZONE9 +" TEXT, "  
			+Constants.NAME1 +" TEXT, " 
			+Constants.NAME2 +" TEXT, " 
			+Constants.NAME3 +" TEXT, " 
			+Constants.NAME4 +" TEXT, " 
			+Constants.ITEM1 +" TEXT, " 
			+Constants.ITEM2 +" TEXT, " 
			+Constants.ITEM3 +" TEXT, " 
			+Constants.ITEM4 +" TEXT, " 
			+Constants.DELAYTIME +" TEXT, " 
			+Constants.RINGTIME +" TEXT, " 
			+Constants.VOLUNM +" TEXT, " 
			+Constants.LANGUAGE +" TEXT, " 
			+Constants.PASSWORD +" TEXT, " 
			+Constants.DISARM+" TEXT, " 
			+Constants.ARM+" TEXT, " 
			+Constants.ATHONE+" TEXT, " 
			+Constants.DIALOG+" TEXT, " 
			+Constants.ALONEDELAY+" TEXT " 
			+  "); "); } 
	/**
	 * Drops the whole table and rebuilds it empty on any version change, discarding all hosts.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { 
	db.execSQL("drop table if exists " + Constants.TABLE_NAME); 
	onCreate(db);
	}
	/**
	 * The loop overwrites result on every row, so this returns the host name of the last row in
	 * cursor order, or null when the table is empty; with rows "A" then "B" it returns "B".
	 */
	public String Hostname(){
		SQLiteDatabase db=getReadableDatabase();
	String result = null;
		
		Cursor cursor = db.rawQuery("select * from " + Constants.TABLE_NAME	+ "", null);
		if (cursor != null && cursor.moveToFirst()) {
			do {
				result = cursor.getString(cursor.getColumnIndex(Constants.HOST_NAME));
			} while (cursor.moveToNext());
		}
		cursor.close();
		return result;
	}
	
	/**
	 * Returns the item column of the last row whose host name matches, "" when no row matches, and
	 * null when that column is NULL.
	 */
	public String STATUE(String item,String hostname){
		SQLiteDatabase db=getReadableDatabase();
	String result = "";
		
		
		Cursor cursor = db.rawQuery("select "+item+" from " + Constants.TABLE_NAME+" where "+Constants.HOST_NAME+"=?", new String[] { String.valueOf(hostname) });
		if (cursor != null && cursor.moveToFirst()) {
			do {
				result = cursor.getString(cursor.getColumnIndex(item));
			} while (cursor.moveToNext());
		}
		cursor.close();
		return result;
	}
	/**
	 * Changes every row with this host name, does nothing when none match, and a null value is
	 * stored as the text "null" through String.valueOf.
	 */
	public void UPDATE(String item,String value,String hostname){
		SQLiteDatabase db=getWritableDatabase();
		
        db.execSQL("UPDATE "+Constants.TABLE_NAME+" SET " +item+" = ? where "+Constants.HOST_NAME+"=?", new Object[] { String.valueOf(value), String.valueOf(hostname) });
	}
	/**
	 * column is pasted into the SQL. The result is that column's stored value in the
	 * matching row, or "" when no row matches.
	 */
	public String Hostname(String column,String value){
		SQLiteDatabase db=getReadableDatabase();
	String result = "";
		
		
		Cursor cursor = db.rawQuery("select * from " + Constants.TABLE_NAME+" where "+column+"=?", new String[] { String.valueOf(value) });
		if (cursor != null && cursor.moveToFirst()) {
			do {
				result = cursor.getString(cursor.getColumnIndex(column));
			} while (cursor.moveToNext());
		}
		cursor.close();
		return result;
	}
	/**
	 * id is the key SQLite assigned when insert created the row, so this can rename a host without
	 * knowing its old name.
	 */
	public void nameandnumber(String name,String number,String id){
		SQLiteDatabase db=getWritableDatabase();
		
        db.execSQL("UPDATE "+Constants.TABLE_NAME+" SET " +Constants.HOST_NAME+" = ?,"+Constants.HOST_NUMBER+" = ? where " +
        		Constants._ID+"=?", new Object[] { String.valueOf(name), String.valueOf(number), String.valueOf(id) });
	}
	//查询
	public Cursor select(){
		SQLiteDatabase db=getReadableDatabase();
		return db.query(Constants.TABLE_NAME, null, null, null, null, null,null);
	}
	//增加
	public void insert(String name,String number){
		
		SQLiteDatabase db=getWritableDatabase();
		ContentValues value=new ContentValues();
		value.put( Constants.HOST_NAME, name);
		value.put(Constants.HOST_NUMBER,number);
		db.insert(Constants.TABLE_NAME, null, value);
	}
	//删除
	public void delete(String name){
		SQLiteDatabase db=getWritableDatabase();
		
        db.delete(Constants.TABLE_NAME, Constants.HOST_NAME + " = ?",new String[] { name });
	}

}
