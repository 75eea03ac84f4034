/*
 * Registers PayServiceImpl as PayService in the given locator; each inject call makes a new
 * instance.
 */
package registry

import locator.ServiceLocator
import pay.PayService
import pay.PayServiceImpl

/** Binds the service interfaces the screens look up to the classes that implement them. */
class ServiceInjector {
    fun inject(locator: ServiceLocator) {
        locator.register(PayService::class.java, PayServiceImpl())
    }
}
