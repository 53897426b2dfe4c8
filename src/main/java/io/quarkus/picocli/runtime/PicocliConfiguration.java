package io.quarkus.picocli.runtime;

/**
 * Config mapping under "quarkus.picocli"; no key of this project falls under it.
 */
public interface PicocliConfiguration {
}
