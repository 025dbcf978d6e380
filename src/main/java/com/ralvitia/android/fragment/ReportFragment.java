/*
 * Shows a form for reporting problems with one radio. onCreate gets the activity-scoped view model
 * and the radio id from the arguments, and onCreateView inflates the layout and binds the views.
 * It then watches that radio's database row to fill in its name and logo. The name and logo
 * suggestion fields follow their switches, and the save button's listener is given this whole
 * fragment.
 */
package com.ralvitia.android.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ralvitia.android.MainApplication;
import com.ralvitia.android.R;
import com.ralvitia.android.viewmodel.ReportFragmentViewModel;

import soup.neumorphism.NeumorphButton;

import unnamed.ReportSubmitClickListener;

/**
 * This Fragment is responsible for displaying the Report Fragment.
 * It allows the user to report a radio with various error options and suggestions.
 */
@SuppressLint("FieldCanBeLocal")
public class ReportFragment extends Fragment {
    /**
     * Public and set in onCreateView, so code that holds the fragment, such as the save listener
     * built with it, can read the views.
     */
    public View rootView;
    public ReportFragmentViewModel reportViewModel;
    public ImageView logoImageView;
    public TextView nameTextView;
    public SwitchMaterial playErrorSwitch;
    public SwitchMaterial nameErrorSwitch;
    public TextInputLayout nameSuggestionLayout;
    public TextInputEditText nameEditText;
    public SwitchMaterial logoErrorSwitch;
    public TextInputLayout logoSuggestionLayout;
    public TextInputEditText logoEditText;
    public TextInputEditText remarkEditText;
    public NeumorphButton saveButton;
    /**
     * Stays 0 when no arguments bundle is given, and Bundle.getInt also yields 0 when the
     * "radioId" key is missing.
     */
    public int radioId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to the activity, so other fragments of the same activity share this instance and
        // its report field.
        reportViewModel = new ViewModelProvider(requireActivity()).get(ReportFragmentViewModel.class);

        // Retrieve the radioId from the arguments.
        if (getArguments() != null) {
            radioId = getArguments().getInt("radioId");
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        rootView = inflater.inflate(R.layout.fragment_report, container, false);

        logoImageView = rootView.findViewById(R.id.logoImageView);
        nameTextView = rootView.findViewById(R.id.nameTextView);

        playErrorSwitch = rootView.findViewById(R.id.playError);
        nameErrorSwitch = rootView.findViewById(R.id.nameError);
        nameSuggestionLayout = rootView.findViewById(R.id.nameSuggestion);
        // The listener runs only on later changes, so the first visibility of the suggestion field
        // comes from the layout.
        nameErrorSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> nameSuggestionLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        nameEditText = rootView.findViewById(R.id.name);

        logoErrorSwitch = rootView.findViewById(R.id.logoError);
        logoSuggestionLayout = rootView.findViewById(R.id.logoSuggestion);
        logoErrorSwitch.setOnCheckedChangeListener((compoundButton, isChecked) -> logoSuggestionLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        logoEditText = rootView.findViewById(R.id.logo);

        remarkEditText = rootView.findViewById(R.id.remark);

        saveButton = rootView.findViewById(R.id.save);
        // Set the click listener for the save button to handle the form submission.
        saveButton.setOnClickListener(new ReportSubmitClickListener(this));

        // Each new view replaces the view model's LiveData with a fresh query for this radioId.
        reportViewModel.report = reportViewModel.repository.radioDao.observeById(radioId);
        // Observing with the view's lifecycle owner drops the observer when the view is destroyed,
        // so a re-created view leaves no stale observers.
        reportViewModel.report.observe(getViewLifecycleOwner(), reportDto -> {
            // Null while no row has this id; the views then keep what they already show.
            if (reportDto == null) {
                return;
            }

            // Populate the views with the data from the report.
            nameTextView.setText(reportDto.name);
            // Binding Glide to the image view ties the load to that view and applies the app-wide
            // default request options.
            Glide.with(logoImageView)
                    .applyDefaultRequestOptions(MainApplication.defaultRequestOptions)
                    .load(reportDto.logo)
                    .into(logoImageView);
        });

        return rootView;
    }
}
