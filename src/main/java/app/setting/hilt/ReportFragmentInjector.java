/*
 * Declares the single method that injects members into a ReportFragment.
 */
package app.setting.hilt;

import com.torsazo.mwf.setting.ReportFragment;

public interface ReportFragmentInjector {
    void injectReportFragment(ReportFragment fragment);
}
