/*
 * One process-wide registry that maps a class to its instance. get and getService are the same
 * lookup as getInstance.
 */
package locator

/**
 * Looks up the app's services by type. A type bound with register() (ServiceInjector binds the
 * interfaces to their classes) gives that instance; a class of its own is created once, with its
 * no-argument constructor, on first use.
 */
class ServiceLocator private constructor() {
    private val instances = java.util.concurrent.ConcurrentHashMap<Class<*>, Any>()

    fun <T : Any> register(type: Class<T>, instance: T) {
        // Replaces any instance already stored for that type, including one that was created on
        // demand.
        instances[type] = instance
    }

    /**
     * An unregistered type must have a no-argument constructor, or newInstance throws. The cast
     * holds because register ties each stored instance to its own type.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> getInstance(type: Class<T>): T =
        instances.getOrPut(type) { type.getDeclaredConstructor().newInstance() } as T

    fun <T : Any> get(type: Class<T>): T = getInstance(type)
    fun <T : Any> getService(type: Class<T>): T = getInstance(type)

    companion object {
        private val SINGLETON = ServiceLocator()

        @JvmStatic fun getSingleton(): ServiceLocator = SINGLETON
        @JvmStatic fun get(): ServiceLocator = SINGLETON
    }
}
