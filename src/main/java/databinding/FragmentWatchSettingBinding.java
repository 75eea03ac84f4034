/*
 * Wraps an already inflated settings view. bind looks up twelve children through the ViewIds
 * constants, checks each in turn and passes them with the cast root to the constructor, which
 * stores them in public final fields. Unlike the other bindings here, each lookup throws on its
 * own instead of breaking out of a labelled block, so each message is built with the constant of
 * its own lookup. There is no inflate method; the caller inflates the layout and passes its root
 * to bind.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torsazo.mwf.base.widget.CapitalizeTextView;

import app.resources2.ViewIds;

/**
 * ViewBinding implementation for WatchSettings.
 */
public final class FragmentWatchSettingBinding implements ViewBinding {

    /**
     * Bound to the view passed to bind, which must be a ScrollView. It is not looked up by ID.
     */
    @NonNull
    public final ScrollView root;

    /**
     * Fields are public and final, so each reference is fixed for the life of the binding; a new
     * root needs a new bind call.
     */
    @NonNull
    public final LinearLayout llCompanionApp;

    @NonNull
    public final LinearLayout llSelectWatch;

    @NonNull
    public final LinearLayout llTimeFormat;

    @NonNull
    public final LinearLayout llUnitSystem;

    @NonNull
    public final TextView companionAppDesc;

    @NonNull
    public final TextView companionAppLabel;

    @NonNull
    public final TextView selectWatchLabel;

    @NonNull
    public final TextView selectWatchValue;

    @NonNull
    public final TextView timeFormatLabel;

    @NonNull
    public final TextView timeFormatValue;

    @NonNull
    public final TextView unitSystemLabel;

    /**
     * Declared as CapitalizeTextView, not TextView, so the view under tv_unit_system_value must be
     * of that class. A view of another class makes bind throw ClassCastException at that lookup.
     */
    @NonNull
    public final CapitalizeTextView unitSystemValue;

    /**
     * Takes 13 views in declaration order: the root, 4 LinearLayouts, 7 TextViews, then the
     * CapitalizeTextView. Swapping two same-typed arguments, such as timeFormatValue and
     * selectWatchValue, compiles and silently rebinds them. No null check is made here; bind is
     * what guarantees each view is present.
     */
    public FragmentWatchSettingBinding(@NonNull ScrollView root,
                                   @NonNull LinearLayout llCompanionApp,
                                   @NonNull LinearLayout llSelectWatch,
                                   @NonNull LinearLayout llTimeFormat,
                                   @NonNull LinearLayout llUnitSystem,
                                   @NonNull TextView companionAppDesc,
                                   @NonNull TextView companionAppLabel,
                                   @NonNull TextView selectWatchLabel,
                                   @NonNull TextView selectWatchValue,
                                   @NonNull TextView timeFormatLabel,
                                   @NonNull TextView timeFormatValue,
                                   @NonNull TextView unitSystemLabel,
                                   @NonNull CapitalizeTextView unitSystemValue) {
        // The thirteen assignments mirror the parameter list one to one. Adding a view means
        // adding a field, a parameter, an assignment and a lookup in bind, each in the matching
        // position.
        this.root = root;
        this.llCompanionApp = llCompanionApp;
        this.llSelectWatch = llSelectWatch;
        this.llTimeFormat = llTimeFormat;
        this.llUnitSystem = llUnitSystem;
        this.companionAppDesc = companionAppDesc;
        this.companionAppLabel = companionAppLabel;
        this.selectWatchLabel = selectWatchLabel;
        this.selectWatchValue = selectWatchValue;
        this.timeFormatLabel = timeFormatLabel;
        this.timeFormatValue = timeFormatValue;
        this.unitSystemLabel = unitSystemLabel;
        this.unitSystemValue = unitSystemValue;
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        // Returns the ScrollView passed to bind, typed as ScrollView so callers need no cast.
        return root;
    }

    /**
     * Resolves 12 children by ID in field order. The first missing one ends the call with
     * NullPointerException naming that resource, and later IDs are not checked.
     */
    @NonNull
    public static FragmentWatchSettingBinding bind(@NonNull View view) {
        // findChildViewById searches below the given view, never the view itself. If view is not a
        // ViewGroup it returns null, so this first lookup throws naming ll_companion_app before
        // the ScrollView cast is reached.
        LinearLayout llCompanionApp = ViewBindings.findChildViewById(view, ViewIds.ll_companion_app);
        if (llCompanionApp == null) {
            // The resource name is fetched only when a lookup fails. A constant that matches no
            // resource would throw Resources.NotFoundException from getResourceName instead.
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_companion_app));
        }
        // Each check names its constant twice, once for the lookup and once for the message.
        // Changing one without the other reports the wrong view name.
        LinearLayout llSelectWatch = ViewBindings.findChildViewById(view, ViewIds.ll_select_watch);
        if (llSelectWatch == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_select_watch));
        }
        LinearLayout llTimeFormat = ViewBindings.findChildViewById(view, ViewIds.ll_time_format);
        if (llTimeFormat == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_time_format));
        }
        LinearLayout llUnitSystem = ViewBindings.findChildViewById(view, ViewIds.ll_unit_system);
        if (llUnitSystem == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.ll_unit_system));
        }
        // The ID ends in des while the field ends in Desc. Renaming either side must keep this
        // lookup on tv_companion_app_des.
        TextView companionAppDesc = ViewBindings.findChildViewById(view, ViewIds.tv_companion_app_des);
        if (companionAppDesc == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_companion_app_des));
        }
        // TextView lookups accept any TextView subclass, since the cast goes only to TextView.
        TextView companionAppLabel = ViewBindings.findChildViewById(view, ViewIds.tv_companion_app_label);
        if (companionAppLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_companion_app_label));
        }
        TextView selectWatchLabel = ViewBindings.findChildViewById(view, ViewIds.tv_select_watch_label);
        if (selectWatchLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_select_watch_label));
        }
        TextView selectWatchValue = ViewBindings.findChildViewById(view, ViewIds.tv_select_watch_value);
        if (selectWatchValue == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_select_watch_value));
        }
        // The label and value lookups for each setting are separate, so one may be present while
        // its partner is absent. Each is checked and reported on its own.
        TextView timeFormatLabel = ViewBindings.findChildViewById(view, ViewIds.tv_time_format_label);
        if (timeFormatLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_time_format_label));
        }
        TextView timeFormatValue = ViewBindings.findChildViewById(view, ViewIds.tv_time_format_value);
        if (timeFormatValue == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_time_format_value));
        }
        TextView unitSystemLabel = ViewBindings.findChildViewById(view, ViewIds.tv_unit_system_label);
        if (unitSystemLabel == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_unit_system_label));
        }
        // Casting null succeeds, so an absent view here still ends in the NullPointerException
        // below rather than ClassCastException.
        CapitalizeTextView unitSystemValue = ViewBindings.findChildViewById(view, ViewIds.tv_unit_system_value);
        if (unitSystemValue == null) {
            throw new NullPointerException("Missing required view with ID: " +
                    view.getResources().getResourceName(ViewIds.tv_unit_system_value));
        }
        // The cast runs after every lookup succeeds. A root that is not a ScrollView throws
        // ClassCastException only here, after any missing child would already have been reported.
        return new FragmentWatchSettingBinding((ScrollView) view, llCompanionApp, llSelectWatch, llTimeFormat,
            llUnitSystem, companionAppDesc, companionAppLabel, selectWatchLabel, selectWatchValue,
            timeFormatLabel, timeFormatValue, unitSystemLabel, unitSystemValue);
    }
}
