package registry

import locator.ServiceLocator

/** Binds the service interfaces the screens look up to the classes that implement them. */
class ServiceInjector {
    fun inject(locator: ServiceLocator) {
    }
}
