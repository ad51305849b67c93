/*
 * Runs the exam flow under Robolectric. A tap on a subject row opens an exam-picker dialog, and
 * picking an exam starts ExamActivity, which fetches its paper from a local HTTP server over
 * stubs/papers and counts down an hour. Before each test the databases folder is emptied and the
 * server is started, with VariableDefinitions.PDF_PATH pointed at it. The tests steer and read the
 * screens through VariableDefinitions' static fields, so openExam fills them in before it opens an
 * exam directly.
 */
package com.galnonia.cbcgrade4;

import static com.galnonia.cbcgrade4.Screen.click;
import static com.galnonia.cbcgrade4.Screen.find;
import static com.galnonia.cbcgrade4.Screen.pass;
import static com.galnonia.cbcgrade4.Screen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import paperserver.PaperServer;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class ExamTest {
    /**
     * Absolute folder where the tests expect the app's database copy; it is emptied before each
     * test, so a copy found there was made during that test.
     */
    private static final File DATABASES = new File("/data/data/com.galnonia.cbcgrade4/databases");

    /**
     * Activities opened through this rule are closed after each test, so each test starts as if in
     * a new process.
     */
    @Rule
    public final Device device = new Device();

    /**
     * Serves the exam papers; it is started before each test and stopped after it.
     */
    private HttpServer papers;

    /** A device's data folder holds no database before the first subject is picked. */
    @Before
    public void startPaperServer() throws Exception {
        // mkdirs comes first so that listFiles returns the folder's entries rather than null on a
        // run where the folder does not yet exist.
        DATABASES.mkdirs();
        for (File file : DATABASES.listFiles()) {
            file.delete();
        }
        papers = PaperServer.start(new File("stubs/papers"), 0);
        // The base path uses the port the server actually bound: for port 54321 it ends in
        // ":54321/", so the app fetches its papers from this server.
        VariableDefinitions.PDF_PATH = "http://127.0.0.1:" + papers.getAddress().getPort() + "/";
    }

    @After
    public void stopPaperServer() {
        // A delay of 0 closes the server at once, without waiting for exchanges still in progress.
        papers.stop(0);
    }

    /**
     * Rows follow the main screen's order (0 English, 1 Kiswahili, 2 Mathematics); click idles the
     * looper, so the dialog that the tap opened is already the latest one.
     */
    private static AlertDialog tapSubject(Activity main, int row) {
        RecyclerView subjects = main.findViewById(R.id.subjectsRecView);
        click(subjects.getChildAt(row));
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String title(Dialog dialog) {
        // alertTitle is appcompat's id for the title view of an AlertDialog.
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private ActivityController<ExamActivity> openExam(String examNo) {
        // Fills in the selection that a tap on English and an exam pick would leave, then opens
        // ExamActivity without the main screen or its ad.
        VariableDefinitions.SUBJECT = "English";
        VariableDefinitions.TB_NAME = "English";
        VariableDefinitions.PATH_NAME = "English";
        VariableDefinitions.EXAM_NO = examNo;
        return device.open(ExamActivity.class, new Intent(RuntimeEnvironment.getApplication(), ExamActivity.class));
    }

    private static void waitForPaper(ExamActivity exam) throws InterruptedException {
        ProgressBar progress = exam.findViewById(R.id.progressBar);
        // Polling with waitFor lets a download on another thread finish; the paper counts as done
        // once the progress bar is GONE.
        waitFor(() -> progress.getVisibility() == View.GONE);
    }

    private static boolean returnedToMain(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call after the same
        // start gives null and returns false.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next != null && next.getComponent().getClassName().equals(MainActivity.class.getName())
                && activity.isFinishing();
    }

    @Test
    public void tappingASubjectCopiesTheDatabaseAndListsItsExams() throws Exception {
        Activity main = device.launch().get();

        AlertDialog dialog = tapSubject(main, 0);

        assertEquals("English", VariableDefinitions.SUBJECT);
        assertEquals("English", VariableDefinitions.TB_NAME);
        assertEquals("English", VariableDefinitions.PATH_NAME);
        // The folder was emptied before the test, so this file must have been copied by the tap.
        assertTrue(new File(DATABASES, "CBCGrade4.sqlite").isFile());
        assertEquals("Select an Exam", title(dialog));
        ListView exams = dialog.getListView();
        List<Object> items = new ArrayList<>();
        // The items are read from the adapter, not from child views, because a ListView makes row
        // views only for the rows it has laid out.
        for (int i = 0; i < exams.getAdapter().getCount(); i++) {
            items.add(exams.getAdapter().getItem(i));
        }
        assertEquals(Arrays.asList("Exam 1", "Exam 2", "Exam 3"), items);
    }

    @Test
    public void kiswahiliAsksForTheExamInKiswahili() throws Exception {
        Activity main = device.launch().get();

        AlertDialog dialog = tapSubject(main, 1);

        // Kiswahili's dialog title is in Kiswahili, but the dialog still lists three exams, as
        // English's does.
        assertEquals("Chagua Mtihani", title(dialog));
        assertEquals("Kiswahili", VariableDefinitions.PATH_NAME);
        assertEquals(3, dialog.getListView().getAdapter().getCount());
    }

    @Test
    public void pickingAnExamOpensTheExamScreenAfterTheAdThenAtOnce() throws Exception {
        Activity main = device.launch().get();

        // The interstitial loaded with the main screen: the exam opens when it is dismissed.
        shadowOf(tapSubject(main, 2).getListView()).performItemClick(0);
        assertEquals("Exam 1", VariableDefinitions.EXAM_NO);
        // The start is read from main because the pick starts ExamActivity from there; reading the
        // intent also removes it, so the next check sees only the second start.
        assertEquals(ExamActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // That ad was used up: the next exam opens straight away.
        shadowOf(tapSubject(main, 2).getListView()).performItemClick(1);
        assertEquals("Exam 2", VariableDefinitions.EXAM_NO);
        assertEquals(ExamActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void examScreenReadsTheExamAndDownloadsItsPaper() throws Exception {
        ExamActivity exam = openExam("Exam 1").get();

        assertEquals("English Exam", ((TextView) exam.findViewById(R.id.examTextView01)).getText().toString());
        // The first row of the exam table carries the paper's file name, here the one for English
        // Exam 1.
        assertEquals("English_Exam1.pdf", VariableDefinitions.questions.get(0).getQuestion());
        waitForPaper(exam);
        // A paper that exists keeps the screen open, unlike the missing-paper case below.
        assertFalse(exam.isFinishing());
    }

    @Test
    public void aMissingPaperSaysSoAndReturnsToTheMainScreenAfterTwoSeconds() throws Exception {
        // The controller is kept so the screen can be destroyed later in the test.
        ActivityController<ExamActivity> screen = openExam("Exam 2");
        ExamActivity exam = screen.get();
        View content = exam.findViewById(android.R.id.content);

        // Exam 2's paper is missing, so the screen shows this text instead of the paper.
        waitFor(() -> find(content, "Exam is not yet available") != null);
        assertFalse(exam.isFinishing());
        // The screen stays open while the message shows and returns to the main screen only after
        // two seconds have passed.
        pass(Duration.ofSeconds(2));
        assertTrue(returnedToMain(exam));

        // Once the finished screen is destroyed, its hour ends with no dialog.
        screen.pause().stop().destroy();
        // If the destroyed screen's timer still fired, an hour later a new time-up dialog would
        // replace this latest dialog.
        Dialog before = ShadowDialog.getLatestDialog();
        pass(Duration.ofHours(1));
        assertSame(before, ShadowDialog.getLatestDialog());
    }

    @Test
    public void timerCountsDownTheHourThenSaysTimeIsOver() throws Exception {
        ExamActivity exam = openExam("Exam 1").get();
        TextView timeLeft = exam.findViewById(R.id.examTextView02);

        // The display already reads 59:59 when the screen opens and ends with a space; one second
        // later it reads 59:58.
        assertEquals("Time left: 00:59:59 ", timeLeft.getText().toString());
        pass(Duration.ofSeconds(1));
        assertEquals("Time left: 00:59:58 ", timeLeft.getText().toString());

        pass(Duration.ofHours(1));
        Dialog timeUp = ShadowDialog.getLatestDialog();
        assertEquals("Your time for completing the exam is over.", message(timeUp));
        // The time taken is stored unpadded, so a full hour reads "1:0:0", unlike the padded
        // countdown.
        assertEquals("1:0:0", VariableDefinitions.HRS_TAKEN + ":" + VariableDefinitions.MIN_TAKEN + ":" + VariableDefinitions.SEC_TAKEN);
        click(((AlertDialog) timeUp).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(returnedToMain(exam));
    }

    /** The dialog that asks before the exam ends, once the button (or the Back key, for null) is pressed. */
    private static AlertDialog askToEnd(ExamActivity exam, String button) {
        // Null stands for the Back key and calls onBackPressed; otherwise the button with that
        // text is found under R.id.main and clicked.
        if (button == null) {
            exam.onBackPressed();
        } else {
            click(find(exam.findViewById(R.id.main), button));
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Both paths must show the same confirmation before the exam ends.
        assertEquals("Are you sure you want to end the exam?", message(dialog));
        return dialog;
    }

    @Test
    public void quitAsksFirstAndOkStopsTheTimerAndReturnsToTheMainScreen() throws Exception {
        ExamActivity exam = openExam("Exam 1").get();
        waitForPaper(exam);

        AlertDialog quit = askToEnd(exam, "Quit");
        click(quit.getButton(DialogInterface.BUTTON_POSITIVE));

        assertTrue(returnedToMain(exam));
        // If the timer were still running, an hour later the time-up dialog would replace the Quit
        // dialog as the latest.
        pass(Duration.ofHours(1));
        assertSame(quit, ShadowDialog.getLatestDialog());
    }

    @Test
    public void backButtonAndKeyAskFirstAndCancelShowsThePaperAgain() throws Exception {
        ExamActivity exam = openExam("Exam 1").get();
        waitForPaper(exam);

        click(askToEnd(exam, "Back").getButton(DialogInterface.BUTTON_NEGATIVE));
        List<ShadowLog.LogItem> downloads = ShadowLog.getLogsForTag("ExamActivity");
        // Cancel after the Back button loads the paper again: one log entry comes from the first
        // load and one from the reload, and their equal text means the same paper.
        assertEquals(2, downloads.size());
        assertEquals(downloads.get(0).msg, downloads.get(1).msg);
        // The test waits again so the reload has finished before the Back key is tried.
        waitForPaper(exam);

        click(askToEnd(exam, null).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertFalse(exam.isFinishing());

        // After Cancel the exam goes on, and its hour still ends with the time-up dialog.
        pass(Duration.ofHours(1));
        // Cancel leaves the timer running, so the full hour still ends in the time-up dialog.
        assertEquals("Your time for completing the exam is over.", message(ShadowDialog.getLatestDialog()));
    }
}
