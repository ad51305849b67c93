/*
 * Serves as a shared base class: activities such as WebviewActivity extend it, which makes them
 * AppCompatActivity subclasses, and they read its static fields directly by name. The static
 * fields are shared by every activity in the process, so a value one screen writes, such as URL in
 * WebviewActivity, stays visible to the others.
 */
package com.galnonia.cbcgrade4;

import androidx.appcompat.app.AppCompatActivity;

import com.galnonia.cbcgrade4.DBHandler.DatabaseHandler;

import java.util.List;

public class VariableDefinitions extends AppCompatActivity {

    public static int TIME_UP, LESSON_NUMBER;
    public static String EXAM_NO, SUBJECT, STATUS, DATE_STARTED, TIME_STARTED, HRS_TAKEN, URL, SCHEME_OF_WORK_SUBJECT,
            MIN_TAKEN, SEC_TAKEN, TB_NAME, PATH_NAME;
    public static String PDF_PATH = "https://www.edu-publisher.example/assets/pdfs/CBC/Grade4/";
    public static String SCHEME_OF_WORK_SUBJECT_URL = "https://www.edu-publisher.example/assets/pdfs/CBC/Grade4/Schemes/";
    public static long TIME_ALLOWED;
    public static int HOUR_STARTED;
    public static int MIN_STARTED;
    public static int SEC_STARTED;
    public static List<Exam> questions;
    public static int questionNumber = 0;

    /**
     * Utils stores the two subject lists under these keys. Changing a key makes the saved list
     * unreachable, and for all_subjects the defaults are then written again.
     */
    public static String ADDED_SUBJECTS_KEY = "added_subjects",
            ALL_SUBJECTS_KEY = "all_subjects";

    
    /**
     * This is an instance field, so each activity gets its own copy, and nothing in this class
     * assigns it.
     */
    public DatabaseHandler db;


}
