/*
 * Runs a one-hour exam screen. onCreate opens the question database, loads the exam questions and
 * records the start time into shared fields inherited from VariableDefinitions. It then shows the
 * current question as a PDF fetched over HTTP by RetrievePdfStream and starts a one-second
 * countdown. Back, the two buttons and the timer's end all lead to non-cancelable dialogs that
 * compute the time taken and return to MainActivity. The TIME_UP flag links the timer and the
 * dialogs, so the time-up dialog never opens on top of an open exit question.
 */
package com.galnonia.cbcgrade4;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.format.Time;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.material.snackbar.Snackbar;
import com.galnonia.cbcgrade4.DBHandler.DatabaseHandler;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.TimeUnit;

public class ExamActivity extends VariableDefinitions {

    private static final String TAG = "ExamActivity";

    private CountDownTimer myTimer;
    private TextView mExam, mTimeText;
    /**
     * Reused by onCreate, onFinish and exitExam, and overwritten with the current time on each
     * use.
     */
    private Time today;
    private int month;
    private Button quitButton, backButton;
    private WebView mQuestionPage;
    private PDFView pdfView;
    private ProgressBar progressBar;
    /**
     * File name of the current question, which is appended to the PDF base URL.
     */
    private String question;

    /**
     * Static, with the listener's signature, so it can be passed as a method reference to
     * setOnApplyWindowInsetsListener.
     */
    public static WindowInsetsCompat applyInsets(View view, WindowInsetsCompat insets) {
        return applyPadding(view, insets);
    }

    // Pads the view by the system bar insets
    private static WindowInsetsCompat applyPadding(View view, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());

        view.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
        );
        // The insets are returned unchanged rather than consumed, so child views still receive
        // them.
        return insets;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Edge-to-edge lets content draw behind the system bars; the insets listener below pads
        // the main layout back out by their sizes.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_exam);

        View mainLayout = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(mainLayout, ExamActivity::applyInsets);

        // Set up the Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            Drawable arrow = ContextCompat.getDrawable(this, R.drawable.ic_arrow_back);
            arrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
            actionBar.setHomeAsUpIndicator(arrow);
        }

        // Initialize UI components
        mExam = findViewById(R.id.examTextView01);
        mTimeText = findViewById(R.id.examTextView02);
        pdfView = findViewById(R.id.exam_pdf_view);
        progressBar = findViewById(R.id.progressBar);

        // One hour for the whole exam
        TIME_ALLOWED = 1 * 60 * 60 * 1000;
        // TIME_UP is 0 while the exam runs, 1 while exitExam's question is open, and 2 after the
        // timer finishes. TIME_ALLOWED above is 3,600,000 ms.
        TIME_UP = 0;

        // createDataBase must run before openDataBase. If any step throws, the rest of the block
        // is skipped and only the stack trace is printed, but the countdown below still starts.
        db = new DatabaseHandler(this);
        try {
            db.createDataBase();
            db.openDataBase();
            questions = db.getExamQuestions();
            mExam.setText(SUBJECT + " " + "Exam");
            // questionNumber comes from the base class and indexes into questions.
            displayCurrentQuestion();
            today = new Time(Time.getCurrentTimezone());
            today.setToNow();
            // Time.month is zero-based, so a month index of 2 becomes 3. Day 5 of that month gives
            // DATE_STARTED "5-3-" followed by the year.
            month = today.month + 1;
            DATE_STARTED = today.monthDay + "-" + month + "-" + today.year;
            HOUR_STARTED = today.hour;
            MIN_STARTED = today.minute;
            SEC_STARTED = today.second;
            // %k is the 24-hour hour padded with a space, %M the minutes and %S the seconds.
            TIME_STARTED = today.format("%k:%M:%S");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Ticks once a second for TIME_ALLOWED ms. The timer is kept in myTimer so the OK button
        // and onDestroy can cancel it.
        myTimer = new CountDownTimer(TIME_ALLOWED, 1000) {
            @Override
            public void onFinish() {
                // The time-up dialog is skipped while the exit question is open (TIME_UP 1).
                // Setting 2 lets that dialog's Cancel show the time-up message instead.
                if (TIME_UP == 0) {
                    today = new Time(Time.getCurrentTimezone());
                    today.setToNow();
                    int secLeft = today.second;
                    int minLeft = today.minute;
                    int hourLeft = today.hour;
                    // Borrow arithmetic: started 10:15:50, now 11:15:20. 20 < 50 gives 80 s and
                    // minute 14; 14 < 15 gives 74 min and hour 10. The time taken is 0 h, 59 min,
                    // 30 s.
                    if (secLeft < SEC_STARTED) {
                        secLeft = secLeft + 60;
                        minLeft = minLeft - 1;
                    }
                    if (minLeft < MIN_STARTED) {
                        minLeft = minLeft + 60;
                        hourLeft = hourLeft - 1;
                    }
                    /* Compute time spent */
                    HRS_TAKEN = String.valueOf(hourLeft - HOUR_STARTED);
                    MIN_TAKEN = String.valueOf(minLeft - MIN_STARTED);
                    SEC_TAKEN = String.valueOf(secLeft - SEC_STARTED);
                    showDialogTimeUp("Your time for completing the exam is over.");
                }
                TIME_UP = 2;
            }

            @Override
            @SuppressLint("NewApi")
            @TargetApi(Build.VERSION_CODES.GINGERBREAD)
            public void onTick(long millisUntilFinished) {
                String hms;
                // Splits the remaining milliseconds into hh:mm:ss. For example, 3,599,000 ms gives
                // 0 h, 59 − 0 = 59 min and 3599 − 59·60 = 59 s, shown as "00:59:59".
                hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                                - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                                - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                mTimeText.setText("Time left: " + hms + " ");
            }
        }.start();
    }


    /**
     * Exit confirmation opened by exitExam. Ok cancels the timer so onFinish cannot fire after
     * leaving, then opens MainActivity and finishes this screen.
     */
    public void showDialog(String theMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exam Session");
        builder.setMessage(theMsg);
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                myTimer.cancel();

                Intent intent = new Intent(ExamActivity.this, MainActivity.class);

                startActivity(intent);
                finish();

            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // If the timer ended while the question was open, the time-up dialog replaces it.
                // Otherwise TIME_UP goes back to 0 so a later onFinish shows its own dialog.
                if (TIME_UP == 2) {
                    showDialogTimeUp("Your time for completing the exam is over. You may now view the results.");
                } else {
                    TIME_UP = 0;
                }
                // Starts a fresh download of the current question each time the exit question is
                // cancelled.
                displayCurrentQuestion();
                dialog.cancel();
            }
        });

        // Create the dialog and show it
        builder.create().show();
    }

    /**
     * Has only an Ok button and cannot be cancelled, so the only way on is back to MainActivity.
     * The timer has already finished on both paths that reach here.
     */
    public void showDialogTimeUp(String theMsg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Exam Session");
        builder.setMessage(theMsg);
        builder.setCancelable(false);
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {


                Intent intent = new Intent(ExamActivity.this, MainActivity.class);

                startActivity(intent);
                finish();

            }
        });

        // Create the dialog and show it
        builder.create().show();
    }

    /**
     * execute returns at once, so the catch only sees failures in starting the task. Network
     * failures reach onPostExecute as a null stream.
     */
    private void displayCurrentQuestion() {
        question = questions.get(questionNumber).getQuestion();

        // Build the URL
        String pdfUrl = PDF_PATH + PATH_NAME + "/" + question;

        Log.d(TAG, "displayCurrentQuestion: " + pdfUrl);

        // Render the PDF from the URL
        try {
            new RetrievePdfStream(this).execute(pdfUrl);
        } catch (Exception e) {
            Toast.makeText(this, "Failed to load Url :" + e.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    private void exitExam() {
        // Set before the dialog opens so that an onFinish arriving meanwhile does not open a
        // second dialog.
        TIME_UP = 1;
        today = new Time(Time.getCurrentTimezone());
        today.setToNow();
        int secLeft = today.second;
        int minLeft = today.minute;
        int hourLeft = today.hour;
        // Same borrow arithmetic as in onFinish. The time is recorded before asking, so after
        // Cancel it stays until exitExam runs again or the hour ends.
        if (secLeft < SEC_STARTED) {
            secLeft = secLeft + 60;
            minLeft = minLeft - 1;
        }
        if (minLeft < MIN_STARTED) {
            minLeft = minLeft + 60;
            hourLeft = hourLeft - 1;
        }
        /* Compute time spent */
        HRS_TAKEN = String.valueOf(hourLeft - HOUR_STARTED);
        MIN_TAKEN = String.valueOf(minLeft - MIN_STARTED);
        SEC_TAKEN = String.valueOf(secLeft - SEC_STARTED);
        showDialog("Are you sure you want to end the exam?");
    }

    /**
     * Ids 1 and 2 both fall through to exitExam; any other id does nothing.
     */
    private void handleButtonClick(int buttonId) {
        switch (buttonId) {
            case 1:// Back button
            case 2:// Quit button
                exitExam();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back asks for confirmation instead of closing the screen.
        exitExam();
    }

    /**
     * Both buttons reach the same exit question through handleButtonClick.
     */
    public void onPrevButton(View view) {
        handleButtonClick(1);
    }

    public void onQuitButton(View view) {
        handleButtonClick(2);
    }

    @Override
    public void onRestart() {
        super.onRestart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // Cancelling here stops onFinish from showing a dialog for a destroyed activity.
        myTimer.cancel();
        super.onDestroy();
    }

    /**
     * An inner class, so it uses the enclosing activity's progressBar and pdfView. The Activity
     * passed in anchors the error message and the redirect.
     */
    public class RetrievePdfStream extends AsyncTask<String, Void, InputStream> {

        private final Activity activity;

        public RetrievePdfStream(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Show the progress bar when the background task starts
            if (progressBar != null) {
                progressBar.setVisibility(View.VISIBLE); // Display the progress bar
            }
        }

        @Override
        public InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            try {
                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                // Only an HTTP 200 response yields a stream. Other codes disconnect and return
                // null, as an IOException does, and onPostExecute handles both alike.
                if (urlConnection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                } else {
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                return null;
            }
            return inputStream;
        }

        @Override
        public void onPostExecute(InputStream inputStream) {
            if (inputStream != null) {
                // The progress bar is hidden only on success; on failure it stays visible until
                // the redirect.
                pdfView.fromStream(inputStream).load();
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE); // Hide the progress bar
                }
            } else {
                // Find the view as the anchor for Snackbar
                View rootView = activity.findViewById(android.R.id.content);

                // Ensure the rootView is not null
                if (rootView != null) {
                    // Create a Snackbar with the anchor view as rootView
                    Snackbar.make(rootView, "Exam is not yet available", Snackbar.LENGTH_LONG).show();
                } else {
                    // If rootView is null, show a Toast as fallback
                    Toast.makeText(activity, "Exam is not yet available", Toast.LENGTH_SHORT).show();
                }

                // onPostExecute runs on the UI thread, so this Handler posts back to it. After
                // 2000 ms it opens MainActivity and finishes this activity.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Redirect to the dashboard page (e.g., MainActivity)
                        Intent intent = new Intent(activity, MainActivity.class);
                        activity.startActivity(intent);
                        activity.finish(); // Finish the current activity to remove it from the back stack.
                    }
                }, 2000);
            }
        }


    }
}
