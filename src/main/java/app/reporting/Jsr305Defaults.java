/*
 * Exposes ReportLevelSettings.INSTANCE as a shared default for any implementing type.
 */
package app.reporting;

public interface Jsr305Defaults {
    public static final ReportLevelSettings defaultSettings = ReportLevelSettings.INSTANCE;
}
