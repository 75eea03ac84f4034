/*
 * Builds the navigation requests that leave the captcha screen for five destinations: set
 * password, info, result and two login screens. Each static factory wraps its arguments in a
 * nested NavDirections class. That class stores them in a string-keyed HashMap and, when the
 * navigation library asks, copies them into a new Bundle next to the destination's action ID from
 * ResourceIds. Each class that has extra_entry_type rejects a null value for it at construction,
 * while account and sign values may be null. Equality, hashing and toString all come from the same
 * map contents plus the action ID.
 */
package app.captcha;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.util.HashMap;

import account2.ResourceIds;

import androidx.navigation.NavDirections;

public class CaptchaFragmentDirections {
    /**
     * Needs all three values. A null extraEntryType makes the constructor throw
     * IllegalArgumentException, while a null account or sign is stored and later written to the
     * Bundle as a null string.
     */
    @NonNull
    public static ActionCaptchaFragmentToSetPasswordFragment actionCaptchaFragmentToSetPasswordFragment(
            @NonNull String extraEntryType, String extraAccount, String extraSign) {
        return new ActionCaptchaFragmentToSetPasswordFragment(extraEntryType, extraAccount, extraSign);
    }

    /**
     * Carries only the entry type, which must be non-null or construction fails with
     * IllegalArgumentException.
     */
    @NonNull
    public static ActionCaptchaFragmentToInfoFragment actionCaptchaFragmentToInfoFragment(
            @NonNull String extraEntryType) {
        return new ActionCaptchaFragmentToInfoFragment(extraEntryType);
    }

    /**
     * Accepts a null account; the key is still stored, so the Bundle later holds extra_account
     * mapped to null.
     */
    @NonNull
    public static ActionCaptchaFragmentToLoginCnFragment actionCaptchaFragmentToLoginCnFragment(
            String extraAccount) {
        return new ActionCaptchaFragmentToLoginCnFragment(extraAccount);
    }

    /**
     * Same single non-null entry-type contract as the info route; only the action ID it reports
     * differs.
     */
    @NonNull
    public static ActionCaptchaFragmentToResultFragment actionCaptchaFragmentToResultFragment(
            @NonNull String extraEntryType) {
        return new ActionCaptchaFragmentToResultFragment(extraEntryType);
    }

    /**
     * Same nullable extra_account argument as the loginCn route, with a different action ID.
     */
    @NonNull
    public static ActionCaptchaFragmentToLoginFragment actionCaptchaFragmentToLoginFragment(
            String extraAccount) {
        return new ActionCaptchaFragmentToLoginFragment(extraAccount);
    }

    /**
     * Navigation request to the result screen carrying one string argument under the key
     * extra_entry_type.
     */
    public static class ActionCaptchaFragmentToResultFragment implements NavDirections {
        /**
         * Raw map from argument key to value; getters and getArguments cast values back to String,
         * so a non-String stored under one of these keys would fail with ClassCastException when
         * read.
         */
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionCaptchaFragmentToResultFragment(@NonNull String extraEntryType) {
            // The @NonNull annotation is not enforced at run time, so this explicit check is what
            // rejects null; the message names the map key, not the Java parameter.
            if (extraEntryType == null) {
                throw new IllegalArgumentException("Argument \"extra_entry_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extra_entry_type", extraEntryType);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The constructor always puts this key, so this branch runs unless the map was changed
            // afterwards; the check keeps an absent key out of the Bundle.
            if (arguments.containsKey("extra_entry_type")) {
                String extraEntryType = (String) arguments.get("extra_entry_type");
                __result.putString("extra_entry_type", extraEntryType);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Identifies which navigation action to follow, while getArguments supplies the data
            // for it.
            return ResourceIds.action_captchaFragment_to_resultFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getExtraEntryType() {
            return (String) arguments.get("extra_entry_type");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            // Uses getClass rather than instanceof, so a subclass instance is never equal to this
            // class and equals stays symmetric.
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionCaptchaFragmentToResultFragment that = (ActionCaptchaFragmentToResultFragment) object;
            // Key presence is compared before values because get returns null both for a missing
            // key and for a key mapped to null, and those two states would otherwise look equal.
            if (arguments.containsKey("extra_entry_type") != that.arguments.containsKey("extra_entry_type")) {
                return false;
            }
            // Null-safe comparison: both null counts as equal; otherwise String.equals decides.
            if (getExtraEntryType() != null ? !getExtraEntryType().equals(that.getExtraEntryType()) : that.getExtraEntryType() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Combines from a start of 1: entry-type hash h and action ID A give 31 * (31 + h) +
            // A, wrapping silently on int overflow.
            result = 31 * result + (getExtraEntryType() != null ? getExtraEntryType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // For entry type x this prints
            // ActionCaptchaFragmentToResultFragment(actionId=<id>){extraEntryType=x}, with a null
            // value printed as the word null.
            return "ActionCaptchaFragmentToResultFragment(actionId=" + getActionId() + "){"
                    + "extraEntryType=" + getExtraEntryType()
                    + "}";
        }
    }

    /**
     * Navigation request to the set-password screen with three string arguments: the required
     * entry type plus a nullable account and sign.
     */
    public static class ActionCaptchaFragmentToSetPasswordFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionCaptchaFragmentToSetPasswordFragment(@NonNull String extraEntryType, String extraAccount,
                String extraSign) {
            if (extraEntryType == null) {
                throw new IllegalArgumentException("Argument \"extra_entry_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extra_entry_type", extraEntryType);
            // Null values are still put into the map, so their keys exist and getArguments writes
            // them out as null.
            this.arguments.put("extra_account", extraAccount);
            this.arguments.put("extra_sign", extraSign);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Each of the three keys is copied on its own, so the Bundle gets exactly the keys
            // present in the map, under the same names the getters use.
            if (arguments.containsKey("extra_entry_type")) {
                String extraEntryType = (String) arguments.get("extra_entry_type");
                __result.putString("extra_entry_type", extraEntryType);
            }
            if (arguments.containsKey("extra_account")) {
                String extraAccount = (String) arguments.get("extra_account");
                __result.putString("extra_account", extraAccount);
            }
            if (arguments.containsKey("extra_sign")) {
                String extraSign = (String) arguments.get("extra_sign");
                __result.putString("extra_sign", extraSign);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return ResourceIds.action_captchaFragment_to_setPasswordFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public String getExtraEntryType() {
            return (String) arguments.get("extra_entry_type");
        }

        @SuppressWarnings("unchecked")
        public String getExtraAccount() {
            return (String) arguments.get("extra_account");
        }

        @SuppressWarnings("unchecked")
        public String getExtraSign() {
            return (String) arguments.get("extra_sign");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            ActionCaptchaFragmentToSetPasswordFragment that = (ActionCaptchaFragmentToSetPasswordFragment) object;
            if (arguments.containsKey("extra_entry_type") != that.arguments.containsKey("extra_entry_type")) {
                return false;
            }
            // Fields are checked in the same order hashCode combines them: entry type, account,
            // sign, then action ID. The first mismatch returns false.
            if (getExtraEntryType() != null ? !getExtraEntryType().equals(that.getExtraEntryType()) : that.getExtraEntryType() != null) {
                return false;
            }
            if (arguments.containsKey("extra_account") != that.arguments.containsKey("extra_account")) {
                return false;
            }
            if (getExtraAccount() != null ? !getExtraAccount().equals(that.getExtraAccount()) : that.getExtraAccount() != null) {
                return false;
            }
            if (arguments.containsKey("extra_sign") != that.arguments.containsKey("extra_sign")) {
                return false;
            }
            if (getExtraSign() != null ? !getExtraSign().equals(that.getExtraSign()) : that.getExtraSign() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With hashes e, a, s and action ID A the result is 31*(31*(31*(31+e)+a)+s)+A; a null
            // field contributes 0 in its slot.
            result = 31 * result + (getExtraEntryType() != null ? getExtraEntryType().hashCode() : 0);
            result = 31 * result + (getExtraAccount() != null ? getExtraAccount().hashCode() : 0);
            result = 31 * result + (getExtraSign() != null ? getExtraSign().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionCaptchaFragmentToSetPasswordFragment(actionId=" + getActionId() + "){"
                    + "extraEntryType=" + getExtraEntryType()
                    + ", extraAccount=" + getExtraAccount()
                    + ", extraSign=" + getExtraSign()
                    + "}";
        }
    }

    /**
     * Navigation request to the info screen, built like the result route. Because of the class
     * check in equals, the two are never equal even with the same entry type.
     */
    public static class ActionCaptchaFragmentToInfoFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionCaptchaFragmentToInfoFragment(@NonNull String extraEntryType) {
            if (extraEntryType == null) {
                throw new IllegalArgumentException("Argument \"extra_entry_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("extra_entry_type", extraEntryType);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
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
            return ResourceIds.action_captchaFragment_to_infoFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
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

            ActionCaptchaFragmentToInfoFragment that = (ActionCaptchaFragmentToInfoFragment) object;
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

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getExtraEntryType() != null ? getExtraEntryType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionCaptchaFragmentToInfoFragment(actionId=" + getActionId() + "){"
                    + "extraEntryType=" + getExtraEntryType()
                    + "}";
        }
    }

    /**
     * Navigation request to the loginCn screen carrying an optional account string and no entry
     * type.
     */
    public static class ActionCaptchaFragmentToLoginCnFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionCaptchaFragmentToLoginCnFragment(String extraAccount) {
            // There is no null check here: null is an accepted account value and is kept in the
            // map under extra_account.
            this.arguments.put("extra_account", extraAccount);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Because the constructor always puts the key, the Bundle contains extra_account even
            // when its value is null.
            if (arguments.containsKey("extra_account")) {
                String extraAccount = (String) arguments.get("extra_account");
                __result.putString("extra_account", extraAccount);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return ResourceIds.action_captchaFragment_to_loginCnFragment;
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

            ActionCaptchaFragmentToLoginCnFragment that = (ActionCaptchaFragmentToLoginCnFragment) object;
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

        @Override
        public int hashCode() {
            int result = 1;
            // With a null account and action ID A: result = 31 * (31 * 1 + 0) + A = 961 + A, the
            // same for every instance of this class holding null.
            result = 31 * result + (getExtraAccount() != null ? getExtraAccount().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionCaptchaFragmentToLoginCnFragment(actionId=" + getActionId() + "){"
                    + "extraAccount=" + getExtraAccount()
                    + "}";
        }
    }

    /**
     * Navigation request to the login screen. It has the same optional extra_account argument as
     * the loginCn route and differs only in class and action ID.
     */
    public static class ActionCaptchaFragmentToLoginFragment implements NavDirections {
        public final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public ActionCaptchaFragmentToLoginFragment(String extraAccount) {
            // Stores the account as given, including null.
            this.arguments.put("extra_account", extraAccount);
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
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
            return ResourceIds.action_captchaFragment_to_loginFragment;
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

            ActionCaptchaFragmentToLoginFragment that = (ActionCaptchaFragmentToLoginFragment) object;
            // A key mapped to null differs from a missing key here, so an instance whose key was
            // removed from the public map is not equal to one holding null.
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

        @Override
        public int hashCode() {
            int result = 1;
            // Same formula as the loginCn route; the class name is not hashed, so equal accounts
            // on the two routes hash differently only through their action IDs.
            result = 31 * result + (getExtraAccount() != null ? getExtraAccount().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints the action ID and account, for example ...(actionId=<id>){extraAccount=null}
            // when no account was given.
            return "ActionCaptchaFragmentToLoginFragment(actionId=" + getActionId() + "){"
                    + "extraAccount=" + getExtraAccount()
                    + "}";
        }
    }
}
