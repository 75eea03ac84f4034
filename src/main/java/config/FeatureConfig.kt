package config

/** Switches of the account screens. */
object FeatureConfig {
    /** The sex choice after sign-up offers "secret" beside male and female. */
    @JvmStatic fun isSecretSexEnabled(): Boolean = true
}
