/*
 * Single-method listener that receives an AccountInfo on each account state change.
 */
package event;

import app.account.model2.AccountInfo;

/**
 * Told by AccountManager whenever the signed-in account's info changes.
 */
public interface AccountEventListener {
    void onAccountStateChanged(AccountInfo accountInfo);
}
