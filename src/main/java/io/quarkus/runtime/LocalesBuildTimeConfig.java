package io.quarkus.runtime;

import java.util.Locale;
import java.util.Set;

/**
 * Config mapping under "quarkus".
 */
public interface LocalesBuildTimeConfig {
    Set<Locale> locales();
}
