package io.quarkus.qute.runtime;

import java.nio.charset.Charset;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Config mapping under "quarkus.qute", read at build time.
 */
public interface QuteConfig {
    Charset defaultCharset();

    String duplicitTemplatesStrategy();

    List<String> escapeContentTypes();

    String iterationMetadataPrefix();

    List<String> suffixes();

    /**
     * Template paths that this pattern matches are left out.
     */
    Pattern templatePathExclude();

    TestModeConfig testMode();

    interface TestModeConfig {
        boolean recordRenderedResults();
    }
}
