package app.wearable;

/**
 * Declares no members, so it provides only what api.WearCallbacks itself supplies.
 */
public final class NoOpCallbacks implements api.WearCallbacks {
}
