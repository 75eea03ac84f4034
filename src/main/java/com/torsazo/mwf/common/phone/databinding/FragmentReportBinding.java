/*
 * Binds a layout with a LinearLayout root and five required children: two text input layouts, the
 * editor for each, and a button. Unlike a labelled-block binding, bind throws as soon as a child
 * is missing, building each message from that lookup's own ID. Only after all five are found does
 * it cast the root and call the constructor. The result exposes the views as public final fields
 * and returns the root through getRoot.
 */
package com.torsazo.mwf.common.phone.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.resources2.ViewIds;

/**
 * ViewBinding implementation for ReportForm.
 */
public final class FragmentReportBinding implements ViewBinding {

    /**
     * The root is the view passed to bind itself, not a child found by ID, so it has no ViewIds
     * entry.
     */
    @NonNull
    public final LinearLayout root;

    /**
     * Paired with numberInputLayout. The two are separate lookups, and bind does not check that
     * one sits inside the other.
     */
    @NonNull
    public final TextInputEditText numberEditor;

    @NonNull
    public final TextInputLayout numberInputLayout;

    @NonNull
    public final TextInputEditText reportEditor;

    @NonNull
    public final TextInputLayout reportInputLayout;

    /**
     * Found under ViewIds.submit, an ID that does not match the field name.
     */
    @NonNull
    public final Button submitButton;

    /**
     * Stores the views as given and checks none of them. The non-null guarantee comes only from
     * bind, which rejects a missing view before calling this. The two editors share a type, as do
     * the two layouts, so swapping the number and report arguments still compiles.
     */
    public FragmentReportBinding(@NonNull LinearLayout root,
                               @NonNull TextInputEditText numberEditor,
                               @NonNull TextInputLayout numberInputLayout,
                               @NonNull TextInputEditText reportEditor,
                               @NonNull TextInputLayout reportInputLayout,
                               @NonNull Button submitButton) {
        this.root = root;
        this.numberEditor = numberEditor;
        this.numberInputLayout = numberInputLayout;
        this.reportEditor = reportEditor;
        this.reportInputLayout = reportInputLayout;
        this.submitButton = submitButton;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind was given.
        return root;
    }

    @NonNull
    public static FragmentReportBinding bind(@NonNull View view) {
        // Lookups run in field order and stop at the first missing ID, so the exception names only
        // that one. A view found under the ID but of another class fails with ClassCastException
        // at this assignment, before the null check.
        TextInputEditText numberEditor = ViewBindings.findChildViewById(view, ViewIds.number_editor);
        if (numberEditor == null) {
            // The message names the ID in the package:type/entry form from getResourceName, for
            // example ending in id/number_editor.
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.number_editor));
        }
        // Reached only when number_editor exists. A missing number_input_layout is then the one
        // reported, even if later views are also missing.
        TextInputLayout numberInputLayout = ViewBindings.findChildViewById(view, ViewIds.number_input_layout);
        if (numberInputLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.number_input_layout));
        }
        // reportEditor is the second TextInputEditText. Its lookup uses report_editor rather than
        // number_editor, and that ID is the only thing telling the two locals apart.
        TextInputEditText reportEditor = ViewBindings.findChildViewById(view, ViewIds.report_editor);
        if (reportEditor == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.report_editor));
        }
        TextInputLayout reportInputLayout = ViewBindings.findChildViewById(view, ViewIds.report_input_layout);
        if (reportInputLayout == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.report_input_layout));
        }
        // Looked up last, so a missing submit is reported only when all four input views are
        // present.
        Button submitButton = ViewBindings.findChildViewById(view, ViewIds.submit);
        if (submitButton == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.submit));
        }
        // The cast runs only after every child was found. A missing child is therefore reported
        // ahead of a root that is not a LinearLayout, which throws ClassCastException here.
        return new FragmentReportBinding((LinearLayout) view, numberEditor, numberInputLayout,
            reportEditor, reportInputLayout, submitButton);
    }
}
