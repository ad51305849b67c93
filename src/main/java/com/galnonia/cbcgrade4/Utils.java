/*
 * Keeps the subject lists in a private SharedPreferences file named alternate_db, stored as JSON
 * produced by Gson. The first getInstance call builds the single instance. Its constructor seeds
 * the full subject list and an empty added-subjects list when either key is missing, so both
 * getters return lists from then on. Later getInstance calls return that same instance and ignore
 * the Context they are given.
 */
package com.galnonia.cbcgrade4;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class Utils {

    /**
     * This field is created by the first getInstance call and then reused for the rest of the
     * process.
     */
    private static Utils instance;
    private SharedPreferences sharedPreferences;

    private Utils(Context c){

        sharedPreferences = c.getSharedPreferences("alternate_db", Context.MODE_PRIVATE);

        // getAllSubjects returns null only when the key has never been written, because Gson turns
        // a null string into null. The defaults are therefore written once, and later launches
        // keep whatever list is already stored.
        if(getAllSubjects() == null)
            initSubjects();


        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();


        // This is the same first-use check for the added list. Storing an empty JSON array makes
        // getAddedSubjects return an empty list instead of null.
        if(getAddedSubjects() == null)
        {
            String json = gson.toJson(new ArrayList<Subject>());
            editor.putString(VariableDefinitions.ADDED_SUBJECTS_KEY,json);
            // commit writes the change to storage before it returns, unlike apply.
            editor.commit();
        }
    }

    public static Utils getInstance(Context c) {
        if(instance!= null)
            return instance;

        instance = new Utils(c);

        return instance;
    }

    private void initSubjects(){

        // The ids run from 1 to 8. tbName and pathName can differ from the display name:
        // Mathematics has the pathName Maths, and CRE has the tbName ReligiousEducation.
        ArrayList<Subject> subjects = new ArrayList<>();

        // For drawables in assets folder, path is file:///android_asset/
        // For instance file:///android_asset/icons/english.png

        subjects.add(new Subject(1, "English", "English",
                "file:///android_asset/icons/english.png","English"));

        subjects.add(new Subject(2, "Kiswahili", "Kiswahili",
                "file:///android_asset/icons/swahili.png","Kiswahili"));

        subjects.add(new Subject(3, "Mathematics", "Mathematics",
                "file:///android_asset/icons/math.png","Maths"));

        subjects.add(new Subject(4, "Science Tech & Agriculture", "ScieTechAgri",
                "file:///android_asset/icons/integratedScience.png","ScienceTechAgri"));

        subjects.add(new Subject(5, "PE & Home Science", "PeHomeScie",
                "file:///android_asset/icons/health_education.png","HealthEdu"));

        subjects.add(new Subject(6, "Social Studies", "SocialStudies",
                "file:///android_asset/icons/socialstudies.png","SocialStudies"));

        subjects.add(new Subject(7, "CRE", "ReligiousEducation",
                "file:///android_asset/icons/religious_edu.png","CRE"));

        subjects.add(new Subject(8, "Art, Craft & Music", "Art",
                "file:///android_asset/icons/lifeSkills.png", "ArtCraftMusic"));

        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();

        String json = gson.toJson(subjects);
        editor.putString(VariableDefinitions.ALL_SUBJECTS_KEY,json);
        editor.commit();
    }

    /**
     * Each call parses the stored JSON again and returns a new list. Changing the returned list
     * does not change what is stored, and nothing in this class writes such changes back.
     */
    public ArrayList<Subject> getAddedSubjects() {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Subject>>() {}.getType();

        return gson.fromJson(sharedPreferences.getString(
                VariableDefinitions.ADDED_SUBJECTS_KEY, null), type);
    }

    /**
     * Returns null while the key is unset, which the constructor relies on to detect first use.
     */
    public ArrayList<Subject> getAllSubjects() {
        Gson gson = new Gson();
        Type type = new TypeToken<ArrayList<Subject>>() {}.getType();

        return gson.fromJson(sharedPreferences.getString(
                VariableDefinitions.ALL_SUBJECTS_KEY, null), type);
    }
}
