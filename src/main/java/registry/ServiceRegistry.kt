/*
 * Passes the ServiceLocator that getSingleton returns to the injector, so the bindings go into
 * that one shared locator.
 */
package registry

import locator.ServiceLocator

/** Runs the service bindings once, at start (MagicPhoneCnApp posts it to the worker thread). */
object ServiceRegistry {
    @JvmStatic
    fun register(injector: ServiceInjector) {
        injector.inject(ServiceLocator.getSingleton())
    }
}
