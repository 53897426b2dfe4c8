package io.quarkus.runtime.console;

/**
 * Config mapping under "quarkus.console"; no key of this project falls under it.
 */
public interface ConsoleRuntimeConfig {
}
