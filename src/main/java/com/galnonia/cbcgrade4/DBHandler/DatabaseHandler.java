package com.galnonia.cbcgrade4.DBHandler;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.galnonia.cbcgrade4.Exam;
import com.galnonia.cbcgrade4.VariableDefinitions;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseHandler extends SQLiteOpenHelper {
    //database name
    private static String DB_NAME = "CBCGrade4.sqlite";

    //database path
    private static String DB_PATH = "/data/data/com.galnonia.cbcgrade4/databases/";

    //database object
    private SQLiteDatabase myDataBase;

    //application context
    private final Context myContext;

    //Table columns
    private static final String KEY_ID = "id";

    /**
     * The helper is registered with whatever DB_PATH holds at this moment, because super() must
     * run first; the package-based path assigned below only affects later uses of DB_PATH and
     * later instances.
     */
    public DatabaseHandler(Context context) {
        super(context, DB_PATH + DB_NAME, null, 1);
        this.myContext = context;
        DB_PATH = "/data/data/" + context.getPackageName() + "/databases/";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * copies the database from assets if it does not exist yet
     */
    public void createDataBase() {
        Log.d("CreateDataDase....", "Before call to CheckDataBase");
        String x = "/data/data/" + myContext.getPackageName() + "/databases/";
        Log.d("CreateDataDase....", x);

        // Only a missing or unopenable file triggers the copy; an existing database is never
        // overwritten from assets.
        boolean dbExist = checkDataBase();
        if (!dbExist) {
            // Opening through the helper first makes the databases directory and file exist, so
            // the FileOutputStream below has a path to write to.
            this.getReadableDatabase();

            try {
                Log.d("CreateDataDase....", "Before call to copy database");
                copyDataBase();
            } catch (IOException e) {
                Log.d("CreateDataDase....", e.getMessage());
                throw new Error("Error copying database");
            }
        }

    }

    /**
     * checks if database already exists
     *
     * @return true if the database could be opened
     */
    private boolean checkDataBase() {
        Log.d("CheckDataDase....", "Inside CheckDataBase");
        SQLiteDatabase checkDB = null;
        try {
            checkDB = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
        } catch (SQLiteException sle) {
            Log.d("CheckDataBase....", sle.getMessage());
            Log.d("CheckDataBase....", DB_PATH + DB_NAME);

        }

        String x;
        if (checkDB != null) {
            checkDB.close();
            x = "checkDB is not NULL";
        } else {
            x = "checkDB is NULL";
        }
        Log.d("CheckDataBase....", x);

        return checkDB != null;
    }

    /**
     * copies the database from assets to the
     * database path
     *
     * @throws IOException
     */
    private void copyDataBase() throws IOException {

        //Open your local db as the input stream
        InputStream myInput = myContext.getAssets().open(DB_NAME);

        // Path to the just created empty db
        String outFileName = DB_PATH + DB_NAME;

        //Open the empty db as the output stream
        OutputStream myOutput = new FileOutputStream(outFileName);

        //transfer bytes from the input file to the output file
        byte[] buffer = new byte[1024];
        int length;
        // read() returns -1 at end of stream, which ends the loop.
        while ((length = myInput.read(buffer)) > 0) {
            myOutput.write(buffer, 0, length);
        }

        //Close the streams
        myOutput.flush();
        myOutput.close();
        myInput.close();
        Log.d("CopyDataDase....", "After copying database");
    }

    /**
     * Closes the previous connection first. On failure myDataBase keeps that closed connection, or
     * null; the error is only logged.
     */
    public void openDataBase() {
        Log.d("openDataDase....", "Before call to open database");
        try {
            if (myDataBase != null) {
                myDataBase.close();
            }
            myDataBase = SQLiteDatabase.openDatabase(DB_PATH + DB_NAME, null, SQLiteDatabase.OPEN_READWRITE);
        } catch (SQLiteException sle) {
            Log.d("OpenDataDase....", sle.getMessage());
        }
    }

    @Override
    public synchronized void close() {
        // myDataBase is a separate connection from the helper's own, so both are closed.
        if (myDataBase != null) {
            myDataBase.close();
        }
        super.close();
    }


    /**
     * @return the distinct exam numbers of the current table
     */
    public List<String> getExamNos() {
        List<String> examNo = new ArrayList<String>();
        String selectQuery;

        try {
            createDataBase();
            openDataBase();
            SQLiteDatabase db1 = this.getReadableDatabase();
            selectQuery = "SELECT DISTINCT Exam_No  FROM " + VariableDefinitions.TB_NAME + " ORDER BY id ASC";
            db1.close();

            openDataBase();
            SQLiteDatabase db = this.getReadableDatabase();
            Cursor cursor = db.rawQuery(selectQuery, null);
            //looping through all rows and adding to the list
            if (cursor.moveToFirst()) {
                do {

                    examNo.add(cursor.getString(0));
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception e) {
        }
        return examNo;
    }

    /**
     * @return the questions of the current exam
     */
    public List<Exam> getExamQuestions() {
        List<Exam> examQuestion = new ArrayList<>();
        try {
            openDataBase();
            SQLiteDatabase db = this.getReadableDatabase();

            Cursor cursor = db.query(VariableDefinitions.TB_NAME, new String[]{},
                    "Exam_No=?", new String[]{VariableDefinitions.EXAM_NO}, null, null, null);

            //looping through all rows and adding to the list
            if (cursor.moveToFirst()) {
                do {
                    Exam pq = new Exam();
                    pq.setQuestion_id(cursor.getInt(cursor.getColumnIndex(KEY_ID)));
                    pq.setQuestion(cursor.getString(cursor.getColumnIndex("Exam_Link")));
                    examQuestion.add(pq);
                } while (cursor.moveToNext());
            }
            cursor.close();
            db.close();
        } catch (Exception ce) {
        }

        return examQuestion;
    }
}
