/*
 * Describes the navigation action from the old-account screen to the old-captcha screen, carrying
 * an entry type and an account string. The factory method builds the action, which keeps the
 * arguments in a map keyed by their Bundle names, copies them into a Bundle on demand and reports
 * a fixed action id from ResourceIds. Equality and hashing cover both arguments and the action id,
 * so two actions with equal strings compare equal.
 */
package app.account;

import android.os.Bundle;

import java.util.HashMap;

import account2.ResourceIds;

import androidx.navigation.NavDirections;

public class OldAccountFragmentDirections {

  /**
   * extraEntryType must be non-null, while extraAccount may be null.
   */
  public static ActionOldAccountFragmentToOldCaptchaFragment actionToOldCaptchaFragment(
      String extraEntryType, String extraAccount) {
    return new ActionOldAccountFragmentToOldCaptchaFragment(extraEntryType, extraAccount);
  }


  public static class ActionOldAccountFragmentToOldCaptchaFragment implements NavDirections {

    /**
     * Raw map whose keys are the same strings used as Bundle keys; the constructor puts both keys,
     * so each is present even when its value is null.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionOldAccountFragmentToOldCaptchaFragment(String extraEntryType,
        String extraAccount) {
      // Rejects null before anything is stored, so a failed call leaves no partly filled action.
      if (extraEntryType == null) {
        throw new IllegalArgumentException(
            "Argument \"extra_entry_type\" is marked as non-null but was passed a null value.");
      }
      arguments.put("extra_entry_type", extraEntryType);
      // A null account is still put, so containsKey reports true and the Bundle later receives the
      // key with a null string.
      arguments.put("extra_account", extraAccount);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("extra_entry_type")) {
        String extraEntryType = (String) arguments.get("extra_entry_type");
        __result.putString("extra_entry_type", extraEntryType);
      }
      if (arguments.containsKey("extra_account")) {
        String extraAccount = (String) arguments.get("extra_account");
        __result.putString("extra_account", extraAccount);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ResourceIds.action_oldAccountFragment_to_oldCaptchaFragment;
    }


    @SuppressWarnings("unchecked")


    public String getExtraEntryType() {
      return (String) arguments.get("extra_entry_type");
    }

    @SuppressWarnings("unchecked")


    public String getExtraAccount() {
      return (String) arguments.get("extra_account");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionOldAccountFragmentToOldCaptchaFragment that = (ActionOldAccountFragmentToOldCaptchaFragment) object;
      // Presence of a key is compared before its value, so an absent key and a key holding null
      // are told apart.
      if (arguments.containsKey("extra_entry_type") != that.arguments.containsKey("extra_entry_type")) {
        return false;
      }
      if (getExtraEntryType() != null ? !getExtraEntryType().equals(that.getExtraEntryType()) : that.getExtraEntryType() != null) {
        return false;
      }
      if (arguments.containsKey("extra_account") != that.arguments.containsKey("extra_account")) {
        return false;
      }
      if (getExtraAccount() != null ? !getExtraAccount().equals(that.getExtraAccount()) : that.getExtraAccount() != null) {
        return false;
      }
      // Both sides return the same constant here, so for this class the id check never decides the
      // outcome.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Standard 31-multiplier hash with 0 for null; with both strings null the result is 31 * (31
      // * 31) + actionId = 29791 + actionId, wrapping on int overflow.
      result = 31 * result + (getExtraEntryType() != null ? getExtraEntryType().hashCode() : 0);
      result = 31 * result + (getExtraAccount() != null ? getExtraAccount().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionOldAccountFragmentToOldCaptchaFragment(actionId=" + getActionId() + "){"
          + "extraEntryType=" + getExtraEntryType()
          + ", extraAccount=" + getExtraAccount()
          + "}";
    }
  }
}
