package io.quarkus.runtime.logging;

import java.util.logging.Level;

/**
 * Config mapping under "quarkus.log", read at build time.
 */
public interface LogBuildTimeConfig {
    boolean decorateStacktraces();

    MetricsConfig metrics();

    Level minLevel();

    interface MetricsConfig {
        boolean enabled();
    }
}
