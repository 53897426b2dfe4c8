package io.quarkus.runtime.init;

/**
 * Config mapping under "quarkus"; no key of this project falls under it.
 */
public interface InitRuntimeConfig {
}
