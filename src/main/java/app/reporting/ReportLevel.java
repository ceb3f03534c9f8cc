/*
 * Three severities in increasing order, from IGNORE to STRICT, each given a lowercase label.
 */
package app.reporting;

public enum ReportLevel {
    IGNORE("ignore"),
    WARN("warn"),
    STRICT("strict");

    private ReportLevel(String description) {
    }
}
