/*
 * Resolves every key to the single factory given at construction.
 */
package app.threading

import factory.Factory
import factory.Key

class ConstantFactoryProvider(@JvmField val factory: Factory) : Factory.Provider {
    override fun resolve(key: Key): Factory {
        return factory
    }
}
