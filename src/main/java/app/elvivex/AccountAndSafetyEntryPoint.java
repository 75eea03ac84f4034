/*
 * Hilt entry point used to inject members into the account-and-safety activity.
 */
package app.elvivex;

import com.torsazo.mwf.accountandsafety.AccountAndSafetyActivity;

public interface AccountAndSafetyEntryPoint {
    void injectAccountAndSafetyActivity(AccountAndSafetyActivity activity);
}
