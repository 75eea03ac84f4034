/*
 * Declares how the account home activity gets its dependencies injected.
 */
package account2;

import com.torsazo.mwf.account.AccountHomeActivity;

public interface AccountHomeInjector {
   void injectAccountHomeActivity(AccountHomeActivity accountHomeActivity);
}
