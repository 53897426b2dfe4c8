package io.quarkus.runtime.logging;

import java.util.logging.Level;

import org.eclipse.microprofile.config.spi.Converter;
import org.jboss.logmanager.LogContext;

/**
 * Reads a log level by its JBoss LogManager name: TRACE, DEBUG, INFO, WARN, ERROR and the JDK's own.
 */
public class LevelConverter implements Converter<Level> {
    public Level convert(final String value) {
        final String trimmed = value.trim();
        if (trimmed.isEmpty()) {
            return null;
        }
        return LogContext.getSystemLogContext().getLevelForName(trimmed);
    }
}
