/*
 * Groups an AccountManager, Account, auth type, extras Bundle and timestamp in public mutable
 * fields.
 */
package unnamed;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.os.Bundle;

public final class AccountSession {
    public long timestamp;
    public AccountManager accountManager;
    public Account account;
    public String authType;
    public Bundle extras;
}
