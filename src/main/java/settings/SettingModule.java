package settings;

/**
 * Module instance the component hands to the watch-setting providers; it holds no state.
 */
public final class SettingModule {
}
