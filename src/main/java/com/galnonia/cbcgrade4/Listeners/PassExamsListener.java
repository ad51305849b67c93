package com.galnonia.cbcgrade4.Listeners;

/**
 * Tells MainActivity which exam was picked in SubjectAdapter's dialog.
 */
public interface PassExamsListener {
    void onPassExams(String examnumber);
}
