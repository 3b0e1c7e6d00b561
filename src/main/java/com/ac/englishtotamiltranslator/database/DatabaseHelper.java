/*
 * Gives the app read access to a prebuilt SQLite database shipped in the assets, plus writes for
 * favourite words. copyDatabaseIfMissing must run before the query methods. It has the helper
 * create the database file in the app's database folder, closes the helper, then overwrites that
 * file byte for byte with the asset. Each query method opens the database through
 * getReadableDatabase, builds one model object per cursor row by column index in the order of its
 * column list, closes the cursor and returns the list. The static path and name fields are shared
 * by every instance.
 */
package com.ac.englishtotamiltranslator.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.ac.englishtotamiltranslator.tamil_model.IdiomsDetailItem;
import com.ac.englishtotamiltranslator.tamil_model.IdiomsItem;
import com.ac.englishtotamiltranslator.tamil_model.ListItem;
import com.ac.englishtotamiltranslator.tamil_model.PharsesDetailItem;
import com.ac.englishtotamiltranslator.tamil_model.PharsesItem;
import com.ac.englishtotamiltranslator.tamil_model.SentenseItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * Static, yet reassigned by every constructor; it ends in "/" so the file name can be appended
     * directly.
     */
    public static String databasePath;
    /**
     * This name serves both as the database file name and as the asset name under "font/".
     */
    public static String databaseName = "tamillng.ttf";
    /**
     * Set only by openDatabase and closed by close().
     */
    private SQLiteDatabase database;

    private Context context;

    public DatabaseHelper(Context context)
    {
        // Version 2; onCreate and onUpgrade are empty, so tables come only from the copied file.
        super(context,databaseName, null, 2);
        // The folder is the one where SQLiteOpenHelper creates the file, since databaseExists and the
        // copy both use it.
        this.databasePath = context.getDatabasePath(databaseName).getParent() + "/";
        this.context = context;
    }

    // Copies the bundled asset over the database file.
    private void copyDatabaseFromAssets() throws IOException{

        // The asset is read from "font/" plus databaseName.
        InputStream myinput = context.getAssets().open("font/" + databaseName);

        String outfilename = databasePath + databaseName;
        //Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outfilename);

        //transfer byte to inputfile to outputfile
        byte[] buffer = new byte[1024];
        int length;
        // Copies in 1024-byte chunks and writes only the bytes read, so a 2500-byte asset is
        // written as 1024, 1024 and 452 bytes; read returns -1 at the end, which ends the loop.
        while ((length = myinput.read(buffer))>0){
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myinput.close();
    }

    public boolean databaseExists() {
        File dbFile = new File(databasePath + databaseName);
        return dbFile.exists();
    }

    //Creates a empty database on the system and rewrites it with your own database.
    public void copyDatabaseIfMissing() throws IOException{
        boolean dbExist = databaseExists();
        if(!dbExist){
            //By calling this method and empty database will be created into the default system path of your application so we are gonna be able to overwrite that database with our database.
            this.getReadableDatabase();
            // The helper is closed before the overwrite so no open handle still points at the
            // empty file.
            this.close();
            try {
                this.copyDatabaseFromAssets();
                Log.e("DB","createDatabase font created");
            } catch (IOException e) {
                // A failed copy is rethrown as an Error with a fixed message, which callers
                // catching IOException do not catch.
                throw new Error("ErrorCopyingDataBase");
            }
        }

    }
    public List<PharsesDetailItem> getPhrasesByCategory(String category_id){
        SQLiteDatabase db = this.getReadableDatabase();
        List<PharsesDetailItem> items = new ArrayList<>();
        // distinct=true drops duplicate rows, and category_id is passed as a bound argument; there
        // is no row limit.
        Cursor cursor = db.query(true, "items", new String[]{"_id","id_cat","cat_name","en","cat_txt"}, "id_cat=?", new String[]{category_id},null,null,null,null);
        // With no matching rows moveToFirst is false and an empty list is returned.
        if (cursor != null && cursor.moveToFirst()) {
            do {
                // Indices follow the column list: 0 is _id, 1 is id_cat, 2 is cat_name, 3 is en
                // and 4 is cat_txt.
                PharsesDetailItem item = new PharsesDetailItem(cursor.getString(0),cursor.getString(1),cursor.getString(2),cursor.getString(3),cursor.getString(4));
                items.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return items;
    }

    @Override
    public synchronized void close() {

        // Closes the handle from openDatabase as well as the one the helper manages itself.
        if(database != null )
            database.close();

        // Closes the database the helper itself opened through getReadableDatabase or
        // getWritableDatabase.
        super.close();

    }
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }


    public List<SentenseItem> searchSentences(String searchData){
        SQLiteDatabase db = this.getReadableDatabase();

        List<SentenseItem> items = new ArrayList<>();
        // Substring match, distinct, at most 5 rows: "go" matches both "Good" and "ago"; SQLite
        // LIKE ignores ASCII case, and a typed % or _ acts as a wildcard.
        Cursor cursor = db.query(true,
                "sentence",
                new String[] {"id", "word","meaning","example"},
                "word LIKE ?",
                new String[]{"%"+searchData+"%"},
                null,
                null,
                null,
                "5");
        if (cursor != null  && cursor.moveToFirst()) {
            do {
                SentenseItem item = new SentenseItem(cursor.getString(0), cursor.getString(1),cursor.getString(2),cursor.getString(3));
                items.add(item);
                Log.i("GETDATA", "=>" + cursor.getString(0) + cursor.getString(1) + cursor.getString(2));
            } while (cursor.moveToNext());
        }

        cursor.close();
        return items;
    }

    public List<ListItem> searchDictionary(String searchData){
        SQLiteDatabase db = this.getReadableDatabase();

        List<ListItem> items = new ArrayList<>();

        // Prefix match on English, at most 20 rows, without distinct, so "ca" matches "cat" but
        // not "scan".
        Cursor cursor = db.query("Dictionary",
                new String[] {"English", "Hindi","Id"},
                "English  LIKE ?",
                new String[]{searchData+"%"},
                null,
                null,
                null,
                "20");
        if (cursor != null  && cursor.moveToFirst()) {
            do {
                // Uses the three-argument ListItem constructor, since Fav is not selected here.
                ListItem item = new ListItem(cursor.getString(0), cursor.getString(1), cursor.getString(2));
                items.add(item);
                Log.i("data", "=>" + cursor.getString(0) + cursor.getString(1) + cursor.getString(2));
            } while (cursor.moveToNext());
        }

        cursor.close();
        return items;
    }


    public List<ListItem> getRandomWords(String limit){
        SQLiteDatabase db = this.getReadableDatabase();

        List<ListItem> items = new ArrayList<>();
        // ORDER BY RANDOM() with the caller's limit string; a null limit returns every row in
        // random order.
        Cursor cursor = db.query("Dictionary",
                new String[] {"English", "Hindi","Id","Fav"},
                null,
                null,
                null,
                null,
                "RANDOM()",
                limit);

        if (cursor != null  && cursor.moveToFirst()) {
            do {
                ListItem item = new ListItem(cursor.getString(0),cursor.getString(1),cursor.getString(2),cursor.getString(3));
                items.add(item);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return items;
    }

    public List<IdiomsItem> getIdioms(){
        SQLiteDatabase db = this.getReadableDatabase();

        // Select All Query
        List<IdiomsItem> items = new ArrayList<>();

        // Returns every group, in whatever order SQLite yields without ORDER BY.
        Cursor cursor = db.query("remedy_group1",
                new String[] {"g_id", "rg_name"},
                null,
                null,
                null,
                null,
                null,
                null);
        if (cursor != null  && cursor.moveToFirst()) {
            do {
                IdiomsItem item = new IdiomsItem(cursor.getString(0),cursor.getString(1));
                items.add(item);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return items;
    }


    public List<IdiomsDetailItem> getIdiomDetails(String groupID){
        SQLiteDatabase db = this.getReadableDatabase();

        List<IdiomsDetailItem> items = new ArrayList<>();

        // Distinct rows for one group, at most 10.
        Cursor cursor = db.query(true, "remedy1", new String[]{"_id","group_id", "fav","ar_dua","en_translation"}, "group_id=?", new String[]{groupID},null,null,null,"10");
        if (cursor != null  && cursor.moveToFirst()) {
            do {
                IdiomsDetailItem item = new IdiomsDetailItem(cursor.getString(0),cursor.getString(1),cursor.getString(2),cursor.getString(3),cursor.getString(4));
                items.add(item);
            } while (cursor.moveToNext());
        }

        cursor.close();
        return items;
    }

    public List<PharsesItem> getPhraseCategories(){
        SQLiteDatabase db = this.getReadableDatabase();

        // Select All Query
        List<PharsesItem> items = new ArrayList<>();

        Cursor cursor = db.query("category",
                new String[] {"_id", "cat_id", "cat_name"},
                null,
                null,
                null,
                null,
                null,
                null);

        if (cursor != null  && cursor.moveToFirst()) {
            do {
                PharsesItem item = new PharsesItem(cursor.getString(0),cursor.getString(1),cursor.getString(2));
                items.add(item);

            } while (cursor.moveToNext());
        }

        cursor.close();
        return items;
    }

    public List<ListItem> getFavourites() {
        SQLiteDatabase db = this.getReadableDatabase();

        List<ListItem> items = new ArrayList<>();

        // Fav is compared as the text "1", the same form the favourite writes store from
        // ListItem.Fav.
        Cursor cursor = db.query("Dictionary",
                new String[] {"English", "Hindi","Id","Fav"},
                "Fav  =?" ,
                new String[]{"1"},
                null,
                null,
                null,
                null);

        if (cursor != null  && cursor.moveToFirst()) {
            do {
                ListItem item = new ListItem(cursor.getString(0),cursor.getString(1),cursor.getString(2),cursor.getString(3));
                items.add(item);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return items;
    }

    public ListItem getRandomWord(){
        SQLiteDatabase db = this.getReadableDatabase();

        List<ListItem> items = new ArrayList<>();
        // Picks two random rows but returns only the first; an empty table makes items.get(0)
        // throw IndexOutOfBoundsException.
        Cursor cursor = db.query("Dictionary",
                new String[] {"English", "Hindi","Id","Fav"},
                null,
                null,
                null,
                null,
                "RANDOM()",
                "2");

        if (cursor != null  && cursor.moveToFirst()) {
            do {
                ListItem item = new ListItem(cursor.getString(0),cursor.getString(1),cursor.getString(2),cursor.getString(3));
                items.add(item);

                Log.i("data", "RANDOM=>" + cursor.getString(0) + cursor.getString(1) + cursor.getString(2));
            } while (cursor.moveToNext());
        }

        cursor.close();
        return items.get(0);
    }

    public List<SentenseItem> getSentences(){
        SQLiteDatabase db = this.getReadableDatabase();

        List<SentenseItem> items = new ArrayList<>();

        // First 50 rows with no ORDER BY, so which 50 is up to SQLite.
        Cursor cursor = db.query("sentence",
                new String[] {"id", "word","meaning","example"},
                null,
                null,
                null,
                null,
                null,
                "50");
        if (cursor != null  && cursor.moveToFirst()) {
            do {
                SentenseItem item = new SentenseItem(cursor.getString(0),cursor.getString(1),cursor.getString(2),cursor.getString(3));
                items.add(item);

                Log.i("sentenseData", "=>" + cursor.getString(0) + cursor.getString(1) + cursor.getString(2));

            } while (cursor.moveToNext());
        }

        cursor.close();
        return items;
    }

    public boolean openDatabase() throws SQLException {
        //Open the database
        String myPath = databasePath + databaseName;
        Log.e("DB","open hindilng.ttf");
        // CREATE_IF_NECESSARY creates an empty file if the copy has not run, which would then make
        // databaseExists report true.
        database = SQLiteDatabase.openDatabase(myPath, null,
                SQLiteDatabase.CREATE_IF_NECESSARY);
        return database != null;
    }




    public void addFavourite(ListItem contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("English",contact.EnglishWord);
        values.put("Hindi",contact.HindiWord);
        values.put("Fav", contact.Fav);
        // The new row's Id is the current epoch milliseconds as text, distinct only while no two
        // inserts land in the same millisecond.
        values.put("Id", new Date().getTime()+"");
        // Inserting Row
        db.insert("Dictionary", null, values);
        // Closes the helper-managed database; the next getReadableDatabase or getWritableDatabase
        // call reopens it.
        db.close(); // Closing database connection
        Log.i("result","add Favourite Successfully");
    }

    public void updateFavourite(ListItem contact) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("English",contact.EnglishWord);
        values.put("Hindi",contact.HindiWord);
        values.put("Fav", contact.Fav);
        values.put("Id", contact.WordId);
        Log.i("result","=>"+contact.WordId);
        // Rewrites all four columns on every row whose Id equals WordId, setting Id to the same
        // value it matched.
        db.update("Dictionary", values, "Id = ?", new String[]{String.valueOf(contact.WordId)});
        db.close(); // Closing database connection
        Log.i("result","Update record Successfully");
    }
}
