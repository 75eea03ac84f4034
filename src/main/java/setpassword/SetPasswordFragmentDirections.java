/*
 * Builds the navigation actions that leave the set-password screen. Each static factory returns a
 * NavDirections whose getActionId gives one action's resource id and whose getArguments copies its
 * strings into a Bundle under the keys extra_account and extra_entry_type. Actions that take an
 * entry type throw IllegalArgumentException when it is null, while the account may be null. Each
 * action keeps its arguments in a HashMap, and its equals, hashCode and toString read that map
 * together with the action id.
 */
package setpassword;

import android.os.Bundle;

import java.util.HashMap;

import account2.ResourceIds;

import androidx.navigation.NavDirections;

public class SetPasswordFragmentDirections {
  /**
   * Takes both arguments; only extraEntryType is checked for null, inside the constructor.
   */
  public static ActionSetPasswordFragmentToLoginCnFragment actionSetPasswordFragmentToLoginCnFragment(
      String extraAccount, String extraEntryType) {
    return new ActionSetPasswordFragmentToLoginCnFragment(extraAccount, extraEntryType);
  }

  /**
   * Throws IllegalArgumentException if extraEntryType is null.
   */
  public static ActionSetPasswordFragmentToInfoFragment actionSetPasswordFragmentToInfoFragment(
      String extraEntryType) {
    return new ActionSetPasswordFragmentToInfoFragment(extraEntryType);
  }

  /**
   * Accepts a null account.
   */
  public static ActionSetPasswordFragmentToLoginFragment actionSetPasswordFragmentToLoginFragment(
      String extraAccount) {
    return new ActionSetPasswordFragmentToLoginFragment(extraAccount);
  }

  /**
   * Throws IllegalArgumentException if extraEntryType is null.
   */
  public static ActionSetPasswordFragmentToResultFragment actionSetPasswordFragmentToResultFragment(
      String extraEntryType) {
    return new ActionSetPasswordFragmentToResultFragment(extraEntryType);
  }

  /**
   * Action toward the login-cn fragment carrying a nullable account and a required entry type.
   */
  public static class ActionSetPasswordFragmentToLoginCnFragment implements NavDirections {
    /**
     * Untyped map keyed by argument name; the getters, getArguments and equals all read from it,
     * so what is put here is what reaches the Bundle.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Private, so instances come only from the outer factories. The account is stored before the
     * null check, so a null entry type throws after extra_account is already in the map, and the
     * half-built object is dropped.
     */
    private ActionSetPasswordFragmentToLoginCnFragment(String extraAccount,
        String extraEntryType) {
      arguments.put("extra_account", extraAccount);
      if (extraEntryType == null) {
        throw new IllegalArgumentException("Argument \"extra_entry_type\" is marked as non-null but was passed a null value.");
      }
      arguments.put("extra_entry_type", extraEntryType);
    }

    /**
     * Copies each present key into a new Bundle. A null account is still written, because its key
     * is present: ("null", "x") here means account null and entry type "x", which gives a Bundle
     * with extra_account=null and extra_entry_type="x".
     */
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("extra_account")) {
        String extraAccount = (String) arguments.get("extra_account");
        __result.putString("extra_account", extraAccount);
      }
      if (arguments.containsKey("extra_entry_type")) {
        String extraEntryType = (String) arguments.get("extra_entry_type");
        __result.putString("extra_entry_type", extraEntryType);
      }
      return __result;
    }

    /**
     * The navigation controller uses this resource id to choose the action; it also feeds equals
     * and hashCode.
     */
    @Override
    public int getActionId() {
      return ResourceIds.action_setPasswordFragment_to_loginCnFragment;
    }

    /**
     * Cast from the untyped map; null when the account was passed as null.
     */
    public String getExtraAccount() {
      return (String) arguments.get("extra_account");
    }

    public String getExtraEntryType() {
      return (String) arguments.get("extra_entry_type");
    }

    /**
     * Equal only for the same class, the same key presence, null-safe equal values and the same
     * action id. Presence is compared separately because the map is public and a key can be
     * removed.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSetPasswordFragmentToLoginCnFragment that = (ActionSetPasswordFragmentToLoginCnFragment) object;
      if (arguments.containsKey("extra_account") != that.arguments.containsKey("extra_account")) {
        return false;
      }
      if (getExtraAccount() != null ? !getExtraAccount().equals(that.getExtraAccount()) : that.getExtraAccount() != null) {
        return false;
      }
      if (arguments.containsKey("extra_entry_type") != that.arguments.containsKey("extra_entry_type")) {
        return false;
      }
      if (getExtraEntryType() != null ? !getExtraEntryType().equals(that.getExtraEntryType()) : that.getExtraEntryType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Uses the 31-multiplier scheme with 0 for null, in wrapping int arithmetic. With a null
     * account, entry hash h and action id a, the result is 31*(31*1+0+... ) worked out as 1, then
     * 31, then 961+h, then 31*(961+h)+a.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getExtraAccount() != null ? getExtraAccount().hashCode() : 0);
      result = 31 * result + (getExtraEntryType() != null ? getExtraEntryType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Debug text only, for example
     * ActionSetPasswordFragmentToLoginCnFragment(actionId=a){extraAccount=null, extraEntryType=x}.
     */
    @Override
    public String toString() {
      return "ActionSetPasswordFragmentToLoginCnFragment(actionId=" + getActionId() + "){"
          + "extraAccount=" + getExtraAccount()
          + ", extraEntryType=" + getExtraEntryType()
          + "}";
    }
  }

  /**
   * Action toward the info fragment carrying only the required entry type.
   */
  public static class ActionSetPasswordFragmentToInfoFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Rejects null before storing, so a newly built action holds a non-null extra_entry_type.
     */
    private ActionSetPasswordFragmentToInfoFragment(String extraEntryType) {
      if (extraEntryType == null) {
        throw new IllegalArgumentException("Argument \"extra_entry_type\" is marked as non-null but was passed a null value.");
      }
      arguments.put("extra_entry_type", extraEntryType);
    }

    /**
     * Produces a Bundle with the single key extra_entry_type, as long as the key is still in the
     * map.
     */
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("extra_entry_type")) {
        String extraEntryType = (String) arguments.get("extra_entry_type");
        __result.putString("extra_entry_type", extraEntryType);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ResourceIds.action_setPasswordFragment_to_infoFragment;
    }

    /**
     * Cast from the map; null only if the key was removed from the public map.
     */
    public String getExtraEntryType() {
      return (String) arguments.get("extra_entry_type");
    }

    /**
     * Checks class, key presence, null-safe value and action id, in that order.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSetPasswordFragmentToInfoFragment that = (ActionSetPasswordFragmentToInfoFragment) object;
      if (arguments.containsKey("extra_entry_type") != that.arguments.containsKey("extra_entry_type")) {
        return false;
      }
      if (getExtraEntryType() != null ? !getExtraEntryType().equals(that.getExtraEntryType()) : that.getExtraEntryType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With entry hash h and action id a this is 31*(31+h)+a, that is 961 + 31h + a, wrapping on
     * int overflow.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getExtraEntryType() != null ? getExtraEntryType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSetPasswordFragmentToInfoFragment(actionId=" + getActionId() + "){"
          + "extraEntryType=" + getExtraEntryType()
          + "}";
    }
  }

  /**
   * Action toward the login fragment with only an account, which may be null.
   */
  public static class ActionSetPasswordFragmentToLoginFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * No null check here, unlike the entry-type actions, so extra_account is put even when its
     * value is null.
     */
    private ActionSetPasswordFragmentToLoginFragment(String extraAccount) {
      arguments.put("extra_account", extraAccount);
    }

    /**
     * A null account still gives a Bundle entry with a null value, because containsKey is true.
     */
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("extra_account")) {
        String extraAccount = (String) arguments.get("extra_account");
        __result.putString("extra_account", extraAccount);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return ResourceIds.action_setPasswordFragment_to_loginFragment;
    }

    public String getExtraAccount() {
      return (String) arguments.get("extra_account");
    }

    /**
     * Key presence is compared as well as value, so an instance whose map lost the key is not
     * equal to one holding the key with a null value.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSetPasswordFragmentToLoginFragment that = (ActionSetPasswordFragmentToLoginFragment) object;
      if (arguments.containsKey("extra_account") != that.arguments.containsKey("extra_account")) {
        return false;
      }
      if (getExtraAccount() != null ? !getExtraAccount().equals(that.getExtraAccount()) : that.getExtraAccount() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * With a null account this is 31*31 + a = 961 + a, where a is the action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getExtraAccount() != null ? getExtraAccount().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSetPasswordFragmentToLoginFragment(actionId=" + getActionId() + "){"
          + "extraAccount=" + getExtraAccount()
          + "}";
    }
  }

  /**
   * Action toward the result fragment. It has the same argument rule as the info action, but its
   * class and action id differ, so equals never matches an info action.
   */
  public static class ActionSetPasswordFragmentToResultFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    /**
     * Same null rule as the info action: a null entry type throws before the map is touched.
     */
    private ActionSetPasswordFragmentToResultFragment(String extraEntryType) {
      if (extraEntryType == null) {
        throw new IllegalArgumentException("Argument \"extra_entry_type\" is marked as non-null but was passed a null value.");
      }
      arguments.put("extra_entry_type", extraEntryType);
    }

    /**
     * Gives a one-entry Bundle holding extra_entry_type.
     */
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("extra_entry_type")) {
        String extraEntryType = (String) arguments.get("extra_entry_type");
        __result.putString("extra_entry_type", extraEntryType);
      }
      return __result;
    }

    /**
     * This resource id is the only thing that separates the result action's navigation target from
     * the info action's.
     */
    @Override
    public int getActionId() {
      return ResourceIds.action_setPasswordFragment_to_resultFragment;
    }

    public String getExtraEntryType() {
      return (String) arguments.get("extra_entry_type");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionSetPasswordFragmentToResultFragment that = (ActionSetPasswordFragmentToResultFragment) object;
      if (arguments.containsKey("extra_entry_type") != that.arguments.containsKey("extra_entry_type")) {
        return false;
      }
      if (getExtraEntryType() != null ? !getExtraEntryType().equals(that.getExtraEntryType()) : that.getExtraEntryType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Computes 961 + 31h + a for entry hash h and action id a, the same formula as the info
     * action.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getExtraEntryType() != null ? getExtraEntryType().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionSetPasswordFragmentToResultFragment(actionId=" + getActionId() + "){"
          + "extraEntryType=" + getExtraEntryType()
          + "}";
    }
  }
}
