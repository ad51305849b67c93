/*
 * Inflates the main screen's subject list, gives its RecyclerView a vertical LinearLayoutManager
 * and a SubjectAdapter, then fills the adapter with the subjects from Utils' shared instance.
 */
package com.galnonia.cbcgrade4.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galnonia.cbcgrade4.DataAdapter.SubjectAdapter;
import com.galnonia.cbcgrade4.R;
import com.galnonia.cbcgrade4.Utils;

/**
 * The main screen's list of subjects, as Utils holds them.
 */
public class FragmentMain extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        RecyclerView subjectsRecView = view.findViewById(R.id.subjectsRecView);
        SubjectAdapter adapter = new SubjectAdapter(getActivity());
        subjectsRecView.setLayoutManager(new LinearLayoutManager(getActivity()));
        subjectsRecView.setAdapter(adapter);
        // The list is set each time the view is created, so a recreated fragment reads the
        // subjects from Utils again instead of keeping the old list.
        adapter.setSubjects(Utils.getInstance(getActivity()).getAllSubjects());
        return view;
    }
}
