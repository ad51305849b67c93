/*
 * Shows subjects as list rows with a name and a Glide-loaded image. Tapping a row copies that
 * subject's name, table and path into the static VariableDefinitions fields, asks DatabaseHandler
 * for the exam numbers in that table, and lists them in a dialog. Picking an exam stores its
 * number in VariableDefinitions.EXAM_NO and passes it to the listener set through
 * BindExamsListener, so that listener must be bound before any exam is picked.
 */
package com.galnonia.cbcgrade4.DataAdapter;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galnonia.cbcgrade4.DBHandler.DatabaseHandler;
import com.galnonia.cbcgrade4.Listeners.PassExamsListener;
import com.galnonia.cbcgrade4.R;
import com.galnonia.cbcgrade4.Subject;
import com.galnonia.cbcgrade4.VariableDefinitions;

import java.util.ArrayList;
import java.util.List;

public class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {
    private static final String SUBJECT_ID_KEY = "subjectID";

    private static final String TAG = "SubjectAdapter";

    private Context context;

    private ArrayList<Subject> subjects = new ArrayList<>();

    ArrayAdapter<String> dataAdapter;

    DatabaseHandler db;

    /**
     * Static, so every SubjectAdapter shares one listener; it stays null until BindExamsListener
     * is called.
     */
    private static PassExamsListener listener;

    public SubjectAdapter(Context context) {
        this.context = context;
    }

    public static void BindExamsListener(PassExamsListener listener) {
        SubjectAdapter.listener = listener;
    }

    @Override
    public SubjectAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.subject_list_item, viewGroup, false);
        return new SubjectAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final SubjectAdapter.ViewHolder holder, final int position) {
        Log.d(TAG, "onBindViewHolder: Called");

        holder.txtSubjectName.setText(subjects.get(position).getSubjectName());

        Glide.with(context)
                .asBitmap()
                .load(subjects.get(position).getSubjectImage())
                .into(holder.imageView);

        holder.parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap replaces the db field with a new handler, and loadExam reads the exam
                // numbers through this field.
                db = new DatabaseHandler(context);

                db.createDataBase();
                db.openDataBase();
                VariableDefinitions.SUBJECT = subjects.get(position).getSubjectName();
                // TB_NAME must be set before loadExam runs, because getExamNos builds its SELECT
                // from it.
                VariableDefinitions.TB_NAME = subjects.get(position).getTbName();
                VariableDefinitions.PATH_NAME = subjects.get(position).getPathName();
                loadExam();
                // getExamNos has already filled the list by this point, and the dialog only reads
                // that list through dataAdapter, so the handler can be closed before an exam is
                // picked.
                db.close();
            }

        });
    }

    /**
     * getExamNos catches every exception and returns the rows it had gathered, so a failed query
     * can give an empty or partial list and the dialog then shows fewer or no items.
     */
    private void loadExam() {
        List<String> exams = db.getExamNos();
        String title;

        // A subject named "Kiswahili" in any letter case gets a Kiswahili title; every other
        // subject gets the English one.
        if (VariableDefinitions.SUBJECT.equalsIgnoreCase("Kiswahili")) {
            title = "Chagua Mtihani";
        } else {
            title = "Select an Exam";
        }

        dataAdapter = new ArrayAdapter<String>(context,
                android.R.layout.simple_spinner_dropdown_item, exams);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // dialog title, exam list and selection handler
        builder.setTitle(title);
        builder.setAdapter(dataAdapter,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // i is the tapped row's index in exams, so getItem(i) returns the exam
                        // number shown on that row.
                        VariableDefinitions.EXAM_NO = dataAdapter.getItem(i);
                        listener.onPassExams(dataAdapter.getItem(i));
                    }
                });
        builder.create().show();
    }

    @Override
    public int getItemCount() {
        return subjects.size();
    }

    public void setSubjects(ArrayList<Subject> subjects) {
        // The caller's list is kept as given, and notifyDataSetChanged rebinds every visible row.
        this.subjects = subjects;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ConstraintLayout parent;
        private TextView txtSubjectName;
        private ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            parent = itemView.findViewById(R.id.parent);
            imageView = itemView.findViewById(R.id.image);
            txtSubjectName = itemView.findViewById(R.id.txtSubjectName);
        }
    }
}
