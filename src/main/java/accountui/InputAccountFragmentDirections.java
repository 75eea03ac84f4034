/*
 * Builds a NavDirections for the input-account-to-captcha action. Its arguments Bundle holds the
 * entry type, account, third-party type and sign under snake_case keys.
 */
package accountui;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import account2.ResourceIds;

/**
 * Navigation out of the input-account screen: on to the captcha screen with the four account extras.
 */
public class InputAccountFragmentDirections {
    @NonNull
    public static NavDirections actionInputAccountFragmentToNext(@NonNull String extraEntryType,
            String extraAccount, String extraThirdPartyType, String extraSign) {
        // Only the entry type is required. The other three may be null and are stored as null.
        if (extraEntryType == null) {
            throw new IllegalArgumentException("Argument \"extra_entry_type\" is marked as non-null but was passed a null value.");
        }
        // The Bundle is built once, and every getArguments call returns this same instance, so
        // changing it changes the navigation's arguments.
        Bundle arguments = new Bundle();
        arguments.putString("extra_entry_type", extraEntryType);
        arguments.putString("extra_account", extraAccount);
        arguments.putString("extra_third_party_type", extraThirdPartyType);
        arguments.putString("extra_sign", extraSign);
        return new NavDirections() {
            @Override
            public int getActionId() {
                return ResourceIds.action_inputAccountFragment_to_captchaFragment;
            }

            @NonNull
            @Override
            public Bundle getArguments() {
                return arguments;
            }
        };
    }
}
