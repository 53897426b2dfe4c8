/*
 * Live-reload settings: connect timeout, retry interval and attempt cap, plus enable and
 * instrumentation switches.
 */
package io.quarkus.runtime;

import java.time.Duration;

/**
 * Config mapping under "quarkus.live-reload".
 */
public interface LiveReloadConfig {
    Duration connectTimeout();

    Duration retryInterval();

    boolean enabled();

    boolean instrumentation();

    int retryMaxAttempts();
}
