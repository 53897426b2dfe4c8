package io.quarkus.runtime.logging;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.logging.Level;

/**
 * Config mapping under "quarkus.log", read at runtime. A category or filter name is one quoted key
 * segment, such as "io.quarkus.config".
 */
public interface LogRuntimeConfig {
    Level level();

    Map<String, CategoryConfig> category();

    Map<String, FilterConfig> filter();

    ConsoleConfig console();

    interface CategoryConfig {
        Level level();
    }

    interface FilterConfig {
        /**
         * Not every filter sets a target level.
         */
        Optional<Level> targetLevel();

        List<String> ifStartsWith();
    }

    interface ConsoleConfig {
        int darken();
    }
}
